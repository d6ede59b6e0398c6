/*
 * Shared Jetpack Compose pieces for the app's look: a variable-weight font family and a Typography
 * built from ComposeCalls' base styles, a light Material theme, and small composables for an
 * initials badge, a white rounded card column, a status pill, a face image chosen by name and a
 * logo row. Each composable first builds a dirty mask from the changed flags. It then either runs
 * its body or skips to the group end, and finally registers a restart object that holds its
 * arguments. Layout composables emit their UI node by hand between startReusableNode and endNode.
 */
package app.visit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.InlineClassHelperKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.coroutine.ComposeTextLambda;
import app.coroutine.ResultMapper;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import com.zalravio.sunnychart.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class PanelUiKt {
    /**
     * Built from four weightVariation fonts at 600, 700, 800 and 900, so every style in typography
     * uses this one family.
     */
    public static final FontListFontFamily fontFamily;
    /**
     * Display and headline styles are 900 and tight, titles are 800 with only titleLarge tight,
     * body styles are 600 and labels are 800.
     */
    public static final Typography typography;

    static {
        // Order in this static block matters: fontFamily is assigned here before the withWeight
        // calls below read it, and swapping the two would hand a null family to every style.
        List variations = Arrays.asList(new Font[]{weightVariation(600), weightVariation(700), weightVariation(800), weightVariation(900)});
        Intrinsics.checkNotNullExpressionValue(variations, "asList(...)");
        fontFamily = new FontListFontFamily(variations);

        // Base styles supplied by ComposeCalls, taken in the same slot order that Typography's
        // constructor expects.
        TextStyle displayLarge = ComposeCalls.DisplayLarge;
        TextStyle displayMedium = ComposeCalls.DisplayMedium;
        TextStyle displaySmall = ComposeCalls.DisplaySmall;
        TextStyle headlineLarge = ComposeCalls.HeadlineLarge;
        TextStyle headlineMedium = ComposeCalls.HeadlineMedium;
        TextStyle headlineSmall = ComposeCalls.HeadlineSmall;
        TextStyle titleLarge = ComposeCalls.TitleLarge;
        TextStyle titleMedium = ComposeCalls.TitleMedium;
        TextStyle titleSmall = ComposeCalls.TitleSmall;
        TextStyle bodyLarge = ComposeCalls.BodyLarge;
        TextStyle bodyMedium = ComposeCalls.BodyMedium;
        TextStyle bodySmall = ComposeCalls.BodySmall;
        TextStyle labelLarge = ComposeCalls.LabelLarge;
        TextStyle labelMedium = ComposeCalls.LabelMedium;
        TextStyle labelSmall = ComposeCalls.LabelSmall;

        // Fifteen positional arguments, display through label; the weight and tight flag per slot
        // give the scale described on the field.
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
     * Draws a circular gold badge holding up to two uppercase initials taken from name. Bit 2 of
     * defaults marks size as omitted, and it then becomes 40. For "Dr. ana maria lopez", dropping
     * "Dr." leaves ana, maria and lopez, so the badge shows "AM". A name that is blank or holds
     * only titles shows "?".
     */
    public static final void initialsAvatar(String name, float size, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(name, "name");
        composer.startRestartGroup(594927164);
        // Change mask with one slot per parameter: 4 means changed and 2 means unchanged. If the
        // caller already filled the slot, its bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted size is marked static (48), so it never forces the body to run.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // The body runs unless both parameters read as unchanged (2 and 16, together 18) with no
        // force bit (1) and the composer allows skipping.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            if ((defaults & 2) != 0) {
                size = 40;
            }
            // Splitting on single spaces turns repeated spaces into empty pieces; the blank check
            // below discards them.
            Iterable parts = StringsKt.split(name, new String[]{" "}, false, 0);
            ArrayList words = new ArrayList();
            for (Object part : parts) {
                String word = (String) part;
                if (!StringsKt.isBlank(word)) {
                    // Honorifics are left out of the initials
                    Set titles = SetsKt.setOf(new String[]{"dr", "dr.", "doctor"});
                    // Lowercasing with Locale.ROOT keeps the match independent of the device
                    // locale, so "DR" and "Doctor" are dropped as well.
                    String lowerCase = word.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (!titles.contains(lowerCase)) {
                        words.add(part);
                    }
                }
            }
            // Only the first two remaining words count, so a one-word name gives a single letter.
            Iterable firstTwo = CollectionsKt.take(words, 2);
            ArrayList letters = new ArrayList(CollectionsKt.count(firstTwo));
            Iterator iterator = firstTwo.iterator();
            while (iterator.hasNext()) {
                String word = (String) iterator.next();
                Intrinsics.checkNotNullParameter(word, "<this>");
                // Words reaching this point passed the blank check and are non-empty, so this
                // throw does not fire for them.
                if (word.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                letters.add(Character.valueOf(Character.toUpperCase(word.charAt(0))));
            }
            // Joins with no separator, prefix or suffix and no limit (-1): [A, M] becomes "AM".
            String initials = CollectionsKt.joinToString(letters, "", "", "", -1, "...", null);
            if (initials.length() == 0) {
                initials = "?";
            }

            Modifier.Companion companion = Modifier.Companion;
            // Size comes first, then the circle clip, then the lightGold fill, so the fill is
            // confined to the circle.
            Modifier background = ComposeCalls.background(ClipKt.clip(ComposeCalls.size(companion, size), RoundedCornerShapeKt.getCircleShape()), ThemeColors.lightGold, ComposeCalls.RectangleShape);
            // The semantics block is created once and cached in the composition, so every pass
            // builds the modifier with the same instance.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ResultMapper(9);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 semanticsBlock = (Function1) rememberedValue;
            // ClearAndSetSemanticsElement hides the child Text's own semantics and exposes only
            // what the cached block sets.
            Modifier semantics = background.then(new ClearAndSetSemanticsElement(semanticsBlock));

            // Box measure policy that centres its single child; false means the child does not
            // inherit the minimum constraints.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, semantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Hand-emitted layout node: it is created on first composition and reused afterwards.
            // Its measure policy, composition locals, key hash and modifier are then pushed in
            // that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // copy, which spares the node an update on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                composer.updateRememberedValue(hash); composer.apply(hash, setter);
            }
            ComposeCalls.updaterSet(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());

            // The font size is 0.38 times the badge size, so the default 40 gives text of 15.2.
            ComposeCalls.Text(initials, null, ThemeColors.charcoal, ComposeCalls.TextUnit(size * 0.38f, 4294967296L), ComposeCalls.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object keeps name, size and both flag words, so Compose can rerun just this
        // badge when its inputs change.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(name, size, changed, defaults));
        }
    }

    /**
     * Column container: the caller's modifier first, then clipping to a 24 corner, white
     * background and 18 padding. Children are spaced 12 apart.
     */
    public static final void framedContent(Modifier modifier, ComposableLambda content, Composer composer, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(1014603297);
        // Bit 1 of defaults marks an omitted modifier. It is then treated as static (6) and
        // replaced below by the empty Modifier.
        int useDefaultModifier = defaults & 1;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            // The caller's modifier is applied before FillMaxWidth, so the caller's constraints
            // come first. Padding comes last, so it sits inside the white background.
            Modifier background = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(modifier.then(ComposeCalls.FillMaxWidth), ComposeCalls.RoundedCornerShape(24)), ThemeColors.white, ComposeCalls.RectangleShape), 18);

            // Column policy spaced 12 apart and start-aligned; the children are laid out in the
            // order content emits them.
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

            // Content runs before endNode with ColumnScope as its receiver, so whatever it emits
            // becomes the column's children.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(54));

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
     * Turns a raw status string into a pill. AppointmentScreens.parseStatus maps it to a
     * VisitStatus, and that status's label is drawn in its tint over a circle-clipped background
     * that copyColor derives from the same tint with 0.12. The text uses the theme's labelMedium
     * style and is padded 10 by 5.
     */
    public static final void styledText(String text, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "raw");
        composer.startRestartGroup(1630394869);
        // Unlike the other composables, this one always ORs in a fresh check of text, even when
        // the caller already filled that slot.
        int dirty = changed | (composer.changedInstance(text) ? 4 : 2);
        // Single-parameter skip test: the body is skipped only when text reads as unchanged (2)
        // with no force bit and the composer allows skipping.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            VisitStatus statusFromText = AppointmentScreens.parseStatus(text);

            Modifier.Companion companion = Modifier.Companion;
            Modifier background = ComposeCalls.background(ClipKt.clip(companion, RoundedCornerShapeKt.getCircleShape()), ComposeCalls.copyColor(0.12f, statusFromText.tint), ComposeCalls.RectangleShape);

            ComposeCalls.Text(statusFromText.label, ComposeCalls.padding(background, 10, 5), statusFromText.tint, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 3072, 57336);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextBlockComposable(changed, 0, text));
        }
    }

    /**
     * Shows a face drawable picked by name and scaled from size; the modifier passed in is not
     * used to size the image.
     */
    public static final void faceIcon(String face, Modifier modifier, float size, Composer composer, int changed) {
        int dirty;
        int drawableId;
        Intrinsics.checkNotNullParameter(face, "face");
        composer.startRestartGroup(1431431773);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(face) ? 4 : 2);
        } else {
            dirty = changed;
        }
        dirty |= 48;
        if ((changed & 384) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // Java string switch matches exactly and is case-sensitive, so "Ready" or any unlisted
            // name falls through to the idle face.
            switch (face) {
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
                default:
                    drawableId = R.drawable.sunny_idle;
                    break;
            }
            // The painter is resolved from the drawable id through the composer, so a changed face
            // loads its new image on the next pass.
            Painter painterResource = ComposeCalls.painterResource(drawableId, composer);

            Modifier.Companion companion = Modifier.Companion;
            // Width is 1.125 times size and height is size, so size 32 gives a 36 by 32 image.
            ComposeCalls.Image(painterResource, ComposeCalls.size(companion, 1.125f * size, size), null, null, 0.0f, composer, 48);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorTextLambda(face, modifier, size, changed));
        }
    }

    /**
     * Builds a light color scheme from ThemeColors, rounded shapes of 8, 14, 22, 28 and 28, and
     * the static typography, then passes all three to MaterialTheme. Its only parameter is the
     * changed flag word, so on recomposition it skips whenever that reads as unchanged.
     */
    public static final void appTheme(int changed, Composer composer) {
        composer.startRestartGroup(-481473441);
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            long charcoal = ThemeColors.charcoal;
            long ivory = ThemeColors.ivory;
            long lightGold = ThemeColors.lightGold;
            long umber = ThemeColors.umber;
            long green = ThemeColors.green;
            long white = ThemeColors.white;
            long mint = ThemeColors.mint;
            long taupe = ThemeColors.taupe;
            long sand = ThemeColors.sand;
            long red = ThemeColors.red;
            // Positional color roles; charcoal, ivory and lightGold fill most of them, and red
            // appears in more than one slot.
            ColorScheme colorScheme = ComposeCalls.lightColorScheme(charcoal, ivory, lightGold, charcoal, umber, ivory, lightGold, charcoal, green, white, mint, charcoal, ivory, charcoal, ivory, charcoal, lightGold, umber, ivory, red, white, ThemeColors.blush, red, taupe, sand, ivory, lightGold, lightGold, white, white, 808452112, 8);
            // Large and extra-large shapes share this 28 corner.
            float largeCorner = 28;
            ComposeCalls.MaterialTheme(colorScheme, new Shapes(ComposeCalls.RoundedCornerShape(8), ComposeCalls.RoundedCornerShape(14), ComposeCalls.RoundedCornerShape(22), ComposeCalls.RoundedCornerShape(largeCorner), ComposeCalls.RoundedCornerShape(largeCorner)), typography, composer, 3456);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeTextLambda(changed));
        }
    }

    /**
     * Returns a copy of textStyle that uses fontFamily at the given weight. Tight styles get
     * -0.4sp letter spacing, while the others keep the style's own spacing. It reads the static
     * fontFamily, so it must not run before that field is assigned.
     */
    public static final TextStyle withWeight(TextStyle textStyle, int weight, boolean tight) {
        FontWeight fontWeight = new FontWeight(weight);
        // Tight styles get a slightly negative letter spacing
        long letterSpacing = tight ? TextUnitKt.getSp(-0.4d) : ComposeCalls.getLetterSpacing(textStyle);
        return ComposeCalls.copy(textStyle, 0L, 0L, fontWeight, fontFamily, letterSpacing, 0L, null, 16777051);
    }

    /**
     * Horizontal row holding the 32 sun mark image and the app name in bold charcoal 26sp. The two
     * are vertically centred and spaced 10 apart, and the caller's modifier goes straight onto the
     * row node.
     */
    public static final void appLogo(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-98507480);
        if ((changed & 3) != 2 || !composer.getSkipping()) {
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

            // Images are emitted before the text, which fixes their left-to-right order in the
            // row.
            ComposeCalls.Image(ComposeCalls.painterResource(R.drawable.sun_mark, composer), ComposeCalls.size(Modifier.Companion, 32), null, null, 0.0f, composer, 432);
            FontWeight bold = ComposeCalls.Bold;
            long fontSize = TextUnitKt.getSp(26);
            ComposeCalls.Text("sunnychart", null, ThemeColors.charcoal, fontSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns appLogo with the same modifier. ORing in the low bit marks
            // the rerun as forced, so it will not skip.
            scope.updateScope((composerArg, changedArg) -> { appLogo(modifier, composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds a Font whose "wght" variation axis is set to weight; it supplies the entries of
     * fontFamily.
     */
    public static final Font weightVariation(int weight) {
        FontWeight fontWeight = new FontWeight(weight);
        // Rejects anything below 1 or above 1000: 1000 passes and 1001 throws
        // IllegalArgumentException.
        if (1 > weight || weight >= 1001) {
            InlineClassHelperKt.throwIllegalArgumentException("'wght' value must be in [1, 1000]. Actual: " + weight);
        }
        return ComposeCalls.Font(fontWeight, new FontVariation.Settings(new FontVariation.Setting[]{FontVariation.INSTANCE.weight(weight)}));
    }
}
