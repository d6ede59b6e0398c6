/*
 * Callback with four modes sharing four untyped fields. Each constructor fills the fields for its
 * mode, and invoke casts them back. Mode 0 raises a flag when a draft list is non-empty and
 * otherwise launches a SunnyAppTask. Mode 1 saves a chosen template id and closes a dialog. Mode 2
 * resets the account-deletion inputs unless a deletion is running. Mode 3 launches a
 * PatientFetchTask for a recording and clears a state.
 */
package app.visit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import com.zalravio.sunnychart.SunnyApp;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class MultiStepAction implements Function0 {
    public final int mode;
    public final Object scope;
    public final Object selection;
    public final Object state;
    public final Object app;

    /**
     * This constructor accepts any mode. For mode 0 it expects a CoroutineScope, a State holding a
     * List, a MutableState and a SunnyApp, in that order.
     */
    public MultiStepAction(Object scope, State selection, Object state, Object app, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.selection = selection;
        this.state = state;
        this.app = app;
    }

    /**
     * In mode 2, deletingState is kept in state and accountActionState in scope. Field names do not match
     * their contents.
     */
    public MultiStepAction(MutableState deletingState, MutableState accountActionState, MutableState confirmTextState, MutableState deleteErrorState) {
        this.mode = 2;
        this.state = deletingState;
        this.scope = accountActionState;
        this.selection = confirmTextState;
        this.app = deleteErrorState;
    }

    public MultiStepAction(Template template, SunnyApp app, MutableState selectedState, MutableState dialogState) {
        this.mode = 1;
        this.scope = template;
        this.app = app;
        this.state = selectedState;
        this.selection = dialogState;
    }

    /**
     * Mode 3 keeps the recording id in selection and the state to clear in state.
     */
    public MultiStepAction(CoroutineScope coroutineScope, SunnyApp app, String recordingId, MutableState mutableState) {
        this.mode = 3;
        this.scope = coroutineScope;
        this.app = app;
        this.selection = recordingId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                State draftState = (State)this.selection;
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                MutableState flagState = (MutableState)this.state;
                SunnyApp app = (SunnyApp)this.app;
                // A non-empty draft list only raises the flag. The task is launched only when the
                // list is empty.
                if (!((List)draftState.getValue()).isEmpty()) {
                    flagState.setValue(Boolean.TRUE);
                } else {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(app, 1));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Template template = (Template)this.scope;
                SunnyApp sunnyApp = (SunnyApp)this.app;
                MutableState selectedState = (MutableState)this.state;
                MutableState dialogState = (MutableState)this.selection;
                selectedState.setValue(template.id);
                // The same id goes both to the in-memory state and to the lastTemplateId
                // preference, and only then is the dialog state set to false.
                sunnyApp.getPrefs().putString("lastTemplateId", template.id);
                dialogState.setValue(Boolean.FALSE);
            }
            // Modes 1 and 3 break and return Unit at the end of invoke, while modes 0 and 2 return
            // inside their own branch.
            break;
            case 2: {
                State deletingState = (MutableState)this.state;
                MutableState accountActionState = (MutableState)this.scope;
                MutableState confirmTextState = (MutableState)this.selection;
                MutableState deleteErrorState = (MutableState)this.app;
                // While deletingState is true the call does nothing, so the action, the confirm
                // text and the error are kept during a deletion.
                if (!(Boolean) deletingState.getValue()) {
                    accountActionState.setValue(null);
                    confirmTextState.setValue("");
                    deleteErrorState.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                SunnyApp sunnyApp = (SunnyApp)this.app;
                String recordingId = (String)this.selection;
                MutableState mutableState = (MutableState)this.state;
                // launch returns without waiting, so the state is cleared while the fetch may
                // still be running.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PatientFetchTask(sunnyApp, recordingId, 2));
                mutableState.setValue(null);
            }
            break;
            default: {
                // Only the general constructor can produce a mode outside 0 to 3, because the
                // other constructors fix modes 1, 2 and 3.
                throw new IllegalArgumentException("mode " + mode);
            }
        }
        return Unit.INSTANCE;
    }
}
