package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextLambda implements Function2 {
    public final String name;
    public final float alpha;
    public final int changed;
    public final int changed1;

    public TextLambda(final String name, final float alpha, final int changed, final int changed1) {
        this.name = name;
        this.alpha = alpha;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer arg = (Composer) param1;
        ((Integer) param2).intValue();
        // Bit 0 is forced on in changed, and changed1 is passed through unchanged. The Integer
        // argument is only unboxed and dropped.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PanelUiKt.initialsAvatar(name, alpha, arg, newChanged, changed1);
        return Unit.INSTANCE;
    }
}
