package app.visit;

/**
 * Recomposes GuideScreens.SettingItem with exactly the arguments captured at construction.
 */
public final class LabeledTextLambda implements p5.e_2 {
    public final String $text;
    public final o1.r_2 $modifier;
    public final String $testTag;
    public final long $color;
    public final p5.a_2 $onClick;
    public final int $$changed;
    public final int $$default;

    public LabeledTextLambda(String str, o1.r_2 modifier, String str2, long j, p5.a_2 aVar, int i, int i2) {
        this.$text = str;
        this.$modifier = modifier;
        this.$testTag = str2;
        this.$color = j;
        this.$onClick = aVar;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        c1.s_2 $composer = (c1.s_2) obj;
        // Bit 0 of the captured changed flags is set before z; $$default is passed through
        // untouched.
        int a = c1.b_2.z($$changed | 1);
        GuideScreens.SettingItem(this.$text, this.$modifier, this.$testTag, this.$color, this.$onClick, $composer, a,
                this.$$default);
        return c5.l_2.a;
    }
}
