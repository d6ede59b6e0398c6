package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.TestTagKt;

import com.zalravio.sunnychart.SunnyApp;

import app.coroutine.TaskScope;
import core.UnitValue;
import functions.Lambda0;
import functions.Lambda2;
import material.Buttons;
import modifier.Modifiers;
import runtime.Composers;

/**
 * Sign-out buttons. Kind 0 shows the sign-out button; any other kind shows the
 * "confirmSignOut"-tagged confirm button. Both remember a ForceActionContent.
 */
public final class SignOutContent implements Lambda2 {
    public final int kind;
    public final TaskScope scope;
    public final SunnyApp app;
    public final MutableValue state;

    public SignOutContent(TaskScope scope, SunnyApp app, MutableValue state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.app = app;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    ComposeWriter composer = (ComposeWriter) arg;
                    int changed = (Integer) changedArg;
                    // The body runs unless the changed bits read 2 and the composer allows
                    // skipping.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TaskScope scope = this.scope;
                        boolean scopeChanged = composer.changedInstance(scope);
                        SunnyApp app = this.app;
                        // Only a changed scope or app rebuilds the remembered action. state is
                        // captured at creation and not compared.
                        boolean invalid = scopeChanged | composer.changedInstance(app);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composers.empty) {
                            // Argument order (scope, state, app) here versus (state, scope, app)
                            // below selects a different ForceActionContent constructor. Swapping
                            // them changes which one is built.
                            remembered = new ForceActionContent(scope, state, app);
                            composer.updateRememberedValue(remembered);
                        }
                        Buttons.textButton((Lambda0) remembered, null, false, null, null, null, AppointmentScreens.signOutButtonLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            default:
                {
                    ComposeWriter composer = (ComposeWriter) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TaskScope scope = this.scope;
                        boolean scopeChanged = composer.changedInstance(scope);
                        SunnyApp app = this.app;
                        boolean invalid = scopeChanged | composer.changedInstance(app);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composers.empty) {
                            remembered = new ForceActionContent(state, scope, app);
                            composer.updateRememberedValue(remembered);
                        }
                        // Passing a modifier changes the trailing arguments to 805306416, 508, as
                        // in the matching button in ActionButtonContent.
                        Buttons.textButton((Lambda0) remembered, TestTagKt.testTag(Modifiers.none, "confirmSignOut"), false,
                                null, null, null, AppointmentScreens.confirmSignOutButtonLabel, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
        }
    }
}
