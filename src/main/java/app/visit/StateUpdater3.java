package app.visit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// Runs one of two state updates, chosen by kind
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
        // kind is set only by the two constructors, so only the values 0 and 1 occur. Kind 2 was
        // Compose's rememberSaveable holder; it is kept in StateUpdater3Library.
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
                BuildersKt.launch(app1.appScope,
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionCoroutine(app1, text1, action1, function2, mutableState3, null));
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
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new NoteShareCoroutine(appointment, context,
                        this.text, mutableState4, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
