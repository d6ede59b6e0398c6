/*
 * Packs two click actions into one Function0. Each constructor fixes kind and stores its arguments
 * into shared untyped fields, and invoke casts those fields back according to kind. Kind 0 stores
 * visitId in sendingVisitIdState and launches SessionCoroutine in app.appScope. Kind 1 sets
 * menuState to false and launches NoteShareCoroutine in the given scope. Because a field's meaning
 * depends on kind, reading any field must go through the kind.
 */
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
    public final String text;
    public final Object stateRef;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Sets kind 1 and stores the scope, the menu state, the appointment, the context, the title
     * and the note state into first, second, third, fourth, text and stateRef.
     */
    public StateUpdater3(CoroutineScope coroutineScope,
                         MutableState menuState, Appointment appointment,
                         Context context, String title, MutableState noteState) {
        this.kind = 1;
        this.first = coroutineScope;
        this.second = menuState;
        this.third = appointment;
        this.fourth = context;
        this.text = title;
        this.stateRef = noteState;
    }

    /**
     * Sets kind 0. The same slots hold different things here: text holds the visit id, fourth
     * holds close and stateRef holds the disposed state.
     */
    public StateUpdater3(String visitId,
                         SunnyApp app,
                         MutableState sendingVisitIdState,
                         Function1 opened,
                         Function0 close,
                         MutableState disposedState) {
        this.kind = 0;
        this.text = visitId;
        this.first = app;
        this.second = sendingVisitIdState;
        this.third = opened;
        this.fourth = close;
        this.stateRef = disposedState;
    }


    @Override
    public final Object invoke() {
        // kind is set only by the two constructors, so only the values 0 and 1 occur. Kind 2 was
        // Compose's rememberSaveable holder; it is kept in StateUpdater3Library.
        switch(kind) {
            case 0:
                SunnyApp app = (SunnyApp) this.first;
                MutableState sendingVisitIdState = (MutableState) this.second;
                Function1 opened = (Function1) this.third;
                Function0 close = (Function0) this.fourth;
                MutableState disposedState = (MutableState) this.stateRef;
                String visitId = this.text;
                // The id is stored before launch, so the UI sees which visit is being sent before
                // the coroutine runs.
                sendingVisitIdState.setValue(visitId);
                BuildersKt.launch(app.appScope,
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionCoroutine(app, visitId, opened, close, disposedState, null));
                break;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                MutableState menuState = (MutableState) this.second;
                Appointment appointment = (Appointment) this.third;
                Context context = (Context) this.fourth;
                MutableState noteState = (MutableState) this.stateRef;
                // The menu closes at once. The coroutine receives the note state, with text passed
                // as the title.
                menuState.setValue(Boolean.FALSE);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new NoteShareCoroutine(appointment, context,
                        this.text, noteState, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
