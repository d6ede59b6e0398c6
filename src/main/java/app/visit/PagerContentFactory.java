/*
 * For kind 0, renders one onboarding page of a horizontal pager. The page is a centred, padded
 * column holding a circular badge with the step's face icon, then the step's title and body text,
 * all taken from OnboardingKt.steps at the page index. The column and the box are emitted by hand
 * as Compose layout nodes. Each node is started, then created or reused, then given its measure
 * policy, composition locals, key hash and modifier, and it is closed after its children.
 */
package app.visit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 renders one onboarding page for a pager index. Every other kind does nothing and
 * returns Unit.INSTANCE; the library branch it once held is in PagerContentFactoryLibrary.java.
 */
public final class PagerContentFactory implements Function4 {

    /**
     * Only 0 does any work; any other value returns Unit without composing anything.
     */
    public final int kind;
    public PagerContentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiverArg, Object pageArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                PagerScope $this$HorizontalPager = (PagerScope) receiverArg;
                // The page index picks the entry of steps, so it must be below the list's size or
                // get throws IndexOutOfBoundsException.
                int index = (Integer) pageArg;
                Composer $composer = (Composer) composerArg;
                Integer $changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
                Modifier columnModifier = ComposeCalls.padding(ComposeCalls.FillMaxSize, 28, 0.0f, 2);
                Alignment.Horizontal horizontalAlignment$iv = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment$iv, $composer, 54);
                // Masking keeps the low 32 bits, and Long.hashCode of a value below 2^32 equals
                // those bits, so this is the low half of the compound key hash as an int.
                long compoundKeyHash$iv = $composer.getCompoundKeyHash() & 0xFFFFFFFFL;
                int compositeKeyHash$iv = Long.hashCode(compoundKeyHash$iv);
                CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
                Modifier materialized$iv = ComposedModifierKt.materializeModifier($composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                // While inserting, no node exists at this slot yet, so one is built from the
                // factory; on recomposition the existing node is reused instead.
                if ($composer.getInserting()) {
                    $composer.createNode(factory$iv);
                } else $composer.useNode();
                Function2 setMeasurePolicy$iv = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeCalls.updaterSet($composer, measurePolicy$iv, setMeasurePolicy$iv);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeCalls.updaterSet($composer, localMap$iv, setLocalMap);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on first insert or when it changed, so an unchanged
                // value is not applied to the node again on every recomposition.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash$iv)) {
                    $composer.updateRememberedValue(compositeKeyHash$iv); $composer.apply(compositeKeyHash$iv, setCompositeKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeCalls.updaterSet($composer, materialized$iv, setModifier);
                Modifier.Companion companion = Modifier.Companion;
                // The 220-size box is clipped to a circle before the background is drawn, so the
                // white, copyColor-adjusted background fills only the circle.
                Modifier modifier = ComposeCalls.background(ClipKt.clip(ComposeCalls.size(companion, 220), RoundedCornerShapeKt.getCircleShape()), ComposeCalls.copyColor(0.6f, ThemeColors.white), ComposeCalls.RectangleShape);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                long compoundKeyHash = $composer.getCompoundKeyHash() & 0xFFFFFFFFL;
                int compositeKeyHash = Long.hashCode(compoundKeyHash);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
                // The box reuses the column's node factory and setter functions, since both are
                // ComposeUiNode layout nodes.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory$iv);
                } else $composer.useNode();
                ComposeCalls.updaterSet($composer, measurePolicy, setMeasurePolicy$iv);
                ComposeCalls.updaterSet($composer, localMap, setLocalMap);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                    $composer.updateRememberedValue(compositeKeyHash); $composer.apply(compositeKeyHash, setCompositeKeyHash);
                }
                ComposeCalls.updaterSet($composer, materialized, setModifier);
                List steps = OnboardingKt.steps;
                PanelUiKt.faceIcon(((StoryItem) steps.get(index)).face, null, 150, $composer, 384);
                // Closes the box node, so the spacers and texts below become children of the
                // column.
                $composer.endNode();
                ComposeCalls.Spacer($composer, ComposeCalls.height(companion, 24));
                // The title uses headlineMedium and the body below uses bodyLarge in umber, both
                // read from the theme's LocalTypography.
                ComposeCalls.Text(((StoryItem) steps.get(index)).title, null, 0L, 0L, null, 0L, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getHeadlineMedium(), $composer, 0, 0, 65022);
                ComposeCalls.Spacer($composer, ComposeCalls.height(companion, 8));
                ComposeCalls.Text(((StoryItem) steps.get(index)).text, null, ThemeColors.umber, 0L, null, 0L, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), $composer, 384, 0, 65018);
                // Closes the column node opened first; start and end calls must stay balanced for
                // the composer.
                $composer.endNode();
                return Unit.INSTANCE;
            }
        }
        // Any other kind was Compose's own text-toolbar/clipboard factory, which the real library
        // builds itself; it is kept out of the build in PagerContentFactoryLibrary.java.
        return Unit.INSTANCE;
    }
}
