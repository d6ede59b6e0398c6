package app.visit;

public final class ErrorTextLambda implements p5.e_2 {
    public final String $message;
    public final o1.r_2 $modifier;
    public final float $padding;
    public final int $$changed;

    public ErrorTextLambda(String str, o1.r_2 modifier, float f, int i) {
        this.$message = str;
        this.$modifier = modifier;
        this.$padding = f;
        this.$$changed = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        c1.s_2 $composer = (c1.s_2) obj;
        // Bit 0 of the captured flags is set first. PanelUiKt.faceIcon then receives the captured
        // message, modifier and padding.
        int z = c1.b_2.z($$changed | 1);
        PanelUiKt.faceIcon($message, $modifier, $padding, $composer, z);
        return c5.l_2.a;
    }
}
