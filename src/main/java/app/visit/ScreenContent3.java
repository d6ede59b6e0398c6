/*
 * Composable content lambda that draws screen content for one patient and hands the same close and
 * opened callbacks to whatever it draws. The constructor's last argument picks the kind, and its
 * fourth argument is never stored. Kinds 0 and 1 lead to the recording screen, while any other
 * kind leads to the patient card.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent3 implements Function2 {
    public final int kind;
    public final Patient patient;
    public final Function0 close;
    public final Function1 opened;

    /**
     * tag becomes kind; the int before it is accepted and dropped.
     */
    public ScreenContent3(Patient patient, Function0 close, Function1 opened, int unused, int tag) {
        kind = tag;
        this.patient = patient;
        this.close = close;
        this.opened = opened;
    }

    /**
     * composerArg must be a Composer; the return value is always Unit.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming int is unboxed and discarded, so it must not be null. flags is always
        // RecomposeScopeImplKt.updateChangedFlags(1). Kinds 0 and 1 share visitRecordingScreen, and
        // any other kind shows PatientCard.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (kind) {
            case 0:
                // Kind 1 makes the same call below, so the two kinds behave the same way.
                VisitScreens2.visitRecordingScreen(patient, close, opened, composer, flags);
                break;
            case 1:
                VisitScreens2.visitRecordingScreen(patient, close, opened, composer, flags);
                break;
            default:
                VisitScreens.PatientCard(patient, close, opened, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
