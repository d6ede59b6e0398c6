package app.visit;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import com.zalravio.sunnychart.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared font and typography used by the app theme and the panel composables; each composable
 * follows the restart-group pattern of begin, skip-or-emit, then register a restart lambda.
 */
public abstract class PanelUiKt {
    public static final b3.m_2 fontFamily;
    public static final y0.s5_2 typography;

    static {
        // One variable-font instance per weight. Every weight passed to withWeight below (600,
        // 800, 900) must have an entry here.
        List variations = Arrays.asList(new b3.z_2[]{weightVariation(600), weightVariation(700), weightVariation(800), weightVariation(900)});
        q5.j_2.d(variations, "asList(...)");
        fontFamily = new b3.m_2(variations);

        x2.m0_2 displayLarge = b1.z_2.d;
        x2.m0_2 displayMedium = b1.z_2.e;
        x2.m0_2 displaySmall = b1.z_2.f;
        x2.m0_2 headlineLarge = b1.z_2.g;
        x2.m0_2 headlineMedium = b1.z_2.h;
        x2.m0_2 headlineSmall = b1.z_2.i;
        x2.m0_2 titleLarge = b1.z_2.m;
        x2.m0_2 titleMedium = b1.z_2.n;
        x2.m0_2 titleSmall = b1.z_2.o;
        x2.m0_2 bodyLarge = b1.z_2.a;
        x2.m0_2 bodyMedium = b1.z_2.b;
        x2.m0_2 bodySmall = b1.z_2.c;
        x2.m0_2 labelLarge = b1.z_2.j;
        x2.m0_2 labelMedium = b1.z_2.k;
        x2.m0_2 labelSmall = b1.z_2.l;

        // Arguments are positional, in the order display, headline, title, body, label, each large
        // to small. Only display, headline and titleLarge get tight letter spacing.
        typography = new y0.s5_2(
                withWeight(displayLarge, 900, true),
                withWeight(displayMedium, 900, true),
                withWeight(displaySmall, 900, true),
                withWeight(headlineLarge, 900, true),
                withWeight(headlineMedium, 900, true),
                withWeight(headlineSmall, 900, true),
                withWeight(titleLarge, 800, true),
                withWeight(titleMedium, 800, false),
                withWeight(titleSmall, 800, false),
                withWeight(bodyLarge, 600, false),
                withWeight(bodyMedium, 600, false),
                withWeight(bodySmall, 600, false),
                withWeight(labelLarge, 800, false),
                withWeight(labelMedium, 800, false),
                withWeight(labelSmall, 800, false)
        );
    }

