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

/**
 * Two composable lambdas chosen by kind. Kind 0 renders ChoiceList with the stored arguments. Kind
 * 1 renders the button tagged "leaveAnyway".
 */
public final class LeaveDialog implements Function2 {

    public final int kind;

    public final Object source;

    public final Object scope;

    public final Object app;
    public final Object first;
    public final Object second;

    /**
     * This constructor always sets kind 0, and flags is not stored.
     */
    public LeaveDialog(List list, String str, Function0 function0, Function1 action, Function1 action2, int flags) {
        this.kind = 0;
        this.source = list;
        this.scope = str;
        this.app = function0;
        this.first = action;
        this.second = action2;
    }

    public LeaveDialog(CoroutineScope coroutineScope, AccountAction action, MutableState mutableState, MutableState mutableState2, SunnyApp sunnyApp) {
        this.kind = 1;
        this.source = action;
        this.scope = coroutineScope;
        this.app = sunnyApp;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                VisitScreens2.patientPicker((List) this.source, (String) this.scope, (Function0) this.app, (Function1) this.first, (Function1) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(28033));
                return Unit.INSTANCE;
            default:
                AccountAction accountAction = (AccountAction) this.source;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                SunnyApp sunnyApp = (SunnyApp) this.app;
                MutableState mutableState = (MutableState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When getSkipping() reports that nothing needs composing, skipToGroupEnd() skips
                // the group instead of emitting the button.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The click action is rebuilt only when the action's ordinal, the scope or the
                    // app changes, or nothing is cached yet. The two states are not compared, so a
                    // cached action keeps the states it was built with.
                    boolean changed = composer.changed(accountAction.ordinal()) | composer.changed(coroutineScope) | composer.changed(sunnyApp);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        ClickAction clickAction = new ClickAction(coroutineScope, accountAction, mutableState, mutableState2, sunnyApp);
                        composer.updateRememberedValue(clickAction);
                        cached = clickAction;
                    }
                    ComposeCalls.TextButton((Function0) cached, TestTagKt.testTag(Modifier.Companion, "leaveAnyway"), false, null, null, null, ComposeCalls.rememberComposableLambda(-1933004173, new ComposeContent(3, accountAction), composer), composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
