/*
 * Draws the confirm button of the delete dialog as a Compose content lambda. It builds and
 * remembers a StartSyncAction from the captured scope, app and state holders, and passes it to a
 * TextButton as the click handler. The button is enabled from the confirm text and busy states.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.zalravio.sunnychart.SunnyApp;

public final class ConfirmDeleteContent implements Function2 {
    public final CoroutineScope scope;
    public final SunnyApp app;
    public final MutableState busyState;
    public final MutableState messageState;
    public final MutableState confirmTextState;
    public final MutableState visibleState;

    public ConfirmDeleteContent(CoroutineScope scope, MutableState busyState, MutableState messageState, SunnyApp app, MutableState confirmTextState, MutableState visibleState) {
        this.scope = scope;
        this.app = app;
        this.busyState = busyState;
        this.messageState = messageState;
        this.confirmTextState = confirmTextState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Redraws unless the changed flags and composer.getSkipping() together allow a skip; in
        // that case skipToGroupEnd keeps the last output.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            CoroutineScope coroutineScope = this.scope;
            boolean scopeChanged = composer.changed(coroutineScope);
            SunnyApp sunnyApp = this.app;
            boolean inputsChanged = scopeChanged | composer.changed(sunnyApp);
            Object remembered = composer.rememberedValue();
            MutableState busy = this.busyState;
            MutableState confirmText = this.confirmTextState;
            // StartSyncAction is built on first composition, or when scope or app changes. The
            // state holders are not compared, so swapping only one of them keeps the old action.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                StartSyncAction action = new StartSyncAction(coroutineScope, busy, this.messageState, sunnyApp, confirmText, this.visibleState);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            // Enabled only when the confirm text is non-empty and busy is false: empty text, or
            // any text while busy, gives a disabled button. Both values are read during
            // composition, so a change to either redraws the button.
            ComposeCalls.TextButton((Function0) remembered,
                    TestTagKt.testTag(ComposeCalls.heightIn(Modifier.Companion, 48, 0.0f, 2), "confirmDelete"),
                    ((String) confirmText.getValue()).length() > 0 && !((Boolean) busy.getValue()).booleanValue(),
                    null, null, null, AppointmentScreens.deleteButtonLabel, composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
