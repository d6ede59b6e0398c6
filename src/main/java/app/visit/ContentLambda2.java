package app.visit;

import app.coroutine.ResultMapper;
import com.zalravio.sunnychart.R;

import java.util.ArrayList;

/**
 * Each instance renders one fixed piece of content chosen by variant. The switch covers 0 through
 * 28, and any other value falls to the default branch.
 */
final public class ContentLambda2 implements p5.f_2 {
    // Selects which button or list-item content this instance renders
    public final int variant;

    /**
     * Any int is accepted with no range check. Negative or out-of-range values render the same
     * "Details" label as variant 28.
     */
    public ContentLambda2(int variant) {
        this.variant = variant;
    }

    /**
     * scope is never read in any branch. Every branch returns c5.l_2.a. composerArg must be a
     * c1.s_2, otherwise a ClassCastException is thrown. changedArg must be a non-null Integer,
     * otherwise the cast or unboxing throws.
     */
    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        c1.s_2 composer;
        int changed;
        // Case numbers are what callers pass, so reordering, removing or renumbering cases changes
        // what existing call sites display.
        switch (this.variant) {
            case 0:
                composer = (c1.s_2) composerArg;
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 and 48 give false, while 0 and 17 give true. changed & 1 is passed
                // to R separately.
                changed = (Integer) changedArg;
                // Skips recomposition when the inputs are unchanged
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Finish visit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 1:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Compared with the plain-label calls, passing ThemeColors.danger comes with
                    // 390 instead of 6 and mask 131066 instead of 131070. The masks differ only in
                    // bit 2 (value 4), and every danger-colored label in this switch uses that
                    // same pairing.
                    y0.o5.b("Sign out", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 2:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Send first", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 3:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Sign out anyway", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 4: {
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Row holding the mic badge and the label
                    o1.i_2 verticalAlignment = o1.c_2.n;
                    // Spacing 10 between the badge and the label, with the alignment o1.c_2.n that
                    // case 26 also uses.
                    b0.j1_2 rowPolicy = b0.h1_2.a(b0.h_2.g(10), verticalAlignment, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    c1.t1_2 rowLocals = composer.l();
                    o1.r_2 rowModifier = o1.a_2.c(composer, o1.o_2.a);
                    m2.h_2 nodeFactory = m2.i_2.b;
                    // This c0() is matched by the second p(true) at the end of this branch. The
                    // badge's c0() below is matched by the first p(true).
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    m2.g_2 setPolicy = m2.i_2.f;
                    // The setters run in a fixed order: policy, locals, hash, then modifier. The
                    // box below and cases 23 and 26 repeat that order.
                    c1.b_2.w(composer, rowPolicy, setPolicy);
                    m2.g_2 setLocals = m2.i_2.e;
                    c1.b_2.w(composer, rowLocals, setLocals);
                    m2.g_2 setHash = m2.i_2.g;
                    // The hash setter runs only when composer.S is true or the value from
                    // composer.O() differs from rowHash, so an unchanged hash is not written
                    // again.
                    if (composer.S || !q5.j_2.a(composer.O(), Integer.valueOf(rowHash))) {
                        c1.u_2.n(rowHash, composer, rowHash, setHash);
                    }
                    m2.g_2 setModifier = m2.i_2.d;
                    c1.b_2.w(composer, rowModifier, setModifier);
                    // Round badge behind the mic icon
                    o1.r_2 badgeModifier = androidx.compose.foundation.a_2.a(o0.p_2.p(androidx.compose.foundation.layout.c_2.k(o1.o_2.a, 30), i0.e_2.a), ThemeColors.iconCircle, v1.c0_2.a);
                    // The badge box reuses nodeFactory and the three setters captured for the row
                    // above.
                    k2.n0_2 boxPolicy = b0.l_2.d(o1.c_2.h, false);
                    int boxHash = Long.hashCode(composer.T);
                    c1.t1_2 boxLocals = composer.l();
                    o1.r_2 boxModifier = o1.a_2.c(composer, badgeModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    c1.b_2.w(composer, boxPolicy, setPolicy);
                    c1.b_2.w(composer, boxLocals, setLocals);
                    if (composer.S || !q5.j_2.a(composer.O(), Integer.valueOf(boxHash))) {
                        c1.u_2.n(boxHash, composer, boxHash, setHash);
                    }
                    c1.b_2.w(composer, boxModifier, setModifier);
                    // The mic icon is 18 inside the 30 badge, leaving 6 on each side.
                    y0.t1_2.b(n5.k_2.y(R.drawable.ic_mic, composer), null, androidx.compose.foundation.layout.c_2.k(o1.o_2.a, 18), 0L, composer, 432, 8);
                    // Matches the badge's c0(). The icon must come before this call to end up
                    // inside the badge.
                    composer.p(true);
                    // Emitted after the badge is closed and before the row is closed, so the label
                    // sits beside the badge rather than inside it.
                    y0.o5.b("Start a visit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            }
            case 5:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Discard recording", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 6: {
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Variant 6 also passes a modifier, so its flags are 438 and mask 131064, not
                    // 390 and 131066.
                    long mutedColor = ThemeColors.mutedText;
                    y0.o5.b("No patients yet. Add your first patient to start.", androidx.compose.foundation.layout.b_2.j(o1.o_2.a, 0.0f, 12, 1), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 438, 0, 131064);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            }
            case 7:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Keep recording", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 8:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Add patient", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 9:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Variants 9, 18 and 22 all render "Cancel". They stay separate because
                    // callers select by index.
                    y0.o5.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 10:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Back to visits", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 11:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Open Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 12: {
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Email icon is built once and cached
                    a2.h_2 emailIcon = o0.h_2.b;
                    // o0.h_2.b is static, so the icon is built on the first render by any instance
                    // and reused by all later renders and instances.
                    if (emailIcon == null) {
                        // The path coordinates below are laid out for this 24 by 24 size. Changing
                        // the size without rescaling them changes how the drawing fits.
                        a2.f_2 iconBuilder = new a2.f_2("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = a2.k0_2.a;
                        v1.h0_2 fill = new v1.h0_2(v1.p_2.b);
                        a2.i_2 path = new a2.i_2(0);
                        path.w(20.0f, 4.0f);
                        path.u(4.0f, 4.0f);
                        path.p(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.u(2.0f, 18.0f);
                        path.p(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.t(16.0f);
                        path.p(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.u(22.0f, 6.0f);
                        path.p(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.k();
                        path.w(20.0f, 8.0f);
                        path.v(-8.0f, 5.0f);
                        path.v(-8.0f, -5.0f);
                        path.u(4.0f, 6.0f);
                        path.v(8.0f, 5.0f);
                        path.v(8.0f, -5.0f);
                        path.I(2.0f);
                        path.k();
                        // Attaches the finished path with the fill created above. It must run
                        // before iconBuilder.b().
                        a2.f_2.a(iconBuilder, (ArrayList) path.e, fill);
                        emailIcon = iconBuilder.b();
                        // Stored back so the null check above skips the rebuild next time.
                        o0.h_2.b = emailIcon;
                    }
                    // 18 matches the mic icon size in case 4.
                    y0.t1_2.a(emailIcon, null, androidx.compose.foundation.layout.c_2.k(o1.o_2.a, 18), 0L, composer, 432, 8);
                    b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.k(o1.o_2.a, 8));
                    y0.o5.b("Email me the consent form", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            }
            case 13:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Switch mic", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 14:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Resume", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 15:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Discard", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 16:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike case 12, no size modifier is passed, and the flags and mask are 48
                    // and 12 rather than 432 and 8.
                    y0.t1_2.a(n5.k_2.q(), null, null, 0L, composer, 48, 12);
                    b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.k(o1.o_2.a, 8));
                    y0.o5.b("New patient", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 17:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Delete account", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 18:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 19:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Same content as variant 2. Kept as its own index for its callers.
                    y0.o5.b("Send first", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 20:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 21:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Same content as variant 1, including the danger color and its flag and mask
                    // pairing.
                    y0.o5.b("Sign out", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 22:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 23: {
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Box with a centered progress indicator
                    o1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 48);
                    k2.n0_2 boxPolicy = b0.l_2.d(o1.c_2.h, false);
                    int boxHash = Long.hashCode(composer.T);
                    c1.t1_2 boxLocals = composer.l();
                    o1.r_2 boxModifier = o1.a_2.c(composer, paddedModifier);
                    m2.h_2 nodeFactory = m2.i_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    c1.b_2.w(composer, boxPolicy, m2.i_2.f);
                    c1.b_2.w(composer, boxLocals, m2.i_2.e);
                    m2.g_2 setHash = m2.i_2.g;
                    // Same hash guard as in case 4. The hash is written only on insertion or when
                    // the stored value differs.
                    if (composer.S || !q5.j_2.a(composer.O(), Integer.valueOf(boxHash))) {
                        c1.u_2.n(boxHash, composer, boxHash, setHash);
                    }
                    c1.b_2.w(composer, boxModifier, m2.i_2.d);
                    // Flags 48 with mask 29 go together with passing ThemeColors.accent and
                    // leaving the other arguments at their defaults.
                    y0.z3_2.a(null, ThemeColors.accent, 0.0f, 0L, 0, composer, 48, 29);
                    // Matches the c0() above. The indicator must come before it to stay inside the
                    // box.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            }
            case 24:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 25: {
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Positional arguments 20 and 8 with flag 2 and mask 4 go together. Changing
                    // which arguments are given means changing those two numbers as well.
                    o1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.l(o1.o_2.a, 20, 8, 0.0f, 2, 4);
                    // Semantics block is remembered across recompositions
                    Object semanticsBlock = composer.O();
                    // c1.n_2.a marks an empty slot. Only then is a new ResultMapper(10) created,
                    // so later passes reuse the stored one.
                    if (semanticsBlock == c1.n_2.a) {
                        semanticsBlock = new ResultMapper(10);
                        // Without this store, every pass would find c1.n_2.a again and create a
                        // new ResultMapper.
                        composer.j0(semanticsBlock);
                    }
                    o1.r_2 headingModifier = u2.m_2.a(paddedModifier, false, (p5.c_2) semanticsBlock);
                    // The style is read from composer.j(y0.t5_2.a) on every pass rather than
                    // cached, so it follows whatever that lookup returns at the time.
                    x2.m0_2 textStyle = ((y0.s5_2) composer.j(y0.t5_2.a)).i;
                    // Passing a style as well as a modifier and color switches the mask to 65528,
                    // which also clears bit 16 compared with 131064.
                    y0.o5.b("Visits", headingModifier, ThemeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 65528);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            }
            case 26: {
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    // Empty-state column: idle face and hint text
                    o1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(o1.o_2.a, 20);
                    o1.i_2 alignment = o1.c_2.n;
                    // Spacing 12 between the face icon and the text.
                    b0.j1_2 columnPolicy = b0.h1_2.a(b0.h_2.g(12), alignment, composer, 54);
                    int columnHash = Long.hashCode(composer.T);
                    c1.t1_2 columnLocals = composer.l();
                    o1.r_2 columnModifier = o1.a_2.c(composer, paddedModifier);
                    m2.h_2 nodeFactory = m2.i_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    c1.b_2.w(composer, columnPolicy, m2.i_2.f);
                    c1.b_2.w(composer, columnLocals, m2.i_2.e);
                    m2.g_2 setHash = m2.i_2.g;
                    if (composer.S || !q5.j_2.a(composer.O(), Integer.valueOf(columnHash))) {
                        c1.u_2.n(columnHash, composer, columnHash, setHash);
                    }
                    c1.b_2.w(composer, columnModifier, m2.i_2.d);
                    // The face comes before the text, so it appears above it in the column.
                    PanelUiKt.faceIcon("idle", null, 44, composer, 390);
                    y0.o5.b("No visits yet.", null, ThemeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    // Matches the column's c0(). Both children must be emitted before it.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            }
            case 27:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Send now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            case 28:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Details", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
            // Any variant not listed above, including negative values, lands here and renders the
            // same as variant 28.
            default:
                composer = (c1.s_2) composerArg;
                changed = (Integer) changedArg;
                if (com.zalravio.sunnychart.R(changed & 1, (changed & 0x11) != 16)) {
                    y0.o5.b("Details", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.U();
                }
                return c5.l_2.a;
        }
    }
}
