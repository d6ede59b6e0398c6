/*
 * Calls PanelUiKt.faceIcon again with the face, modifier and size captured at construction. The
 * changed argument given to invoke is ignored, and the captured flags are passed on instead.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextLambda implements Function2 {
    public final String $face;
    public final Modifier $modifier;
    public final float $size;
    public final int $$changed;

    /**
     * The first three arguments go to faceIcon unchanged. changed is only handed on through
     * updateChangedFlags.
     */
    public ErrorTextLambda(String face, Modifier modifier, float size, int changed) {
        this.$face = face;
        this.$modifier = modifier;
        this.$size = size;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Bit 0 of the captured flags is set first. PanelUiKt.faceIcon then receives the captured
        // face, modifier and size.
        PanelUiKt.faceIcon($face, $modifier, $size, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
