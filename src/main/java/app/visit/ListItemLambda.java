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

import androidx.compose.foundation.layout.c_2;

import app.dispatch.ArrangementDefaults;
import app.dispatch.ColumnDefaults;
import app.dispatch.ColumnMeasure;
import app.dispatch.FilterLabel;
import app.dispatch.RowDefaults;
import app.dispatch.RowMeasure;
import functions.Function4;
import lambdas.ComposableLambdas;
import lazy.LazyItemScope;
import material.AppTheme;
import material.ChipDefaults;
import material.FilterChip;
import material.LocalAppColors;
import material.Texts;
import node.ComposeColors;
import node.ComposeNode;
import node.ComposeNodeFactories;
import node.ComposeSetter;
import runtime.ComposerEmpty;
import runtime.ComposerGroups;
import runtime.ComposerOps;
import semantics.SemanticsModifiers;
import shape.RoundedCornerShape;
import shape.ShapeDefaults;
import text.TextStyle;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import ui.VerticalAlignment;

import java.util.ArrayList;

/**
 * Lazy list item content: switchValue 0 draws a guide row, 1 a filter chip, and any other value a
 * patient row. items is indexed directly, so the index must lie within it. stateHolder is cast
 * differently per variant.
 */
public final class ListItemLambda implements Function4 {
    public final int switchValue;
    public final ArrayList items;
    public final Object stateHolder;

    public ListItemLambda(final ArrayList items, final Object stateHolder, final int switchValue) {
        this.switchValue = switchValue;
        this.items = items;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object param1, Object param2, Object param3, Object param4) {
        Unit result = Unit.INSTANCE;

        ModifierCompanion m$default = ModifierCompanion.INSTANCE;
        EmptyKey empty = ComposerEmpty.EMPTY;
        switch (switchValue) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) param1;
                int index = ((Number) param2).intValue();
                Composer $composer = (Composer) param3;
                int $changed = ((Number) param4).intValue();

