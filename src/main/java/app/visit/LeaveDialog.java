/*
 * A composable callback taking a Composer and changed flags, whose behaviour depends on kind,
 * which is fixed by the constructor used. Kind 0 forwards the stored patient list, selected id and
 * three callbacks to VisitScreens2.patientPicker. Kind 1 emits a TextButton tagged leaveAnyway.
 * Its ClickAction is remembered in the composition and rebuilt only when the action, scope or app
 * changes. The five Object fields hold different types for each kind and are cast back in invoke.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.coroutine.ComposeContent;
import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

public final class LeaveDialog implements Function2 {

    /**
     * 0 comes from the patient-picker constructor and 1 from the account-action constructor.
     * invoke treats any value other than 0 as kind 1.
     */
    public final int kind;

    /**
     * Holds the patient List for kind 0 and the AccountAction for kind 1.
     */
    public final Object source;

    /**
     * Holds the selected id String for kind 0 and the CoroutineScope for kind 1.
     */
    public final Object scope;

    /**
     * Holds the dismiss Function0 for kind 0 and the SunnyApp for kind 1. first and second hold
     * the two Function1 callbacks or the two MutableStates.
     */
    public final Object app;
    public final Object first;
    public final Object second;

    /**
     * This constructor always sets kind 0, and changed is not stored.
     */
    public LeaveDialog(List patients, String selectedId, Function0 dismiss, Function1 onAdded, Function1 pick, int changed) {
        this.kind = 0;
        this.source = patients;
        this.scope = selectedId;
        this.app = dismiss;
        this.first = onAdded;
        this.second = pick;
    }

    public LeaveDialog(CoroutineScope scope, AccountAction action, MutableState pendingActionState, MutableState accountActionState, SunnyApp app) {
        this.kind = 1;
        this.source = action;
        this.scope = scope;
        this.app = app;
        this.first = pendingActionState;
        this.second = accountActionState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // A fixed value is passed through updateChangedFlags rather than the incoming
                // changed argument.
                VisitScreens2.patientPicker((List) this.source, (String) this.scope, (Function0) this.app, (Function1) this.first, (Function1) this.second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(28033));
                return Unit.INSTANCE;
            default:
                AccountAction accountAction = (AccountAction) this.source;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                SunnyApp sunnyApp = (SunnyApp) this.app;
                MutableState pendingActionState = (MutableState) this.first;
                MutableState accountActionState = (MutableState) this.second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When getSkipping() reports that nothing needs composing, skipToGroupEnd() skips
                // the group instead of emitting the button.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The bitwise | makes every changed() call run and record its key, even after
                    // one of them returns true. The action is keyed by its ordinal, not by the
                    // enum object itself.
                    boolean invalid = composer.changed(accountAction.ordinal()) | composer.changed(coroutineScope) | composer.changed(sunnyApp);
                    Object cached = composer.rememberedValue();
                    // A new composition finds Empty in this slot, so the action is built on the
                    // first composition as well as whenever a key changed.
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        ClickAction clickAction = new ClickAction(coroutineScope, accountAction, pendingActionState, accountActionState, sunnyApp);
                        composer.updateRememberedValue(clickAction);
                        cached = clickAction;
                    }
                    // The label is a remembered composable lambda with a fixed key that wraps
                    // ComposeContent(3, accountAction). The two trailing ints are the changed and
                    // default bit masks for the call.
                    ComposeCalls.TextButton((Function0) cached, TestTagKt.testTag(Modifier.Companion, "leaveAnyway"), false, null, null, null, ComposeCalls.rememberComposableLambda(-1933004173, new ComposeContent(3, accountAction), composer), composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
