package app.visit;

/**
 * kind 0 draws the section header and any other kind draws the all-caught-up card. needsSignature
 * changes the wording in both.
 */
public final class CaughtUpItem implements p5.f_2 {

    public final int kind;

    public final boolean needsSignature;

    public CaughtUpItem(int kind, boolean needsSignature) {
        this.kind = kind;
        this.needsSignature = needsSignature;
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                d0.d_2 it = (d0.d_2) p0;
                c1.s_2 $composer = (c1.s_2) p1;
                int $changed = (Integer) p2;
                q5.j_2.e(it, "$this$item");
                if ($composer.R($changed & 1, ($changed & 17) != 16)) {
                    String label = this.needsSignature ? "Needs your signature" : "Needs attention";
                    o1.r_2 padding = androidx.compose.foundation.layout.b_2.l(o1.o_2.a, 20.0F, 14.0F, 0.0F, 2.0F, 4);
                    Object clickable = $composer.O();
                    c1.z0_2 companion = c1.n_2.a;
                    // SemanticsDispatcher(7) captures nothing, so it is built only when the value
                    // read back equals companion2 and is reused after that.
                    if (clickable == companion) {
                        clickable = new SemanticsDispatcher(7);
                        $composer.j0(clickable);
                    }
                    padding = u2.m_2.a(padding, false, (p5.c_2) clickable);
                    x2.m0_2 captionStyle = ((y0.s5_2) $composer.j(y0.t5_2.a)).i;
                    y0.o5.b(label, padding, ThemeColors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer, 384, 0, 65528);
                } else {
                    $composer.U();
                }
                return c5.l_2.a;
            }
            default -> {
                d0.d_2 $this$item = (d0.d_2) p0;
                c1.s_2 $composer = (c1.s_2) p1;
                int $changed = (Integer) p2;
                q5.j_2.e($this$item, "$this$item");
                if ($composer.R($changed & 1, ($changed & 17) != 16)) {
                    o1.o_2 companion = o1.o_2.a;
                    // A column holds the face icon, followed by a row with the two texts. Each
                    // node opens with c0() and is closed by one p(true).
                    o1.r_2 applied = androidx.compose.foundation.layout.b_2.i(companion, 20, 12);
                    o1.i_2 verticalAlignment = o1.c_2.n;
                    b0.j1_2 column = b0.h1_2.a(b0.h_2.g(14), verticalAlignment, $composer, 54);
                    // This hash is compared with the value read back below, and c1.u_2.n runs only
                    // when S is set or the two differ.
                    int key = Long.hashCode($composer.T);
                    c1.t1_2 localMap = $composer.l();
                    o1.r_2 materialized = o1.a_2.c($composer, applied);
                    m2.j_2.c.getClass();
                    m2.h_2 factory = m2.i_2.b;
                    $composer.c0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.m0();
                    }
                    m2.g_2 setter = m2.i_2.f;
                    c1.b_2.w($composer, column, setter);
                    setter = m2.i_2.e;
                    c1.b_2.w($composer, localMap, setter);
                    setter = m2.i_2.g;
                    if ($composer.S || !q5.j_2.a($composer.O(), key)) {
                        c1.u_2.n(key, $composer, key, setter);
                    }
                    setter = m2.i_2.d;
                    c1.b_2.w($composer, materialized, setter);
                    PanelUiKt.faceIcon("idle", null, 44, $composer, 390);
                    b0.r_2 row = b0.p_2.a(b0.h_2.c, o1.c_2.p, $composer, 0);
                    int i = Long.hashCode($composer.T);
                    c1.t1_2 localMap2 = $composer.l();
                    o1.r_2 materialized2 = o1.a_2.c($composer, companion);
                    $composer.c0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.m0();
                    }
                    setter = m2.i_2.f;
                    c1.b_2.w($composer, row, setter);
                    setter = m2.i_2.e;
                    c1.b_2.w($composer, localMap2, setter);
                    setter = m2.i_2.g;
                    if ($composer.S || !q5.j_2.a($composer.O(), i)) {
                        c1.u_2.n(i, $composer, i, setter);
                    }
                    setter = m2.i_2.d;
                    c1.b_2.w($composer, materialized2, setter);
                    y0.o5.b("All caught up", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((y0.s5_2) $composer.j(y0.t5_2.a)).h, $composer, 6, 0, 65534);
                    y0.o5.b(this.needsSignature ? "Every note is signed." : "Every visit has its note.", null, ThemeColors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 384, 0, 131066);
                    // The first p(true) ends the row and the second ends the column, matching the
                    // two c0() calls in reverse order.
                    $composer.p(true);
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return c5.l_2.a;
            }
        }
    }
}
