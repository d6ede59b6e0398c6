package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent3 implements Function2 {
    public final int kind;
    public final Patient config;
    public final Function0 onAction;
    public final Function1 onBack;

    /**
     * The fourth argument is ignored; tag alone sets kind.
     */
    public ScreenContent3(Patient config, Function0 onAction, Function1 onBack, int unused, int tag) {
        kind = tag;
        this.config = config;
        this.onAction = onAction;
        this.onBack = onBack;
    }

    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        ((Integer) a2).intValue();
        // The incoming int is unboxed and discarded, so it must not be null. flags is always
        // RecomposeScopeImplKt.updateChangedFlags(1). Kinds 0 and 1 share visitRecordingScreen, and
        // any other kind shows PatientCard.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (kind) {
            case 0:
                VisitScreens2.visitRecordingScreen(config, onAction, onBack, composer, flags);
                break;
            case 1:
                VisitScreens2.visitRecordingScreen(config, onAction, onBack, composer, flags);
                break;
            default:
                VisitScreens.PatientCard(config, onAction, onBack, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
