/*
 * Supplies the content of two pickers as one Function3 chosen by mode. Mode 0 fills a FlowRow with
 * two chips: one runs onPickPatient, and one opens a DropdownMenu of templates whose content
 * receives the stored Function1. Any other mode fills a modal bottom sheet column with a title, a
 * search field bound to searchState, a new-patient button, and a LazyColumn whose items come from
 * a DispatchLambda. That DispatchLambda is built from the two lists, the selected id and the
 * callback. Handlers are kept with composer.rememberedValue and rebuilt only where the code checks
 * for a change.
 */
package app.visit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Two layouts share these fields with different types. Mode 0: payload is onPickPatient, input the
 * Patient, extra the Template, searchState the menu flag. Mode 1: payload is the patient
 * ArrayList, input the selected id, extra a flag state.
 */
public final class PatientPickerContent implements Function3 {
  public final int mode;
  public final Object payload;
  /**
   * In mode 1 this is the selection handler captured by DispatchLambda.
   */
  public final Function1 callback;
  public final Object input;
  /**
   * In mode 0 this holds the template list shown in the dropdown; in mode 1 it goes, with payload,
   * into DispatchLambda.
   */
  public final List patients;
  public final MutableState searchState;
  public final Object extra;

  /**
   * Sets mode 1, which invoke() handles in its default branch; the casts there require exactly
   * these types.
   */
  public PatientPickerContent(
      ArrayList payload, Function1 callback, String selectedId, List patients, MutableState searchState, MutableState flag) {
    mode = 1;
    this.payload = payload;
    this.callback = callback;
    input = selectedId;
    this.patients = patients;
    this.searchState = searchState;
    extra = flag;
  }

