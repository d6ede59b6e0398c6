package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes GuideScreens.SettingItem with exactly the arguments captured at construction.
 */
public final class LabeledTextLambda implements Function2 {
    public final String $text;
    public final Modifier $modifier;
    public final String $testTag;
    public final long $color;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    public LabeledTextLambda(String str, Modifier modifier, String str2, long j, Function0 aVar, int i, int i2) {
        this.$text = str;
        this.$modifier = modifier;
        this.$testTag = str2;
        this.$color = j;
        this.$onClick = aVar;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Bit 0 of the captured changed flags is set before updateChangedFlags; $$default is passed
        // through untouched.
        int a = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        GuideScreens.SettingItem(this.$text, this.$modifier, this.$testTag, this.$color, this.$onClick, $composer, a,
                this.$$default);
        return Unit.INSTANCE;
    }
}