                // Bits 6 hold the scope's change state and bits 48 hold the index's. When the
                // caller left a slot at zero, it is filled in here as changed (4 or 32) or
                // unchanged (2 or 16).
                int $combinedchanged = $changed;
                if (($changed & 6) == 0) {
                    $combinedchanged |= $composer.changed(itemScope) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $combinedchanged |= $composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when bit 0 is clear and bits 2, 16 and 128 are all set.
                // For example 2|16|128 = 146 skips, while 4|16|128 = 148 runs.
                if ($composer.shouldExecute($combinedchanged & 1, ($combinedchanged & 147) != 146)) {
                    Guide guide = (Guide) items.get(index);
                    // Groups must close in reverse order of opening: two node groups with
                    // endGroup(true), then this replaceable group with endGroup(false).
                    $composer.startReplaceableGroup(-879236737);
                    Modifier rowHeight = c_2.g(c_2.a, 72, 0.0f, 2);

                    // The click lambda is rebuilt only when the guide instance changes or the slot
                    // is still empty. stateHolder is not a key, so it must stay fixed for this
                    // lambda instance.
                    boolean changedGuide = $composer.changedInstance(guide);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changedGuide || rememberedValue == empty) {
                        rememberedValue = new StateUpdater2(guide, (MutableState) stateHolder, 0);
                        $composer.updateRememberedValue(rememberedValue);
                    }

                    // The test tag is "guide-" plus the id, e.g. "guide-7". concat throws if the
                    // id is null.
                    Modifier rowModifier = TestTagKt.testTag(
                            androidx.compose.foundation.layout.b_2.i(
                                    androidx.compose.foundation.a_2.d(
                                            rowHeight, false, null, (Function0) rememberedValue, 15),
                                    20, 8),
                            "guide-".concat(guide.id));

                    VerticalAlignment rowVerticalAlignment = Alignments.centerVertically;
                    ColumnMeasure rowMeasure = ColumnDefaults.measurePolicy(
                            ArrangementDefaults.spacedBy(14), rowVerticalAlignment, $composer, 54);
                    int groupKey2 = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocals localMap = $composer.getCompositionLocals();
                    Modifier modifier = ModifierLayout.materialize($composer, rowModifier);
                    ComposeColors.Companion.getClass();
                    ComposeNode composeNode$ui_release = ComposeNodeFactories.constructor;
                    // The node is created on first composition and reused afterwards. The setters
                    // below then apply measure policy, locals and modifier to whichever node is
                    // current.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(composeNode$ui_release);
                    } else {
                        $composer.useNode();
                    }
                    ComposeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                    ComposerOps.set($composer, rowMeasure, setMeasurePolicy);
                    ComposeSetter setCompositionLocalMap = ComposeNodeFactories.setCompositionLocalMap;
                    ComposerOps.set($composer, localMap, setCompositionLocalMap);
                    ComposeSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged node is not rewritten.
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(),
                            groupKey2)) {
                        ComposerGroups.initNode(groupKey2, $composer, groupKey2, setCompositeKeyHash);
                    }
                    ComposeSetter setModifier = ComposeNodeFactories.setModifier;
                    ComposerOps.set($composer, modifier, setModifier);
                    // The face icon is emitted before the inner node, so it comes first inside the
                    // outer layout.
                    Avatars.faceIcon(guide.icon, null, 44, $composer, 384);
                    RowMeasure rowMeasurePolicy = RowDefaults.measurePolicy(
                            ArrangementDefaults.start, Alignments.topVertically, $composer, 0);
                    int rowGroupKey = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocals rowLocalMap = $composer.getCompositionLocals();
                    Modifier rowModifierMaterialized = ModifierLayout.materialize($composer, m$default);
                    ComposeNode rowComposeNode = composeNode$ui_release;
                    // The inner node holds the title and summary. Its modifier is the bare
                    // companion, so it adds no size or padding of its own.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(rowComposeNode);
                    } else {
                        $composer.useNode();
                    }
                    ComposerOps.set($composer, rowMeasurePolicy, setMeasurePolicy);
                    ComposerOps.set($composer, rowLocalMap, setCompositionLocalMap);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(),
                            rowGroupKey)) {
                        ComposerGroups.initNode(rowGroupKey, $composer, rowGroupKey, setCompositeKeyHash);
                    }
                    ComposerOps.set($composer, rowModifierMaterialized, setModifier);
                    String guideTitle = guide.title;
                    TextStyle bodyStyle = ((AppTheme) $composer.consume(LocalAppColors.local)).bodyStyle;
                    Texts.Text(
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

                    Texts.Text(
                            guide.summary,
                            null,
                            ThemeColors.paletteE,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((AppTheme) $composer.consume(LocalAppColors.local)).captionStyle,
                            $composer,
                            384,
                            0,
                            65530);

                    // These close the inner node, then the outer node, then the replaceable group.
                    // Adding or removing a node means changing these calls to match.
                    $composer.endGroup(true);
                    $composer.endGroup(true);
                    $composer.endGroup(false);
                } else {
                    // When skipped, the composer keeps this item's previous output.
                    $composer.skipToGroupEnd();
                }
                return result;

            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) param1;
                int index2 = ((Number) param2).intValue();
                Composer $composer2 = (Composer) param3;
                int $changed2 = ((Number) param4).intValue();
                // In this variant stateHolder must be a MutableState holding the selected tag.
                MutableState selectedTag = (MutableState) stateHolder;

                int $dirty = $changed2;
                if (($changed2 & 6) == 0) {
                    $dirty = $changed2 | ($composer2.changed(itemScope2) ? 4 : 2);
                }
                if (($changed2 & 48) == 0) {
                    $dirty |= $composer2.changed(index2) ? 32 : 16;
                }
                if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
                    String tag = (String) items.get(index2);
                    $composer2.startReplaceableGroup(1981161919);
                    // A chip is selected only when its tag equals the stored value. A null
                    // selection selects no chip unless a tag is itself null.
                    boolean isSelected = Intrinsics.areEqual(selectedTag.getValue(), tag);
                    // Keyed on the tag alone, because the selection state is shared by every chip
                    // and is not a key.
                    boolean changedTag = $composer2.changed(tag);
                    Object onClickRef = $composer2.rememberedValue();
                    if (changedTag || onClickRef == empty) {
                        onClickRef = new StateUpdater2(tag, selectedTag, 1);
                        $composer2.updateRememberedValue(onClickRef);
                    }
                    Function0 onClick = (Function0) onClickRef;

                    ComposableLambda composableLambda = ComposableLambdas.composableLambda(
                            650947492, new FilterLabel(1, tag), $composer2);

                    // The test tag is "filter-" plus the tag text, so duplicate tags in items give
                    // duplicate test tags.
                    Modifier modifier2 = TestTagKt.testTag(
                            c_2.g(m$default, 48, 0.0f, 2),
                            "filter-" + tag);

                    RoundedCornerShape chipShape = ShapeDefaults.small;
                    float chipElevation = ChipDefaults.elevation;

                    FilterChip.chip(
                            isSelected,
                            onClick,
                            composableLambda,
                            modifier2,
                            false,
                            null,
                            chipShape,
                            ChipDefaults.chipColors(ThemeColors.paletteH, ThemeColors.paletteB, $composer2, 3966),
                            null,
                            null,
                            $composer2,
                            384,
                            0,
                            3696);

                    $composer2.endGroup(false);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return result;

            default:
                LazyItemScope itemScope3 = (LazyItemScope) param1;
                int index3 = ((Number) param2).intValue();
                Composer $composer3 = (Composer) param3;
                int $changed3 = ((Number) param4).intValue();

                // In this variant stateHolder must be the click callback that takes a patient.
                Function1 onPatientClick = (Function1) stateHolder;

                int $dirty2 = $changed3;
                if (($changed3 & 6) == 0) {
                    $dirty2 = $changed3 | ($composer3.changed(itemScope3) ? 4 : 2);
                }
                if (($changed3 & 48) == 0) {
                    $dirty2 |= $composer3.changed(index3) ? 32 : 16;
                }
                if ($composer3.shouldExecute($dirty2 & 1, ($dirty2 & 147) != 146)) {
                    Patient patient = (Patient) items.get(index3);
                    $composer3.startReplaceableGroup(-1501672834);
                    Modifier $this$clickable$iv = c_2.g(c_2.a, 64, 0.0f, 2);
                    // Both the callback and the patient are keys, so replacing either rebuilds the
                    // click lambda. Using | rather than || makes the second changed() call run
                    // every time.
                    boolean $dirty3 = $composer3.changed(onPatientClick) | $composer3.changed(patient);

                    Object rememberedOnClick = $composer3.rememberedValue();
                    if ($dirty3 || rememberedOnClick == empty) {
                        rememberedOnClick = new ActionInvoker(onPatientClick, patient, 1);
                        $composer3.updateRememberedValue(rememberedOnClick);
                    }
                    Modifier clickablePadding = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.a_2.d(
                                    $this$clickable$iv, false, null, (Function0) rememberedOnClick, 15),
                            16, 8);

                    boolean $dirty4 = $composer3.changed(patient);
                    Object rememberedSemantics = $composer3.rememberedValue();
                    if ($dirty4 || rememberedSemantics == empty) {
                        rememberedSemantics = new MultiActionLambda(0, patient);
                        $composer3.updateRememberedValue(rememberedSemantics);
                    }

                    // The test tag uses the name, not an id, so two patients with the same name
                    // share one tag.
                    Modifier patientModifier = TestTagKt.testTag(
                            SemanticsModifiers.semantics(
                                    clickablePadding,
                                    true,
                                    (Function1) rememberedSemantics),
                            "patient-" + patient.name);

                    VerticalAlignment columnAlignment = Alignments.centerVertically;
                    ColumnMeasure rowMeasure2 = ColumnDefaults.measurePolicy(
                            ArrangementDefaults.spacedBy(12), columnAlignment, $composer3, 54);
                    int groupKey3 = Long.hashCode($composer3.compoundKeyHash);
                    CompositionLocals localMap2 = $composer3.getCompositionLocals();
                    Modifier modifier3 = ModifierLayout.materialize($composer3, patientModifier);
                    ComposeColors.Companion.getClass();
                    ComposeNode composeNode$ui_release2 = ComposeNodeFactories.constructor;
                    $composer3.startNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(composeNode$ui_release2);
                    } else {
                        $composer3.useNode();
                    }
                    ComposeSetter setMeasurePolicy2 = ComposeNodeFactories.setMeasurePolicy;
                    ComposerOps.set($composer3, rowMeasure2, setMeasurePolicy2);
                    ComposeSetter setCompositionLocalMap2 = ComposeNodeFactories.setCompositionLocalMap;
                    ComposerOps.set($composer3, localMap2, setCompositionLocalMap2);
                    ComposeSetter setCompositeKeyHash2 = ComposeNodeFactories.setCompositeKeyHash;
                    if ($composer3.inserting || !Intrinsics.areEqual($composer3.rememberedValue(),
                            groupKey3)) {
                        ComposerGroups.initNode(groupKey3, $composer3, groupKey3, setCompositeKeyHash2);
                    }
                    ComposeSetter setModifier2 = ComposeNodeFactories.setModifier;
                    ComposerOps.set($composer3, modifier3, setModifier2);
                    Avatars.initialsAvatar(
                            patient.name, 0.0f, $composer3, 0, 2);
                    RowMeasure patRowPolicy = RowDefaults.measurePolicy(
                            ArrangementDefaults.start, Alignments.topVertically, $composer3, 0);
                    int patRowGroupKey = Long.hashCode($composer3.compoundKeyHash);
                    CompositionLocals patRowLocalMap = $composer3.getCompositionLocals();
                    Modifier patRowModifier = ModifierLayout.materialize($composer3, m$default);
                    ComposeNode patRowComposeNode = composeNode$ui_release2;
                    $composer3.startNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(patRowComposeNode);
                    } else {
                        $composer3.useNode();
                    }
                    ComposerOps.set($composer3, patRowPolicy, setMeasurePolicy2);
                    ComposerOps.set($composer3, patRowLocalMap, setCompositionLocalMap2);
                    if ($composer3.inserting || !Intrinsics.areEqual($composer3.rememberedValue(),
                            patRowGroupKey)) {
                        ComposerGroups.initNode(patRowGroupKey, $composer3, patRowGroupKey,
                                setCompositeKeyHash2);
                    }
                    ComposerOps.set($composer3, patRowModifier, setModifier2);
                    String patientName = patient.name;
                    TextStyle patientBodyStyle = ((AppTheme) $composer3.consume(LocalAppColors.local)).bodyStyle;
                    Texts.Text(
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

                    String dateOfBirth = patient.birthDate;
                    // Null and non-null birth dates use different group keys, so the two branches
                    // never share slots. The null branch still opens and closes an empty group.
                    if (dateOfBirth == null) {
                        $composer3.startReplaceableGroup(551631901);
                        $composer3.endGroup(false);
                    } else {
                        $composer3.startReplaceableGroup(551631902);
                        // A birthDate value X is shown as "Born X".
                        StringBuilder sb = new StringBuilder("Born ");
                        sb.append(dateOfBirth);
                        String patientMeta = sb.toString();
                        Texts.Text(
                                patientMeta,
                                null,
                                ThemeColors.paletteE,
                                0L,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                ((AppTheme) $composer3.consume(LocalAppColors.local)).captionStyle,
                                $composer3,
                                384,
                                0,
                                65530);

                        $composer3.endGroup(false);
                    }
                    // Same closing order as the guide row: inner node, outer node, then the
                    // replaceable group.
                    $composer3.endGroup(true);
                    $composer3.endGroup(true);
                    $composer3.endGroup(false);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return result;
        }
    }
}
