package app.visit;

public final class ScreenContent3 implements p5.e_2 {
    public final int kind;
    public final Patient config;
    public final p5.a_2 onAction;
    public final p5.c_2 onBack;

    /**
     * The fourth argument is ignored; tag alone sets kind.
     */
    public ScreenContent3(Patient config, p5.a_2 onAction, p5.c_2 onBack, int unused, int tag) {
        kind = tag;
        this.config = config;
        this.onAction = onAction;
        this.onBack = onBack;
    }

    public final Object d(Object a1, Object a2) {
        c1.s_2 composer = (c1.s_2) a1;
        ((Integer) a2).intValue();
        // The incoming int is unboxed and discarded, so it must not be null. flags is always
        // c1.b_2.z(1). Kinds 0 and 1 share visitRecordingScreen, and any other kind shows
        // PatientCard.
        int flags = c1.b_2.z(1);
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
        return c5.l_2.a;
    }
}
