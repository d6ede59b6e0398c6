package app.visit;

/**
 * Variant 0 draws the label inside an OutlinedButton with typography slot h. Any other variant
 * draws it as a list item in muted caption style, with padding and a semantics modifier.
 */
public final class ButtonLabelLambda implements p5.f_2 {
    public final int variant;
    public final String label;

    public ButtonLabelLambda(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    b0.k1_2 OutlinedButton = (b0.k1_2) obj;
                    c1.s_2 composer = (c1.s_2) obj2;
                    int intValue = (Integer) obj3;
                    q5.j_2.e(OutlinedButton, "$this$OutlinedButton");
                    if (com.zalravio.sunnychart.R(intValue & 1, (intValue & 0x11) != 16)) {
                        x2.m0_2 style = ((y0.s5_2) composer.j(y0.t5_2.a)).h;
                        y0.o5.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                                65534);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                }
            default:
                {
                    d0.d_2 item = (d0.d_2) obj;
                    c1.s_2 composer2 = (c1.s_2) obj2;
                    int intValue2 = (Integer) obj3;
                    q5.j_2.e(item, "$this$item");
                    if (com.zalravio.sunnychart.R(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                        o1.r_2 a = androidx.compose.foundation.layout.b_2.l(o1.o_2.a, 20, 14, 0.0F, 2, 4);
                        Object rememberedValue = composer2.O();
                        if (rememberedValue == c1.n_2.a) {
                            // The semantics callback is built once and reused on later passes, so
                            // the modifier gets the same object each time.
                            rememberedValue = new SemanticsDispatcher(6);
                            composer2.j0(rememberedValue);
                        }
                        // The remembered callback is applied with false as the second argument.
                        o1.r_2 semantics = u2.m_2.a(a, false, (p5.c_2) rememberedValue);
                        x2.m0_2 captionStyle = ((y0.s5_2) composer2.j(y0.t5_2.a)).i;
                        long mutedText = ThemeColors.mutedText;
                        y0.o5.b(this.label, semantics, mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                captionStyle, composer2, 384, 0, 65528);
                    } else {
                        composer2.U();
                    }
                    return c5.l_2.a;
                }
        }
    }
}
