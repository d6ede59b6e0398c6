package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.RecomposeScopes;

/**
 * Recompose callback that calls AppointmentScreens.StatusIndicator again with the title, enabled
 * and selected values and the flags it saved.
 */
public final class ParamsContent implements Function2 {
    public final String $title;
    public final boolean $enabled;
    public final boolean $selected;
    public final int $flags;

    public ParamsContent(String title, boolean enabled, boolean selected, int flags) {
        this.$title = title;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Sets the lowest bit of the saved flags before updateChangedFlags adjusts them; the
        // changed argument passed to invoke is not read.
        int flags = RecomposeScopes.updateChangedFlags(this.$flags | 1);
        AppointmentScreens.StatusIndicator(this.$title, this.$enabled, this.$selected, $composer, flags);
        return Unit.INSTANCE;
    }
}
