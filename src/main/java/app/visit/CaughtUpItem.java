/*
 * Draws one of two lazy-list items, chosen by kind, with wording switched by needsSignature. Kind
 * 0 draws a muted caption with padding and a semantics modifier whose properties object sits in a
 * composer slot and is built once. Any other kind emits a row node holding a face icon and a
 * column node with two text lines, creating or reusing each node and applying its setters in a
 * fixed order. Both bodies skip to the group end when the change flags and the composer allow it.
 */
package app.visit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CaughtUpItem implements Function3 {

    /**
     * 0 picks the caption and every other value the caught-up row.
     */
    public final int kind;

    /**
     * true picks the signature wording over the generic one in both items.
     */
    public final boolean needsSignature;

    public CaughtUpItem(int kind, boolean needsSignature) {
        this.kind = kind;
        this.needsSignature = needsSignature;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                LazyItemScope it = (LazyItemScope) p0;
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // The receiver must be non-null; a null one throws before anything is drawn.
                Intrinsics.checkNotNullParameter(it, "$this$item");
                // With mask 17 the body is skipped only when the result is 16 and the composer is
                // skipping; $changed 16 can skip, while $changed 17 gives 17 and runs.
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    String label = this.needsSignature ? "Needs your signature" : "Needs attention";
                    Modifier padding = ComposeCalls.padding(Modifier.Companion, 20.0F, 14.0F, 0.0F, 2.0F, 4);
                    // The semantics properties object lives in a slot, so it is built only when
                    // the slot still returns Composer.Empty on first composition, and the same
                    // instance is reused afterwards.
                    Object clickable = $composer.rememberedValue();
                    Object companion = Composer.Companion.getEmpty();
                    if (clickable == companion) {
                        clickable = new SemanticsDispatcher(7);
                        $composer.updateRememberedValue(clickable);
                    }
                    // semantics with mergeDescendants false attaches those properties to the
                    // caption without merging child semantics.
                    padding = SemanticsModifierKt.semantics(padding, false, (Function1) clickable);
                    // The caption style is titleSmall from the Material3 typography supplied
                    // through LocalTypography, so a theme change restyles it.
                    TextStyle captionStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    ComposeCalls.Text(label, padding, ThemeColors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer, 384, 0, 65528);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                LazyItemScope $this$item = (LazyItemScope) p0;
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    Modifier.Companion companion = Modifier.Companion;
                    // The row is padded through ComposeCalls.padding, spaces its children 14 apart
                    // and centers them vertically.
                    Modifier applied = ComposeCalls.padding(companion, 20, 12);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy column = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(14), verticalAlignment, $composer, 54);
                    // The key hash and local map are taken before the node starts and applied
                    // below; the hash reaches the node only when inserting or when it differs from
                    // the stored value.
                    int key = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, applied);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The row opened here stays open until the second endNode() at the end, so the
                    // icon and the text column become its children.
                    $composer.startReusableNode();
                    // A node is created with the factory only on first insertion; later
                    // compositions reuse the existing one.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet($composer, column, setter);
                    setter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet($composer, localMap, setter);
                    setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), key)) {
                        $composer.updateRememberedValue(key); $composer.apply(key, setter);
                    }
                    setter = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet($composer, materialized, setter);
                    PanelUiKt.faceIcon("idle", null, 44, $composer, 390);
                    // row holds a column measure policy with top arrangement and start alignment
                    // for the two text lines.
                    MeasurePolicy row = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                    int i = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, companion);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    setter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet($composer, row, setter);
                    setter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet($composer, localMap2, setter);
                    setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), i)) {
                        $composer.updateRememberedValue(i); $composer.apply(i, setter);
                    }
                    setter = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet($composer, materialized2, setter);
                    ComposeCalls.Text("All caught up", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), $composer, 6, 0, 65534);
                    ComposeCalls.Text(this.needsSignature ? "Every note is signed." : "Every visit has its note.", null, ThemeColors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 384, 0, 131066);
                    // Closes the column, then the next call closes the row; the two must stay in
                    // this order to match the two startReusableNode() calls.
                    $composer.endNode();
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
