package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent4 implements Function2 {
    /**
     * Fixed at construction, so an instance always draws the same part of its tab.
     */
    public final int kind;
    public final Tab tab;

    public ScreenContent4(Tab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    // Variant 0 draws the tab's icon, any other variant its label.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the composer reports the call can be skipped, only composer.skipToGroupEnd()
                // runs.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ComposeCalls.Icon(ComposeCalls.rememberVectorPainter(this.tab.icon, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ComposeCalls.Text(this.tab.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
