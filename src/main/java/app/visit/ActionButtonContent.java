package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.TestTagKt;

import core.UnitValue;
import functions.Lambda0;
import functions.Lambda2;
import material.Buttons;
import modifier.Modifiers;
import runtime.Composers;

/**
 * Button content. Kind 0 shows the action button; any other kind shows the "sendFirst"-tagged
 * button. Both wrap a StopRecordingTask over the same state.
 */
public final class ActionButtonContent implements Lambda2 {
    public final int kind;
    public final Lambda0 callback;
    public final MutableValue state;

    public ActionButtonContent(Lambda0 callback, MutableValue state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    ComposeWriter composer = (ComposeWriter) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Lambda0 callback = this.callback;
                        boolean invalid = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        // Only a changed callback or an empty slot rebuilds the task. A new state
                        // object alone keeps the remembered task.
                        if (invalid || remembered == Composers.empty) {
                            // Mode 0 here, against 2 in the other branch, is the only difference
                            // passed to StopRecordingTask.
                            remembered = new StopRecordingTask(callback, this.state, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Buttons.textButton((Lambda0) remembered, null, false, null, null, null, AppointmentScreens.actionButtonLabel, composer, 805306368, 510);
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
                        Lambda0 callback = this.callback;
                        boolean invalid = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composers.empty) {
                            remembered = new StopRecordingTask(callback, this.state, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        // Passing a modifier changes the trailing arguments from 805306368, 510 to
                        // 805306416, 508.
                        Buttons.textButton((Lambda0) remembered, TestTagKt.testTag(Modifiers.none, "sendFirst"), false, null,
                                null, null, AppointmentScreens.sendFirstButtonLabel, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
        }
    }
}
