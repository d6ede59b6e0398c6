package app.visit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
    public static final Typography typography;

    static {
        // One variable-font instance per weight. Every weight passed to withWeight below (600,
        // 800, 900) must have an entry here.
        List variations = Arrays.asList(new b3.z_2[]{weightVariation(600), weightVariation(700), weightVariation(800), weightVariation(900)});
        Intrinsics.checkNotNullExpressionValue(variations, "asList(...)");
        fontFamily = new b3.m_2(variations);

        TextStyle displayLarge = b1.z_2.d;
        TextStyle displayMedium = b1.z_2.e;
        TextStyle displaySmall = b1.z_2.f;
        TextStyle headlineLarge = b1.z_2.g;
        TextStyle headlineMedium = b1.z_2.h;
        TextStyle headlineSmall = b1.z_2.i;
        TextStyle titleLarge = b1.z_2.m;
        TextStyle titleMedium = b1.z_2.n;
        TextStyle titleSmall = b1.z_2.o;
        TextStyle bodyLarge = b1.z_2.a;
        TextStyle bodyMedium = b1.z_2.b;
        TextStyle bodySmall = b1.z_2.c;
        TextStyle labelLarge = b1.z_2.j;
        TextStyle labelMedium = b1.z_2.k;
        TextStyle labelSmall = b1.z_2.l;

        // Arguments are positional, in the order display, headline, title, body, label, each large
        // to small. Only display, headline and titleLarge get tight letter spacing.
        typography = new Typography(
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
    public static final void initialsAvatar(String name, float size, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(name, "name");
        composer.startRestartGroup(594927164);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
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
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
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
                Intrinsics.checkNotNullParameter(word, "<this>");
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

            Modifier.Companion m = Modifier.Companion;
            Modifier background = androidx.compose.foundation.a_2.a(o0.p_2.p(androidx.compose.foundation.layout.c_2.k(m, size), RoundedCornerShapeKt.getCircleShape()), ThemeColors.paletteB, v1.c0_2.a);
            // Cached in the slot table so the same semantics block is reused on recomposition and
            // the modifier chain stays equal.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new a6.r_2(9);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 semanticsBlock = (Function1) rememberedValue;
            AtomicInteger semanticsIds = u2.m_2.a;
            // Clearing child semantics makes the letters unavailable to accessibility as separate
            // text.
            Modifier semantics = background.c(new ClearAndSetSemanticsElement(semanticsBlock));

            MeasurePolicy measurePolicy = b0.l_2.d(Alignment.Companion.getCenter(), false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, semantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the layout node: create it on first insertion, otherwise reuse it. Then apply
            // measure policy, locals and modifier. The hash is written only when inserting or when
            // it changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                composer.updateRememberedValue(hash); composer.apply(hash, setter);
            }
            ComposeCalls.updaterSet(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());

            // Text size scales with the box; the default 40 gives 0.38 × 40 = 15.2.
            y0.o5.b(joinToString, null, ThemeColors.paletteD, e2.c_2.J(size * 0.38f, 4294967296L), b3.u_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the original changed and defaults bits so a restart recomputes the same
            // defaults.
            scope.updateScope(new TextLambda(name, size, changed, defaults));
        }
    }

    /**
     * Column container: the caller's modifier first, then clipping to a 24 corner, paletteH
     * background and 18 padding. Children are spaced 12 apart.
     */
    public static final void framedContent(Modifier modifier, ComposableLambda content, Composer composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(1014603297);
        // Bit 1 of defaults means no modifier was passed; the slot is then marked static and
        // replaced by the empty modifier.
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 19) != 18)) {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            Modifier background = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(o0.p_2.p(modifier.c(androidx.compose.foundation.layout.c_2.a), ComposeCalls.RoundedCornerShape(24)), ThemeColors.paletteH, v1.c0_2.a), 18);

            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                composer.updateRememberedValue(hash); composer.apply(hash, setter);
            }
            ComposeCalls.updaterSet(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());

            content.c(ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(54));

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThumbnailRenderer(modifier, content, changed, defaults));
        }
    }

    /**
     * Pill showing the status parsed from the raw text. The background is the status tint at 12%
     * alpha, so text and pill share one colour.
     */
    public static final void styledText(String text, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "raw");
        composer.startRestartGroup(1630394869);
        int dirty = changed | (composer.changedInstance(text) ? 4 : 2);
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 3) != 2)) {
            VisitStatus statusFromText = AppHelpers.parseStatus(text);

            Modifier.Companion m = Modifier.Companion;
            Modifier background = androidx.compose.foundation.a_2.a(o0.p_2.p(m, RoundedCornerShapeKt.getCircleShape()), v1.p_2.b(0.12f, statusFromText.tint), v1.c0_2.a);

            y0.o5.b(statusFromText.label, androidx.compose.foundation.layout.b_2.i(background, 10, 5), statusFromText.tint, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).n, composer, 0, 3072, 57336);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextBlockComposable(changed, 0, text));
        }
    }

    /**
     * Size is the height; the width is 1.125 × size, so 32 gives a 36 × 32 image.
     */
    public static final void faceIcon(String str, Modifier modifier, float size, Composer composer, int changed) {
        int dirty;
        int drawableId;
        Intrinsics.checkNotNullParameter(str, "face");
        composer.startRestartGroup(1431431773);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(str) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is always marked static, so only face and size changes can cause
        // recomposition.
        dirty |= 48;
        if ((changed & 384) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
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

            Modifier.Companion m = Modifier.Companion;
            n5.k_2.e(painterResource, androidx.compose.foundation.layout.c_2.l(m, 1.125f * size, size), null, null, 0.0f, composer, 48);
            modifier = m;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorTextLambda(str, modifier, size, changed));
        }
    }

    public static final void appTheme(int changed, Composer composer) {
        composer.startRestartGroup(-481473441);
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
            y0.v1_2.a(colorScheme, new Shapes(ComposeCalls.RoundedCornerShape(8), ComposeCalls.RoundedCornerShape(14), ComposeCalls.RoundedCornerShape(22), ComposeCalls.RoundedCornerShape(largeCorner), ComposeCalls.RoundedCornerShape(largeCorner)), typography, composer, 3456);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a6.q_2(changed));
        }
    }

    /**
     * Returns a copy of the style with the given weight and the shared font family; every other
     * field is kept.
     */
    public static final TextStyle withWeight(TextStyle textStyle, int weight, boolean tight) {
        b3.u_2 fontWeight = new b3.u_2(weight);
        // Tight styles get a slightly negative letter spacing
        long letterSpacing = tight ? e2.c_2.A(-0.4d) : textStyle.a.h;
        return x2.m0_2.a(textStyle, 0L, 0L, fontWeight, fontFamily, letterSpacing, 0L, null, 16777051);
    }

    /**
     * Horizontal row with the 32 sun mark and the "sunnychart" wordmark at 26, vertically centred
     * with 10 between them.
     */
    public static final void appLogo(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-98507480);
        if (com.zalravio.sunnychart.R(changed & 1, (changed & 3) != 2)) {
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10), vertical, composer, 54);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setHash);
            }
            ComposeCalls.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            n5.k_2.e(n5.k_2.y(R.drawable.sun_mark, composer), androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 32), null, null, 0.0f, composer, 432);
            b3.u_2 bold = b3.u_2.l;
            long fontSize = e2.c_2.B(26);
            y0.o5.b("sunnychart", null, ThemeColors.paletteD, fontSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new b0.j_2(modifier, changed, 1));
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