  /**
   * Sets mode 0; callback here is onPickTemplate and is handed to the template menu.
   */
  public PatientPickerContent(
      Function0 onPickPatient, Patient patient, Template template, MutableState menuExpanded, Function1 onPickTemplate, List templates) {
    mode = 0;
    payload = onPickPatient;
    input = patient;
    extra = template;
    searchState = menuExpanded;
    callback = onPickTemplate;
    this.patients = templates;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    // Fields are copied to locals once, so both branches and the lambdas they build use the same
    // values.
    Unit result = Unit.INSTANCE;
    // Compared by identity with each rememberedValue to tell an empty slot from a stored handler.
    Object empty = Composer.Companion.getEmpty();
    Modifier.Companion companion = Modifier.Companion;
    Object extra = this.extra;
    MutableState searchState = this.searchState;
    Object input = this.input;
    Object payload = this.payload;
    // Only 0 selects the chip row. 1 and every other value take default, whose casts need the
    // mode-1 field types.
    switch (mode) {
      case 0:
        {
          Function0 onPickPatient = (Function0) payload;
          Patient patient = (Patient) input;
          Template template = (Template) extra;
          FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          // Throws if the FlowRow scope is null.
          Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");

          // Lays out only when changed & 0x11 is not 16; e.g. 16 or 48 goes to composer.skipToGroupEnd(),
          // while 17 lays out.
          if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // Both chips pass 48 as the first heightIn bound; only this one gets the patientPicker
            // test tag.
            Modifier pickerModifier = ComposeCalls.heightIn(companion, 48, 0.0f, 2);
            Modifier pickerMod = TestTagKt.testTag(pickerModifier, "patientPicker");
            float chipHeight = ComposeCalls.FilterChipHeight;
            long transparent = ComposeCalls.Transparent;
            // Both chips use the circle shape and transparent filterChipColors, this set for the
            // patient chip and a second set built later for the template chip.
            SelectableChipColors patientChipColors = ComposeCalls.filterChipColors(transparent, 0L, composer, 4094);
            RoundedCornerShape chipShape = RoundedCornerShapeKt.getCircleShape();
            // The patient chip is never shown as selected. Its two slots are PatientFieldContent
            // lambdas for the same patient, in modes 0 and 1, remembered under fixed keys.
            ComposeCalls.FilterChip(
                false, onPickPatient,
                ComposeCalls.rememberComposableLambda(1825624116, new PatientFieldContent(patient, 0), composer),
                pickerMod, false,
                ComposeCalls.rememberComposableLambda(-645808329, new PatientFieldContent(patient, 1), composer),
                chipShape, patientChipColors, null, null, composer, 200070, 6, 2640);
            // The template chip and its dropdown sit together in a top-start Box, so the menu is
            // placed relative to the box that holds that chip.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Order from here is kept as shown: createNode or useNode by composer.getInserting(), then
            // the updaterSet calls, with updateRememberedValue and apply only when getInserting()
            // is true or the stored value differs from compositeKey.
            boolean inserting = composer.getInserting();
            // Opens the box node that endNode closes just before returning; the chip and menu
            // calls between them become its children.
            composer.startReusableNode();
            if (inserting) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, boxMeasurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, locals, setLocals);

            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
              composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, boxModifier, setModifier);
            Modifier templateModifier = ComposeCalls.heightIn(companion, 48, 0.0f, 2);
            boolean templateChanged = composer.changedInstance(template);
            Object semanticsBlock = composer.rememberedValue();
            MutableState menuExpanded = searchState;
            // Rebuilt when composer.changedInstance(template) reports a change or nothing is stored yet.
            if (templateChanged || semanticsBlock == empty) {
              // The description falls back to SOAP note when template is null. A null template
              // gives "Note template: SOAP note", and one named Intake gives "Note template:
              // Intake".
              Function1 semantics = receiver -> { SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, "Note template: " + (template != null ? template.name : "SOAP note")); return Unit.INSTANCE; };
              composer.updateRememberedValue(semantics);
              semanticsBlock = semantics;
            }
            Modifier templateChipModifier = SemanticsModifierKt.semantics(templateModifier, false, (Function1) semanticsBlock);
            SelectableChipColors templateChipColors = ComposeCalls.filterChipColors(transparent, 0L, composer, 4094);
            Object openMenu = composer.rememberedValue();
            // Created once; this and closeMenu below stay tied to the first menuExpanded, told
            // apart only by modes 14 and 15.
            if (openMenu == empty) {
              FlagResetAction flagAction = new FlagResetAction(menuExpanded, 14);
              composer.updateRememberedValue(flagAction);
              openMenu = flagAction;
            }
            // The template chip is never selected either. A click runs openMenu, and its label is
            // NoteContent for the template.
            ComposeCalls.FilterChip(
                false, (Function0) openMenu,
                ComposeCalls.rememberComposableLambda(1904234874, new NoteContent(template, 0), composer),
                templateChipModifier, false, null, chipShape, templateChipColors, null, null, composer, 438, 6, 2672);
            // Read on every pass, so expanded reflects the flag's current value.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
              FlagResetAction resetFlag = new FlagResetAction(menuExpanded, 15);
              composer.updateRememberedValue(resetFlag);
              closeMenu = resetFlag;
            }
            // Dismissing the menu calls closeMenu. The content receives the stored Function1, the
            // template list and the same flag state.
            ComposeCalls.DropdownMenu(
                expanded, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                ComposeCalls.rememberComposableLambda(322509548, new TemplateMenuContent(callback, patients, menuExpanded), composer),
                composer, 48);
            composer.endNode();
            return result;
          }
          // Reached when the mask and composer allow skipping, so nothing in the row is redrawn.
          composer.skipToGroupEnd();
          return result;
        }
      default:
        {
          // These casts throw ClassCastException unless the object was built by the mode-1
          // constructor with matching types.
          ArrayList patientList = (ArrayList) payload;
          String selectedId = (String) input;
          MutableState adding = (MutableState) extra;
          ColumnScope sheetScope = (ColumnScope) scopeArg;
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          // Throws if the bottom-sheet column scope is null.
          Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");

          if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // The column modifier is two ComposeCalls.padding wraps, passing 20 first and then 16
            // as the only nonzero value.
            Modifier sheetModifier = ComposeCalls.padding(companion, 20, 0.0f, 2);
            Modifier paddedModifier =
                ComposeCalls.padding(sheetModifier, 0.0f, 0.0f, 0.0f, 16, 7);
            // Children are spaced by 8 and aligned to the start.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            boolean inserting = composer.getInserting();
            // Opens the column node that endNode closes before returning; the title, search field,
            // button and list are its children.
            composer.startReusableNode();
            if (inserting) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, columnMeasure, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, locals, setLocals);

            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
              composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, columnModifier, setModifier);
            // The title uses the theme's titleLarge style, read from the composition.
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
              // The title's semantics handler is a SemanticsDispatcher in mode 0, made once and
              // reused.
              SemanticsDispatcher mapper = new SemanticsDispatcher(0);
              composer.updateRememberedValue(mapper);
              semanticsBlock = mapper;
            }
            Modifier titleModifier = SemanticsModifierKt.semantics(companion, false, (Function1) semanticsBlock);
            ComposeCalls.Text(
                "Choose a patient", titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 6, 0, 65532);
            // The shown query comes from searchState, while selectedId from the constructor
            // feeds the dispatch key below; the two can differ.
            String query = (String) searchState.getValue();
            Modifier searchModifier =
                TestTagKt.testTag(ComposeCalls.FillMaxWidth, "patientSearch");
            RoundedCornerShape searchShape = RoundedCornerShapeKt.getCircleShape();
            Object onQueryChange = composer.rememberedValue();
            if (onQueryChange == empty) {
              // Query edits go to a StateUpdater in mode 4 bound to searchState; it is made once,
              // so it keeps the first searchState.
              StateUpdater stateUpdater = new StateUpdater(searchState, 4);
              composer.updateRememberedValue(stateUpdater);
              onQueryChange = stateUpdater;
            }
            // The field carries the patientSearch tag, the circle shape, and the shared label and
            // placeholder lambdas from AppointmentScreens.
            ComposeCalls.OutlinedTextField(
                query, (Function1) onQueryChange, searchModifier, false, null, null,
                AppointmentScreens.patientSearchLabel,
                AppointmentScreens.patientSearchPlaceholder,
                null, false, null, null, null, true, 0, 0, searchShape, null, composer, 113246640, 12582912, 6159992);
            Object newPatientAction = composer.rememberedValue();
            // Also created once and bound to the first adding state.
            if (newPatientAction == empty) {
              FlagResetAction resetAction = new FlagResetAction(adding, 13);
              composer.updateRememberedValue(resetAction);
              newPatientAction = resetAction;
            }
            // The new-patient button passes 48 as the first heightIn bound and runs the remembered
            // handler bound to adding.
            ComposeCalls.TextButton(
                (Function0) newPatientAction,
                TestTagKt.testTag(
                    ComposeCalls.heightIn(companion, 48, 0.0f, 2),
                    "newPatient"),
                false, null, null, null, AppointmentScreens.newPatientLabel,
                composer, 805306422, 508);
            // The list passes 0 and 360 as the two heightIn bounds.
            Modifier sheetHeightModifier = ComposeCalls.heightIn(companion, 0.0f, 360, 1);
            boolean listChanged = composer.changed(patientList);
            Function1 onSelect = callback;
            // Non-short-circuit | keeps every composer.changed and changedInstance call running
            // each pass; with || the later calls would be skipped.
            boolean inputsChanged = listChanged | composer.changedInstance(onSelect) | composer.changedInstance(selectedId);
            List patients = this.patients;
            boolean invalid = inputsChanged | composer.changed(patients);
            Object dispatch = composer.rememberedValue();
            // Rebuilt when the list, onSelect, selectedId or patients change, so DispatchLambda
            // is not left holding earlier captures.
            if (invalid || dispatch == empty) {
              // DispatchLambda receives both lists, the selection callback and selectedId, in mode
              // 0.
              DispatchLambda dispatchLambda = new DispatchLambda(patientList, patients, onSelect, selectedId, 0);
              composer.updateRememberedValue(dispatchLambda);
              dispatch = dispatchLambda;
            }
            // Every list item comes from the dispatch Function1.
            LazyDslKt.LazyColumn(
                sheetHeightModifier, null, null, false, null, null, null, false,
                (Function1) dispatch, composer, 6, 254);
            composer.endNode();
            return result;
          }
          // Reached when the mask and composer allow skipping, so the sheet keeps its earlier
          // output.
          composer.skipToGroupEnd();
          return result;
        }
    }
  }
}
