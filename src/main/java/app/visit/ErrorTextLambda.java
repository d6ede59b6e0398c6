package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextLambda implements Function2 {
    public final String $message;
    public final Modifier $modifier;
    public final float $padding;
    public final int $$changed;

    public ErrorTextLambda(String str, Modifier modifier, float f, int i) {
        this.$message = str;
        this.$modifier = modifier;
        this.$padding = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Bit 0 of the captured flags is set first. PanelUiKt.faceIcon then receives the captured
        // message, modifier and padding.
        int z = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        PanelUiKt.faceIcon($message, $modifier, $padding, $composer, z);
        return Unit.INSTANCE;
    }
}
