package app.visit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// Runs one of three state updates, chosen by kind
public final class StateUpdater3 implements Function0 {
    /**
     * Each constructor fixes kind and spreads its arguments over the shared fields in its own
     * order. The matching case in invoke casts them back by that order, so change both sides
     * together.
     */
    public final String text;
    public final Object stateRef;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public StateUpdater3(CoroutineScope coroutineScope,
                         MutableState mutableState, Appointment appointment,
                         Context context, String str, MutableState mutableState2) {
        this.kind = 1;
        this.first = coroutineScope;
        this.second = mutableState;
        this.third = appointment;
        this.fourth = context;
        this.text = str;
        this.stateRef = mutableState2;
    }

    public StateUpdater3
            (l1.a_2 holder, l1.i_2 box, l1.e_2 state, String str, Object value, Object[] objArr) {
        this.kind = 2;
        this.first = holder;
        this.second = box;
        this.stateRef = state;
        this.text = str;
        this.third = value;
        this.fourth = objArr;
    }

    public StateUpdater3(String str,
                         SunnyApp sunnyChartApp,
                         MutableState mutableState,
                         Function1 action,
                         Function0 function0,
                         MutableState mutableState2) {
        this.kind = 0;
        this.text = str;
        this.first = sunnyChartApp;
        this.second = mutableState;
        this.third = action;
        this.fourth = function0;
        this.stateRef = mutableState2;
    }


    @Override
    public final Object invoke() {
        // kind is set only by the three constructors, so only the values 0, 1 and 2 occur.
        switch(kind) {
            case 0:
                SunnyApp app1 = (SunnyApp) this.first;
                MutableState mutableState1 = (MutableState) this.second;
                Function1 action1 = (Function1) this.third;
                Function0 function2 = (Function0) this.fourth;
                MutableState mutableState3 = (MutableState) this.stateRef;
                String text1 = this.text;
                // The state takes the text before SessionCoroutine is launched, and the launch
                // goes to the app's appScope rather than to a caller's scope.
                mutableState1.setValue(text1);
                BuildersKt.launch(app1.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionCoroutine(app1, text1, action1, function2, mutableState3, null));
                break;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                Appointment appointment = (Appointment) this.third;
                Context context = (Context) this.fourth;
                MutableState mutableState4 = (MutableState) this.stateRef;
                // The flag is set to false before the note-share coroutine starts in the given
                // scope.
                mutableState2.setValue(Boolean.FALSE);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteShareCoroutine(appointment, context,
                        this.text, mutableState4, null));
                break;
            case 2:
                l1.a_2 holder = (l1.a_2) this.first;
                l1.i_2 box = (l1.i_2) this.second;
                l1.e_2 state = (l1.e_2) this.stateRef;
                Object[] it = (Object[]) this.fourth;
                // A change counts only when the state differs by identity or the key differs by
                // equality. Box, value and array are overwritten on every call.
                boolean changed = false;
                if (holder.e != state) {
                    holder.e = state;
                    changed = true;
                }
                String key2 = holder.f;
                String newKey = this.text;
                if (!Intrinsics.areEqual(key2, newKey)) {
                    holder.f = newKey;
                    changed = true;
                }
                holder.d = box;
                holder.g = this.third;
                holder.h = it;
                a4.h_2 entry = holder.i;
                // The held entry is released only when one exists and something changed. holder.i
                // is cleared before holder.a() runs.
                if (entry != null && changed) {
                    entry.E();
                    holder.i = null;
                    holder.a();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
