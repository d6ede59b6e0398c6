package app.visit;

public final class ScreenContent4 implements p5.e_2 {
    /**
     * Fixed at construction, so an instance always draws the same part of its item.
     */
    public final int screen;
    public final LabeledIcon viewModel;

    public ScreenContent4(LabeledIcon item, int screen) {
        this.screen = screen;
        this.viewModel = item;
    }

    // Variant 0 draws the item's icon, any other variant its label.
    @Override
    public final Object d(Object obj, Object obj2) {
        switch (screen) {
            case 0: {
                c1.s_2 composer = (c1.s_2) obj;
                int intValue = (Integer) obj2;
                // When the composer reports the call can be skipped, only composer.U() runs.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    y0.t1_2.b(n5.k_2.y(this.viewModel.icon, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            }
            default: {
                c1.s_2 composer = (c1.s_2) obj;
                int intValue = (Integer) obj2;
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    y0.o5.b(this.viewModel.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            }
        }
    }
}
