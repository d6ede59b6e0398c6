/*
 * Draws one lazy list row per call, looking the element up in items by index and choosing its
 * layout by kind. Each branch first works out from the caller's change flags and the composer
 * whether the scope or index changed, skips the whole row when nothing did, and otherwise builds
 * the row inside its own replace group. Remembered click and semantics lambdas are rebuilt only
 * when their inputs change. Row and column nodes are created or reused by hand through the
 * ComposeUiNode setters, and every start must be matched by an end in reverse order.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

/**
 * Lazy list item content: kind 0 draws a guide row, 1 a filter chip, and any other value a
 * patient row. items is indexed directly, so the index must lie within it. stateHolder is cast
 * differently per variant.
 */
public final class ListItemLambda implements Function4 {
    public final int kind;
    /**
     * Holds Guide elements for kind 0, tag Strings for kind 1 and Patient elements otherwise; each
     * branch casts the element it reads, so a wrong element type throws ClassCastException.
     */
    public final ArrayList items;
    /**
     * A MutableState for kinds 0 and 1, where kind 1 reads it as the selected tag, and otherwise a
     * Function1 handed to ActionInvoker together with the patient.
     */
    public final Object stateHolder;

    public ListItemLambda(final ArrayList items, final Object stateHolder, final int kind) {
        this.kind = kind;
        this.items = items;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Every branch returns this same Unit.
        Unit result = Unit.INSTANCE;

        Modifier.Companion companion = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot never written, so each remember check
        // below also fires on the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                int $dirty = $changed;
                // When the caller's flags say nothing about the scope, the composer is asked and
                // its answer is ORed into $dirty; flags already set by the caller are kept as they
                // are.
                if (($changed & 6) == 0) {
                    $dirty |= $composer.changed(itemScope) ? 4 : 2;
                }
                // Same for the index: a changed index ORs in 32, an unchanged one 16.
                if (($changed & 48) == 0) {
                    $dirty |= $composer.changed(index) ? 32 : 16;
                }
                // The row is skipped only when the masked flags equal 146 and the composer is
                // skipping. For $changed 0 with scope and index unchanged, $dirty is 2 | 16 = 18
                // and 18 & 147 = 18, so the row is still composed.
                if (($dirty & 147) != 146 || !$composer.getSkipping()) {
                    // No range check: an index outside items throws here before any group is
                    // opened.
                    Guide guide = (Guide) items.get(index);
                    // This key differs from the other branches' keys, so rows of different kinds
                    // do not share slots; endReplaceGroup at the end of the branch closes it.
                    $composer.startReplaceGroup(-879236737);
                    Modifier rowHeight = ComposeCalls.heightIn(ComposeCalls.FillMaxWidth, 72, 0.0f, 2);

                    // The click lambda is rebuilt only when a different Guide instance arrives;
                    // otherwise the stored one is reused, so the clickable modifier keeps the same
                    // callback.
                    boolean changedGuide = $composer.changedInstance(guide);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changedGuide || rememberedValue == empty) {
                        rememberedValue = new StateUpdater2(guide, (MutableState) stateHolder, 0);
                        $composer.updateRememberedValue(rememberedValue);
                    }

                    // clickable wraps the sized row before padding is added, so the padded area is
                    // inside the click target. The tag uses concat, which throws
                    // NullPointerException when guide.id is null; a guide with id "g1" gets
                    // "guide-g1".
                    Modifier rowModifier = TestTagKt.testTag(
                            ComposeCalls.padding(
                                    ComposeCalls.clickable(
                                            rowHeight, false, null, (Function0) rememberedValue, 15),
                                    20, 8),
                            "guide-".concat(guide.id));

                    Alignment.Vertical rowVerticalAlignment = Alignment.Companion.getCenterVertically();
                    // Row children are spaced by 14 and centred vertically; this measure policy is
                    // set on the node below.
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(
                            ComposeCalls.spacedBy(14), rowVerticalAlignment, $composer, 54);
                    // The compound key hash and the current composition locals are read before the
                    // node is started and then written to it.
                    int groupKey2 = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    // Resolves any composed parts of the row modifier against this composer before
                    // it is set on the node.
                    Modifier modifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // The same factory is reused for the inner column node.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and both paths need the endNode calls that close this
                    // branch.
                    boolean inserting = $composer.getInserting();
                    $composer.startReusableNode();
                    if (inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet($composer, rowMeasure, setMeasurePolicy);
                    Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet($composer, localMap, setCompositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is kept in a remembered slot and applied to the node only when
                    // the node is new or the stored hash differs.
                    if (inserting || !Intrinsics.areEqual($composer.rememberedValue(),
                            groupKey2)) {
                        $composer.updateRememberedValue(groupKey2); $composer.apply(groupKey2, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet($composer, modifier, setModifier);
                    // The face icon is emitted before the column, so it sits at the row's start
                    // with the texts after it.
                    PanelUiKt.faceIcon(guide.face, null, 44, $composer, 384);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // The column stacks title and summary from the top, aligned to the start, and
                    // takes the plain Modifier, so it gets no size of its own.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                            top, start, $composer, 0);
                    int columnGroupKey = $composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, companion);
                    boolean inserting2 = $composer.getInserting();
                    $composer.startReusableNode();
                    if (inserting2) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    // Same setter sequence as the row, reusing the row's setter functions.
                    ComposeCalls.updaterSet($composer, columnMeasurePolicy, setMeasurePolicy);
                    ComposeCalls.updaterSet($composer, columnLocalMap, setCompositionLocalMap);
                    if (inserting2 || !Intrinsics.areEqual($composer.rememberedValue(),
                            columnGroupKey)) {
                        $composer.updateRememberedValue(columnGroupKey); $composer.apply(columnGroupKey, setCompositeKeyHash);
                    }
                    ComposeCalls.updaterSet($composer, columnModifier, setModifier);
                    String guideTitle = guide.title;
                    // Typography is read from the current theme on each composition, so the title
                    // follows theme changes.
                    TextStyle bodyStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    ComposeCalls.Text(
                            guideTitle,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            bodyStyle,
                            $composer,
                            0,
                            0,
                            65534);

                    // The summary differs from the title only in its umber colour and bodySmall
                    // style.
                    ComposeCalls.Text(
                            guide.summary,
                            null,
                            ThemeColors.umber,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodySmall(),
                            $composer,
                            384,
                            0,
                            65530);

                    // The first endNode closes the column and the second the row, mirroring the
                    // two startReusableNode calls in reverse.
                    $composer.endNode();
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    // Skipping leaves the previously composed row in place.
                    $composer.skipToGroupEnd();
                }
                return result;

            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer $composer2 = (Composer) composerArg;
                int $changed2 = ((Number) changedArg).intValue();
                MutableState selectedTag = (MutableState) stateHolder;

                int $dirty2 = $changed2;
                if (($changed2 & 6) == 0) {
                    $dirty2 = $changed2 | ($composer2.changed(itemScope2) ? 4 : 2);
                }
                if (($changed2 & 48) == 0) {
                    $dirty2 |= $composer2.changed(index2) ? 32 : 16;
                }
                // Same skip test as the guide row.
                if (($dirty2 & 147) != 146 || !$composer2.getSkipping()) {
                    String tag = (String) items.get(index2);
                    $composer2.startReplaceGroup(1981161919);
                    // Reading selectedTag during composition ties this chip to that state; with
                    // selectedTag "A", the chip for tag "A" is selected and every other chip is
                    // not.
                    boolean isSelected = Intrinsics.areEqual(selectedTag.getValue(), tag);
                    // The onClick lambda is rebuilt only when the tag's value changes, not when
                    // the selection does, since the same selectedTag holder is passed each time.
                    boolean changedTag = $composer2.changed(tag);
                    Object onClickRef = $composer2.rememberedValue();
                    if (changedTag || onClickRef == empty) {
                        onClickRef = new StateUpdater2(tag, selectedTag, 1);
                        $composer2.updateRememberedValue(onClickRef);
                    }
                    Function0 onClick = (Function0) onClickRef;

                    // The label is wrapped in a remembered composable lambda, so the chip keeps
                    // the same label function across recompositions.
                    ComposableLambda label = ComposeCalls.rememberComposableLambda(
                            650947492, new TextBlockComposable(tag, 1), $composer2);

                    // String concatenation here turns a null tag into "filter-null" rather than
                    // throwing, unlike the concat used for guides.
                    Modifier chipModifier = TestTagKt.testTag(
                            ComposeCalls.heightIn(companion, 48, 0.0f, 2),
                            "filter-" + tag);

                    CornerBasedShape chipShape = ShapeDefaults.INSTANCE.getSmall();
                    float chipHeight = ComposeCalls.FilterChipHeight;

                    // Selection state, callback, label, tagged modifier, small shape and colours
                    // built from white and lightGold are passed; the remaining arguments stay at
                    // their defaults.
                    ComposeCalls.FilterChip(
                            isSelected,
                            onClick,
                            label,
                            chipModifier,
                            false,
                            null,
                            chipShape,
                            ComposeCalls.filterChipColors(ThemeColors.white, ThemeColors.lightGold, $composer2, 3966),
                            null,
                            null,
                            $composer2,
                            384,
                            0,
                            3696);

                    $composer2.endReplaceGroup();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return result;

            default:
                LazyItemScope itemScope3 = (LazyItemScope) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                Composer $composer3 = (Composer) composerArg;
                int $changed3 = ((Number) changedArg).intValue();

                // In this branch stateHolder is the patient click callback.
                Function1 onPatientClick = (Function1) stateHolder;

                int $dirty3 = $changed3;
                if (($changed3 & 6) == 0) {
                    $dirty3 = $changed3 | ($composer3.changed(itemScope3) ? 4 : 2);
                }
                if (($changed3 & 48) == 0) {
                    $dirty3 |= $composer3.changed(index3) ? 32 : 16;
                }
                if (($dirty3 & 147) != 146 || !$composer3.getSkipping()) {
                    Patient patient = (Patient) items.get(index3);
                    $composer3.startReplaceGroup(-1501672834);
                    Modifier $this$clickable$iv = ComposeCalls.heightIn(ComposeCalls.FillMaxWidth, 64, 0.0f, 2);
                    // The non-short-circuit | makes both changed calls run on every composition;
                    // each consumes a slot, and skipping the second after a true first would shift
                    // the later remembered values.
                    boolean clickChanged = $composer3.changed(onPatientClick) | $composer3.changed(patient);

                    Object rememberedOnClick = $composer3.rememberedValue();
                    if (clickChanged || rememberedOnClick == empty) {
                        // Rebuilt when either the callback or the patient changes, so the invoker
                        // always holds the current pair.
                        rememberedOnClick = new ActionInvoker(onPatientClick, patient, 1);
                        $composer3.updateRememberedValue(rememberedOnClick);
                    }
                    // The 64-high row becomes clickable before padding, so the padding is part of
                    // the click target.
                    Modifier clickablePadding = ComposeCalls.padding(
                            ComposeCalls.clickable(
                                    $this$clickable$iv, false, null, (Function0) rememberedOnClick, 15),
                            16, 8);

                    // A second remembered slot, read after the click slot: the two must keep this
                    // order on every composition, and the semantics lambda is rebuilt only when
                    // the patient changes.
                    boolean patientChanged = $composer3.changed(patient);
                    Object rememberedSemantics = $composer3.rememberedValue();
                    if (patientChanged || rememberedSemantics == empty) {
                        rememberedSemantics = new MultiActionLambda(0, patient);
                        $composer3.updateRememberedValue(rememberedSemantics);
                    }

                    // The true argument merges descendant semantics, so the avatar and both texts
                    // form one accessibility node whose properties come from MultiActionLambda;
                    // the test tag is "patient-" plus the name.
                    Modifier patientModifier = TestTagKt.testTag(
                            SemanticsModifierKt.semantics(
                                    clickablePadding,
                                    true,
                                    (Function1) rememberedSemantics),
                            "patient-" + patient.name);

                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Patient rows use 12 between children, against 14 for guide rows.
                    MeasurePolicy rowMeasure2 = RowKt.rowMeasurePolicy(
                            ComposeCalls.spacedBy(12), verticalAlignment, $composer3, 54);
                    int groupKey3 = $composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = $composer3.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier($composer3, patientModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    boolean inserting3 = $composer3.getInserting();
                    $composer3.startReusableNode();
                    if (inserting3) {
                        $composer3.createNode(nodeFactory2);
                    } else {
                        $composer3.useNode();
                    }
                    Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet($composer3, rowMeasure2, setMeasurePolicy2);
                    Function2 setCompositionLocalMap2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet($composer3, localMap2, setCompositionLocalMap2);
                    Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (inserting3 || !Intrinsics.areEqual($composer3.rememberedValue(),
                            groupKey3)) {
                        $composer3.updateRememberedValue(groupKey3); $composer3.apply(groupKey3, setCompositeKeyHash2);
                    }
                    Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet($composer3, modifier3, setModifier2);
                    // The initials avatar comes first in the row, before the name column.
                    PanelUiKt.initialsAvatar(
                            patient.name, 0.0f, $composer3, 0, 2);
                    Arrangement.Vertical top3 = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start3 = Alignment.Companion.getStart();
                    MeasurePolicy patientColumnPolicy = ColumnKt.columnMeasurePolicy(
                            top3, start3, $composer3, 0);
                    int patientColumnGroupKey = $composer3.getCompoundKeyHash();
                    CompositionLocalMap patientColumnLocalMap = $composer3.getCurrentCompositionLocalMap();
                    Modifier patientColumnModifier = ComposedModifierKt.materializeModifier($composer3, companion);
                    boolean inserting4 = $composer3.getInserting();
                    $composer3.startReusableNode();
                    if (inserting4) {
                        $composer3.createNode(nodeFactory2);
                    } else {
                        $composer3.useNode();
                    }
                    ComposeCalls.updaterSet($composer3, patientColumnPolicy, setMeasurePolicy2);
                    ComposeCalls.updaterSet($composer3, patientColumnLocalMap, setCompositionLocalMap2);
                    if (inserting4 || !Intrinsics.areEqual($composer3.rememberedValue(),
                            patientColumnGroupKey)) {
                        $composer3.updateRememberedValue(patientColumnGroupKey); $composer3.apply(patientColumnGroupKey, setCompositeKeyHash2);
                    }
                    ComposeCalls.updaterSet($composer3, patientColumnModifier, setModifier2);
                    String patientName = patient.name;
                    TextStyle patientBodyStyle = ((Typography) $composer3.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    ComposeCalls.Text(
                            patientName,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            patientBodyStyle,
                            $composer3,
                            0,
                            0,
                            65534);

                    String dateOfBirth = patient.dob;
                    // A null dob still opens and closes an empty group with its own key, so the
                    // group structure keeps the same shape and toggling dob swaps one group for
                    // the other.
                    if (dateOfBirth == null) {
                        $composer3.startReplaceGroup(551631901);
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(551631902);
                        // A dob of "unknown" would show as "Born unknown" in umber bodySmall.
                        StringBuilder sb = new StringBuilder("Born ");
                        sb.append(dateOfBirth);
                        String patientMeta = sb.toString();
                        ComposeCalls.Text(
                                patientMeta,
                                null,
                                ThemeColors.umber,
                                0L,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                ((Typography) $composer3.consume(TypographyKt.getLocalTypography())).getBodySmall(),
                                $composer3,
                                384,
                                0,
                                65530);

                        $composer3.endReplaceGroup();
                    }
                    // Closes the column, then the row, then the replace group opened at the start
                    // of this branch.
                    $composer3.endNode();
                    $composer3.endNode();
                    $composer3.endReplaceGroup();
                } else {
                    // As in the other kinds, nothing is redrawn when scope and index are unchanged
                    // and the composer is skipping.
                    $composer3.skipToGroupEnd();
                }
                return result;
        }
    }
}