    /**
     * Shows up to two uppercase initials in a filled circle-like box. Bit 2 of defaults means size
     * was omitted and becomes 40.
     */
    public static final void initialsAvatar(String name, float size, c1.s_2 composer, int changed, int defaults) {
        int dirty;
        q5.j_2.e(name, "name");
        composer.a0(594927164);
        if ((changed & 6) == 0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        // The body is skipped only when both parameter slots report unchanged (name 2, size 16)
        // and no force bit is set.
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 19) != 18)) {
            if ((defaults & 2) != 0) {
                size = 40;
            }
            // Splits on single spaces, so repeated spaces yield empty pieces; the filter below
            // must keep them out because an empty word throws further down.
            Iterable parts = y5.g_2.W(name, new String[]{" "});
            ArrayList words = new ArrayList();
            for (Object obj : parts) {
                String it = (String) obj;
                if (!y5.g_2.U(it)) {
                    // Honorifics are left out of the initials
                    Set titles = e2.c_2.S(new String[]{"dr", "dr.", "doctor"});
                    // Lower-casing with Locale.ROOT makes the title match case-insensitive and
                    // independent of the device language, so "Dr." and "DOCTOR" are both dropped.
                    String lowerCase = it.toLowerCase(Locale.ROOT);
                    q5.j_2.d(lowerCase, "toLowerCase(...)");
                    if (!titles.contains(lowerCase)) {
                        words.add(obj);
                    }
                }
            }
            // Only the first two remaining words count. "Dr. Ana Lee Smith" gives Ana and Lee, so
            // "AL".
            Iterable take = d5.m_2.f0(2, words);
            ArrayList letters = new ArrayList(d5.n_2.O(take));
            Iterator iterator = take.iterator();
            while (iterator.hasNext()) {
                String word = (String) iterator.next();
                q5.j_2.e(word, "<this>");
                if (word.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                letters.add(Character.valueOf(Character.toUpperCase(word.charAt(0))));
            }
            String joinToString = d5.m_2.Y(letters, "", null, null, null, 62);
            // A name with no usable words, such as "" or "Dr", shows "?" instead of an empty box.
            if (joinToString.length() == 0) {
                joinToString = "?";
            }

            o1.o_2 m = o1.o_2.a;
            o1.r_2 background = androidx.compose.foundation.a_2.a(o0.p_2.p(androidx.compose.foundation.layout.c_2.k(m, size), i0.e_2.a), ThemeColors.paletteB, v1.c0_2.a);
            // Cached in the slot table so the same semantics block is reused on recomposition and
            // the modifier chain stays equal.
            Object rememberedValue = composer.O();
            if (rememberedValue == c1.n_2.a) {
                rememberedValue = new a6.r_2(9);
                composer.j0(rememberedValue);
            }
            p5.c_2 semanticsBlock = (p5.c_2) rememberedValue;
            AtomicInteger semanticsIds = u2.m_2.a;
            // Clearing child semantics makes the letters unavailable to accessibility as separate
            // text.
            o1.r_2 semantics = background.c(new ClearAndSetSemanticsElement(semanticsBlock));

            k2.n0_2 measurePolicy = b0.l_2.d(o1.c_2.h, false);
            int hash = Long.hashCode(composer.T);
            c1.t1_2 localMap = composer.l();
            o1.r_2 modifierMaterialize = o1.a_2.c(composer, semantics);
            m2.j_2.c.getClass();
            m2.h_2 constructor = m2.i_2.b;
            // Emits the layout node: create it on first insertion, otherwise reuse it. Then apply
            // measure policy, locals and modifier. The hash is written only when inserting or when
            // it changed.
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, measurePolicy, m2.i_2.f);
            c1.b_2.w(composer, localMap, m2.i_2.e);
            m2.g_2 setter = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), Integer.valueOf(hash))) {
                c1.u_2.n(hash, composer, hash, setter);
            }
            c1.b_2.w(composer, modifierMaterialize, m2.i_2.d);

            // Text size scales with the box; the default 40 gives 0.38 × 40 = 15.2.
            y0.o5.b(joinToString, null, ThemeColors.paletteD, e2.c_2.J(size * 0.38f, 4294967296L), b3.u_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026);
            composer.p(true);
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            // Captures the original changed and defaults bits so a restart recomputes the same
            // defaults.
            scope.d = new TextLambda(name, size, changed, defaults);
        }
    }

    /**
     * Column container: the caller's modifier first, then clipping to a 24 corner, paletteH
     * background and 18 padding. Children are spaced 12 apart.
     */
    public static final void framedContent(o1.r_2 modifier, k1.e_2 content, c1.s_2 composer, int changed, int defaults) {
        int dirty;
        composer.a0(1014603297);
        // Bit 1 of defaults means no modifier was passed; the slot is then marked static and
        // replaced by the empty modifier.
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 19) != 18)) {
            if (useDefaultModifier != 0) {
                modifier = o1.o_2.a;
            }
            o1.r_2 background = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(o0.p_2.p(modifier.c(androidx.compose.foundation.layout.c_2.a), i0.e_2.a(24)), ThemeColors.paletteH, v1.c0_2.a), 18);

            b0.r_2 measurePolicy = b0.p_2.a(b0.h_2.g(12), o1.c_2.p, composer, 6);
            int hash = Long.hashCode(composer.T);
            c1.t1_2 localMap = composer.l();
            o1.r_2 modifierMaterialize = o1.a_2.c(composer, background);
            m2.j_2.c.getClass();
            m2.h_2 constructor = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, measurePolicy, m2.i_2.f);
            c1.b_2.w(composer, localMap, m2.i_2.e);
            m2.g_2 setter = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), Integer.valueOf(hash))) {
                c1.u_2.n(hash, composer, hash, setter);
            }
            c1.b_2.w(composer, modifierMaterialize, m2.i_2.d);

            content.c(b0.s_2.a, composer, Integer.valueOf(54));

            composer.p(true);
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ThumbnailRenderer(modifier, content, changed, defaults);
        }
    }

    /**
     * Pill showing the status parsed from the raw text. The background is the status tint at 12%
     * alpha, so text and pill share one colour.
     */
    public static final void styledText(String text, c1.s_2 composer, int changed) {
        q5.j_2.e(text, "raw");
        composer.a0(1630394869);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 3) != 2)) {
            VisitStatus statusFromText = AppHelpers.parseStatus(text);

            o1.o_2 m = o1.o_2.a;
            o1.r_2 background = androidx.compose.foundation.a_2.a(o0.p_2.p(m, i0.e_2.a), v1.p_2.b(0.12f, statusFromText.tint), v1.c0_2.a);

            y0.o5.b(statusFromText.label, androidx.compose.foundation.layout.b_2.i(background, 10, 5), statusFromText.tint, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((y0.s5_2) composer.j(y0.t5_2.a)).n, composer, 0, 3072, 57336);
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextBlockComposable(changed, 0, text);
        }
    }

    /**
     * Size is the height; the width is 1.125 × size, so 32 gives a 36 × 32 image.
     */
    public static final void faceIcon(String str, o1.r_2 modifier, float size, c1.s_2 composer, int changed) {
        int dirty;
        int drawableId;
        q5.j_2.e(str, "face");
        composer.a0(1431431773);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is always marked static, so only face and size changes can cause
        // recomposition.
        dirty |= 48;
        if ((changed & 384) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 147) != 146)) {
            switch (str) {
                case "ready":
                    drawableId = R.drawable.sunny_ready;
                    break;
                case "oops":
                    drawableId = R.drawable.sunny_oops;
                    break;
                case "recording":
                    drawableId = R.drawable.sunny_recording;
                    break;
                case "transcribing":
                    drawableId = R.drawable.sunny_transcribing;
                    break;
                case "writing":
                    drawableId = R.drawable.sunny_writing;
                    break;
                case "sending":
                    drawableId = R.drawable.sunny_sending;
                    break;
                case "copied":
                    drawableId = R.drawable.sunny_copied;
                    break;
                case "paused":
                    drawableId = R.drawable.sunny_paused;
                    break;
                // Any unrecognised face name falls back to the idle drawable rather than failing.
                default:
                    drawableId = R.drawable.sunny_idle;
                    break;
            }
            z1.b_2 painterResource = n5.k_2.y(drawableId, composer);

            o1.o_2 m = o1.o_2.a;
            n5.k_2.e(painterResource, androidx.compose.foundation.layout.c_2.l(m, 1.125f * size, size), null, null, 0.0f, composer, 48);
            modifier = m;
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ErrorTextLambda(str, modifier, size, changed);
        }
    }

    public static final void appTheme(int changed, c1.s_2 composer) {
        composer.a0(-481473441);
        if (com.zalravio.sunnychart.R(changed & 1, (changed & 3) != 2)) {
            long paletteD = ThemeColors.paletteD;
            long paletteA = ThemeColors.paletteA;
            long paletteB = ThemeColors.paletteB;
            long paletteE = ThemeColors.paletteE;
            long paletteI = ThemeColors.paletteI;
            long paletteH = ThemeColors.paletteH;
            long paletteM = ThemeColors.paletteM;
            long paletteF = ThemeColors.paletteF;
            long paletteG = ThemeColors.paletteG;
            long paletteJ = ThemeColors.paletteJ;
            // Colours are positional; several roles intentionally share one palette entry.
            y0.r0_2 colorScheme = y0.t0_2.e(paletteD, paletteA, paletteB, paletteD, paletteE, paletteA, paletteB, paletteD, paletteI, paletteH, paletteM, paletteD, paletteA, paletteD, paletteA, paletteD, paletteB, paletteE, paletteA, paletteJ, paletteH, ThemeColors.paletteO, paletteJ, paletteF, paletteG, paletteA, paletteB, paletteB, paletteH, paletteH, 808452112, 8);
            float largeCorner = 28;
            // Corner radii grow with shape size: 8, 14, 22, then 28 for both of the two largest
            // shapes.
            y0.v1_2.a(colorScheme, new y0.x4_2(i0.e_2.a(8), i0.e_2.a(14), i0.e_2.a(22), i0.e_2.a(largeCorner), i0.e_2.a(largeCorner)), typography, composer, 3456);
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new a6.q_2(changed);
        }
    }

    /**
     * Returns a copy of the style with the given weight and the shared font family; every other
     * field is kept.
     */
    public static final x2.m0_2 withWeight(x2.m0_2 textStyle, int weight, boolean tight) {
        b3.u_2 fontWeight = new b3.u_2(weight);
        // Tight styles get a slightly negative letter spacing
        long letterSpacing = tight ? e2.c_2.A(-0.4d) : textStyle.a.h;
        return x2.m0_2.a(textStyle, 0L, 0L, fontWeight, fontFamily, letterSpacing, 0L, null, 16777051);
    }

    /**
     * Horizontal row with the 32 sun mark and the "sunnychart" wordmark at 26, vertically centred
     * with 10 between them.
     */
    public static final void appLogo(o1.r_2 modifier, c1.s_2 composer, int changed) {
        composer.a0(-98507480);
        if (com.zalravio.sunnychart.R(changed & 1, (changed & 3) != 2)) {
            o1.i_2 vertical = o1.c_2.n;
            b0.j1_2 measurePolicy = b0.h1_2.a(b0.h_2.g(10), vertical, composer, 54);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            c1.t1_2 currentCompositionLocalMap = composer.l();
            o1.r_2 materializedModifier = o1.a_2.c(composer, modifier);
            m2.j_2.c.getClass();
            m2.h_2 nodeFactory = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, measurePolicy, m2.i_2.f);
            c1.b_2.w(composer, currentCompositionLocalMap, m2.i_2.e);
            m2.g_2 setHash = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), Integer.valueOf(currentCompositeKeyHash))) {
                c1.u_2.n(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash);
            }
            c1.b_2.w(composer, materializedModifier, m2.i_2.d);

            n5.k_2.e(n5.k_2.y(R.drawable.sun_mark, composer), androidx.compose.foundation.layout.c_2.k(o1.o_2.a, 32), null, null, 0.0f, composer, 432);
            b3.u_2 bold = b3.u_2.l;
            long fontSize = e2.c_2.B(26);
            y0.o5.b("sunnychart", null, ThemeColors.paletteD, fontSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            composer.p(true);
        } else {
            composer.U();
        }
        c1.z1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new b0.j_2(modifier, changed, 1);
        }
    }

    public static final b3.z_2 weightVariation(int weight) {
        b3.u_2 fontWeight = new b3.u_2(weight);
        // The 'wght' axis accepts 1 to 1000; every caller here passes 600 to 900.
        if (1 > weight || weight >= 1001) {
            d3.a_2.a("'wght' value must be in [1, 1000]. Actual: " + weight);
        }
        return new b3.z_2(fontWeight, new b3.t_2(new b3.s_2[]{new b3.s_2(weight)}));
    }
}
