/*
 * Compose content lambda that draws one of two sign-out buttons, chosen by the kind given at
 * construction. Each builds a ClearStateTask from the coroutine scope, state and app object and
 * remembers it as the button's click action. The task that runs is the one from the latest
 * composition in which the scope or app changed.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.TestTagKt;

import com.zalravio.sunnychart.SunnyApp;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sign-out buttons. Kind 0 shows the sign-out button; any other kind shows the
 * "confirmSignOut"-tagged confirm button. Both remember a ClearStateTask.
 */
public final class SignOutContent implements Function2 {
    public final int kind;
    public final CoroutineScope scope;
    public final SunnyApp app;
    public final MutableState state;

    public SignOutContent(CoroutineScope scope, SunnyApp app, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.app = app;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs unless the low two bits of the changed flags equal 2 and the
                    // composer can skip; then the previous output stays.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        CoroutineScope scope = this.scope;
                        boolean scopeChanged = composer.changedInstance(scope);
                        SunnyApp app = this.app;
                        // changedInstance compares by identity, so the task is rebuilt only when
                        // scope or app is a different object, or when nothing has been remembered
                        // yet. State is not compared.
                        boolean invalid = scopeChanged | composer.changedInstance(app);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // Argument order (scope, state, app) here versus (state, scope, app)
                            // below selects a different ClearStateTask constructor. Swapping
                            // them changes which one is built.
                            remembered = new ClearStateTask(scope, state, app);
                            composer.updateRememberedValue(remembered);
                        }
                        // The plain sign-out button has no modifier and takes its label from
                        // signOutButtonLabel.
                        ComposeCalls.TextButton((Function0) remembered, null, false, null, null, null, AppointmentScreens.signOutButtonLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        CoroutineScope scope = this.scope;
                        boolean scopeChanged = composer.changedInstance(scope);
                        SunnyApp app = this.app;
                        boolean invalid = scopeChanged | composer.changedInstance(app);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // Same remember rule as kind 0; this variant passes state first.
                            remembered = new ClearStateTask(state, scope, app);
                            composer.updateRememberedValue(remembered);
                        }
                        // The "confirmSignOut" test tag lets tests find this button. The flag
                        // arguments differ from the plain button's along with the added modifier.
                        ComposeCalls.TextButton((Function0) remembered, TestTagKt.testTag(Modifier.Companion, "confirmSignOut"), false,
                                null, null, null, AppointmentScreens.confirmSignOutButtonLabel, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
