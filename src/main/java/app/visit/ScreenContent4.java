package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent4 implements Function2 {
    /**
     * Fixed at construction, so an instance always draws the same part of its item.
     */
    public final int screen;
    public final Tab viewModel;

    public ScreenContent4(Tab item, int screen) {
        this.screen = screen;
        this.viewModel = item;
    }

    // Variant 0 draws the item's icon, any other variant its label.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (screen) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the composer reports the call can be skipped, only composer.skipToGroupEnd()
                // runs.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ComposeCalls.Icon(ComposeCalls.rememberVectorPainter(this.viewModel.icon, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ComposeCalls.Text(this.viewModel.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
