/*
 * Calls GuideScreens.SettingItem again with the title, modifier, subtitle, color and click action
 * captured at construction. The changed argument given to invoke is ignored in favor of the
 * captured flags and default mask.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledTextLambda implements Function2 {
    public final String $title;
    public final Modifier $modifier;
    public final String $subtitle;
    public final long $color;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    /**
     * changed and defaults are stored as they are. invoke() alters only bit 0 of changed, and
     * defaults reaches SettingItem unaltered.
     */
    public LabeledTextLambda(String title, Modifier modifier, String subtitle, long color, Function0 onClick, int changed, int defaults) {
        this.$title = title;
        this.$modifier = modifier;
        this.$subtitle = subtitle;
        this.$color = color;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Bit 0 of the captured changed flags is set before updateChangedFlags; $$default is passed
        // through untouched.
        GuideScreens.SettingItem(this.$title, this.$modifier, this.$subtitle, this.$color, this.$onClick, $composer,
                RecomposeScopeImplKt.updateChangedFlags($$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
