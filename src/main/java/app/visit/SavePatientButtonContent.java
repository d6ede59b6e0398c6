package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePatientButtonContent implements Function2 {
    public final boolean canSave;
    public final MutableState codeState;
    public final MutableState nameState;
    public final Function1 onSave;
    public final Function0 onDismiss;
    public final MutableState phoneState;
    public final MutableState pinState;
    public final CoroutineScope viewModel;

    public SavePatientButtonContent(CoroutineScope scope, Function1 action, Function0 function0, boolean canSave, MutableState codeState, MutableState phoneState, MutableState pinState, MutableState nameState) {
        this.viewModel = scope;
        this.onSave = action;
        this.onDismiss = function0;
        this.canSave = canSave;
        this.codeState = codeState;
        this.phoneState = phoneState;
        this.pinState = pinState;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the composer reports the call can be skipped, only composer.U() runs and nothing is
        // drawn.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            boolean changed = (composer.changed(this.viewModel) | composer.changedInstance(this.onSave)) | composer.changedInstance(this.onDismiss);
            Object cached = composer.rememberedValue();
            // The save action is rebuilt only when viewModel, onSave or onDismiss changes, or
            // nothing is cached yet; the state holders are not compared.
            if (changed || cached == Composer.Companion.getEmpty()) {
                SavePatientAction saveAction = new SavePatientAction(viewModel, codeState, phoneState, pinState, nameState, onSave, onDismiss, 0);
                composer.updateRememberedValue(saveAction);
                cached = saveAction;
            }
            // The button is enabled only when canSave is true, codeState holds false and y5.g_2.U
            // returns false for the name.
            y0.b4_2.g((Function0) cached,
                    TestTagKt.testTag(androidx.compose.foundation.layout.c_2.g(Modifier.Companion, 48, 0.0F, 2), "savePatient"),
                    !y5.g_2.U((String) nameState.getValue()) && canSave && !((Boolean) codeState.getValue()).booleanValue(),
                    null, null, null, AppHelpers.composableLambdaUpperD, composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
