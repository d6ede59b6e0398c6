package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SavePatientButtonContent implements Function2 {
    public final boolean canSave;
    public final MutableState savingState;
    public final MutableState nameState;
    public final Function1 onSave;
    public final Function0 onDismiss;
    public final MutableState errorState;
    public final MutableState dobState;
    public final CoroutineScope scope;

    public SavePatientButtonContent(CoroutineScope scope, Function1 onSave, Function0 onDismiss, boolean canSave, MutableState savingState, MutableState errorState, MutableState dobState, MutableState nameState) {
        this.scope = scope;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.canSave = canSave;
        this.savingState = savingState;
        this.errorState = errorState;
        this.dobState = dobState;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports the call can be skipped, only composer.skipToGroupEnd() runs
        // and nothing is drawn.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            boolean changedInputs = (composer.changed(this.scope) | composer.changedInstance(this.onSave)) | composer.changedInstance(this.onDismiss);
            Object cached = composer.rememberedValue();
            // The save action is rebuilt only when scope, onSave or onDismiss changes, or
            // nothing is cached yet; the state holders are not compared.
            if (changedInputs || cached == Composer.Companion.getEmpty()) {
                LaunchAction saveAction = new LaunchAction(scope, savingState, errorState, dobState, nameState, onSave, onDismiss, 0);
                composer.updateRememberedValue(saveAction);
                cached = saveAction;
            }
            // The button is enabled only when canSave is true, savingState holds false and
            // StringsKt.isBlank returns false for the name.
            ComposeCalls.TextButton((Function0) cached,
                    TestTagKt.testTag(ComposeCalls.heightIn(Modifier.Companion, 48, 0.0F, 2), "savePatient"),
                    !StringsKt.isBlank((String) nameState.getValue()) && canSave && !((Boolean) savingState.getValue()).booleanValue(),
                    null, null, null, AppointmentScreens.saveLabel, composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
