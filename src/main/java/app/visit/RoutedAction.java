package app.visit;

/**
 * Chooses one of two screens by kind: 0 shows askScreen and any other value shows WeightedPage.
 * Both receive the same callback.
 */
public final class RoutedAction implements functions.SuspendFunction2 {
    public final functions.Action callback;
    public final int kind;

    public RoutedAction(int flags, int kind, functions.Action callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        runtime.Composer composer = (runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        core.Unit unit = core.Unit.INSTANCE;
        switch (i) {
            case 0:
                AppointmentScreens.askScreen(this.callback, composer, runtime.ComposerOps.updateChangedFlags(7));
                return unit;
            default:
                InstructionScreens.WeightedPage(this.callback, composer, runtime.ComposerOps.updateChangedFlags(55));
                return unit;
        }
    }
}
