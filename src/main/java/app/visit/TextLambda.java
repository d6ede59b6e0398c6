package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextLambda implements Function2 {
    public final String name;
    public final float size;
    public final int changed;
    public final int defaults;

    public TextLambda(final String name, final float size, final int changed, final int defaults) {
        this.name = name;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in changed, and defaults is passed through unchanged. The Integer
        // argument is only unboxed and dropped.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PanelUiKt.initialsAvatar(name, size, composer, newChanged, defaults);
        return Unit.INSTANCE;
    }
}
