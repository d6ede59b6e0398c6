/*
 * Compose content lambda that draws one text button, picking its variant by kind. Kind 0 draws a
 * button labelled by actionButtonLabel with no modifier. Any other kind draws a button labelled by
 * sendFirstButtonLabel and tagged "sendFirst" for tests. Both remember a StopRecordingTask built
 * from the callback and the state, passing 0 or 2 as its last argument, and hand it to TextButton
 * as the click action.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final MutableState state;

    public ActionButtonContent(Function0 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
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
                    // composer allows skipping; in that case skipToGroupEnd keeps the earlier
                    // output.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Function0 callback = this.callback;
                        boolean invalid = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        // The task is rebuilt only when the callback instance differs from the
                        // last composition or nothing has been remembered yet. State is not
                        // compared, so a new state with the same callback keeps the old task.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StopRecordingTask(callback, this.state, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeCalls.TextButton((Function0) remembered, null, false, null, null, null, AppointmentScreens.actionButtonLabel, composer, 805306368, 510);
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
                        Function0 callback = this.callback;
                        boolean invalid = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // Same remember rule as kind 0, but the task gets 2 as its last
                            // argument.
                            remembered = new StopRecordingTask(callback, this.state, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeCalls.TextButton((Function0) remembered, TestTagKt.testTag(Modifier.Companion, "sendFirst"), false, null,
                                null, null, AppointmentScreens.sendFirstButtonLabel, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
