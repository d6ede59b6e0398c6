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
 * Two layouts share these fields with different types. Mode 0: payload is onCancel, input the
 * Patient, extra the Template, searchState the menu flag. Mode 1: payload is the patient
 * ArrayList, input the query, extra a flag state.
 */
public final class PatientPickerContent implements Function3 {
  public final int mode;
  public final Object payload;
  public final Function1 callback;
  public final Object input;
  public final List patients;
  public final MutableState searchState;
  public final Object extra;

  /**
   * Sets mode 1, which invoke() handles in its default branch; the casts there require exactly
   * these types.
   */
  public PatientPickerContent(
      ArrayList payload, Function1 callback, String query, List patients, MutableState searchState, MutableState flag) {
    mode = 1;
    this.payload = payload;
    this.callback = callback;
    input = query;
    this.patients = patients;
    this.searchState = searchState;
    extra = flag;
  }

  /**
   * Sets mode 0; callback here is onSearch and is handed to the template menu.
   */
  public PatientPickerContent(
      Function0 onCancel, Patient patient, Template noteTemplate, MutableState showMenu, Function1 onSearch, List patients) {
    mode = 0;
    payload = onCancel;
    input = patient;
    extra = noteTemplate;
    searchState = showMenu;
    callback = onSearch;
    this.patients = patients;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    int m = mode;
    Unit result = Unit.INSTANCE;
    Object empty = Composer.Companion.getEmpty();
    Modifier.Companion companion = Modifier.Companion;
    Object extra = this.extra;
    MutableState searchState = this.searchState;
    Object input = this.input;
    Object payload = this.payload;
    switch (m) {
      case 0:
        {
          Function0 onCancel = (Function0) payload;
          Patient patient = (Patient) input;
          Template template = (Template) extra;
          FlowRowScope flowRowScope = (FlowRowScope) p0;
          Composer c0 = (Composer) p1;
          int flags0 = (Integer) p2;
          Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");

          // Lays out only when flags0 & 0x11 is not 16; e.g. 16 or 48 goes to c0.skipToGroupEnd(),
          // while 17 lays out.
          if ((flags0 & 0x11) != 16 || !c0.getSkipping()) {
            Modifier pickerModifier = ComposeCalls.heightIn(companion, 48, 0.0f, 2);
            Modifier pickerMod = TestTagKt.testTag(pickerModifier, "patientPicker");
            float cardElevation = ComposeCalls.FilterChipHeight;
            long transparent = ComposeCalls.Transparent;
            SelectableChipColors fieldColors = ComposeCalls.filterChipColors(transparent, 0L, c0, 4094);
            RoundedCornerShape shapes = RoundedCornerShapeKt.getCircleShape();
            ComposeCalls.FilterChip(
                false, onCancel,
                ComposeCalls.rememberComposableLambda(1825624116, new PatientFieldContent(patient, 0), c0),
                pickerMod, false,
                ComposeCalls.rememberComposableLambda(-645808329, new PatientFieldContent(patient, 1), c0),
                shapes, fieldColors, null, null, c0, 200070, 6, 2640);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = c0.getCompoundKeyHash();
            CompositionLocalMap locals = c0.getCurrentCompositionLocalMap();
            Modifier fillMod = ComposedModifierKt.materializeModifier(c0, companion);
            ComposeUiNode.Companion.getClass();
            Function0 layoutUpdater = ComposeUiNode.Companion.getConstructor();
            // Order from here is kept as shown: createNode or useNode by c0.getInserting(), then
            // the updaterSet calls, with updateRememberedValue and apply only when getInserting()
            // is true or the stored value differs from compositeKey.
            boolean inserting = c0.getInserting();
            c0.startReusableNode();
            if (inserting) {
              c0.createNode(layoutUpdater);
            } else {
              c0.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(c0, boxMeasurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(c0, locals, setLocals);

            Function2 blockUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (inserting || !Intrinsics.areEqual(c0.rememberedValue(), compositeKey)) {
              c0.updateRememberedValue(compositeKey); c0.apply(compositeKey, blockUpdater);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(c0, fillMod, setModifier);
            Modifier nameModifier = ComposeCalls.heightIn(companion, 48, 0.0f, 2);
            boolean nameMenuKey = c0.changedInstance(template);
            Object nameMenuCallback = c0.rememberedValue();
            MutableState nameMenuState = searchState;
            // Rebuilt when c0.changedInstance(template) reports a change or nothing is stored yet.
            if (nameMenuKey || nameMenuCallback == empty) {
              Function1 semantics = receiver -> { SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, "Note template: " + (template != null ? template.name : "SOAP note")); return Unit.INSTANCE; };
              c0.updateRememberedValue(semantics);
              nameMenuCallback = semantics;
            }
            Modifier clickableModifier = SemanticsModifierKt.semantics(nameModifier, false, (Function1) nameMenuCallback);
            SelectableChipColors nameFieldColors = ComposeCalls.filterChipColors(transparent, 0L, c0, 4094);
            Object flagResetAction = c0.rememberedValue();
            // Created once; this and toggleAction below stay tied to the first nameMenuState, told
            // apart only by modes 14 and 15.
            if (flagResetAction == empty) {
              FlagResetAction flagAction = new FlagResetAction(nameMenuState, 14);
              c0.updateRememberedValue(flagAction);
              flagResetAction = flagAction;
            }
            ComposeCalls.FilterChip(
                false, (Function0) flagResetAction,
                ComposeCalls.rememberComposableLambda(1904234874, new NoteContent(template, 0), c0),
                clickableModifier, false, null, shapes, nameFieldColors, null, null, c0, 438, 6, 2672);
            // Read on every pass, so toggleEnabled reflects the flag's current value.
            boolean toggleEnabled = (Boolean) nameMenuState.getValue();
            Object toggleAction = c0.rememberedValue();
            if (toggleAction == empty) {
              FlagResetAction resetFlag = new FlagResetAction(nameMenuState, 15);
              c0.updateRememberedValue(resetFlag);
              toggleAction = resetFlag;
            }
            ComposeCalls.DropdownMenu(
                toggleEnabled, (Function0) toggleAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                ComposeCalls.rememberComposableLambda(322509548, new TemplateMenuContent(callback, patients, nameMenuState), c0),
                c0, 48);
            c0.endNode();
            return result;
          }
          c0.skipToGroupEnd();
          return result;
        }
      // Any mode other than 0 lands here and expects the first constructor's types.
      default:
        {
          ArrayList patientList = (ArrayList) payload;
          String currentQuery = (String) input;
          MutableState selectedNote = (MutableState) extra;
          ColumnScope sheetScope = (ColumnScope) p0;
          Composer composer = (Composer) p1;
          int flags = (Integer) p2;
          Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");

          if ((flags & 0x11) != 16 || !composer.getSkipping()) {
            Modifier sheetModifier = ComposeCalls.padding(companion, 20, 0.0f, 2);
            Modifier paddedModifier =
                ComposeCalls.padding(sheetModifier, 0.0f, 0.0f, 0.0f, 16, 7);
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier fillMod = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 layoutUpdater = ComposeUiNode.Companion.getConstructor();
            boolean inserting2 = composer.getInserting();
            composer.startReusableNode();
            if (inserting2) {
              composer.createNode(layoutUpdater);
            } else {
              composer.useNode();
            }
            Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, columnMeasure, setMeasurePolicy2);
            Function2 setLocals2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, locals, setLocals2);

            Function2 blockUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (inserting2 || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
              composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, blockUpdater);
            }
            Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, fillMod, setModifier2);
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            Object clearModifier = composer.rememberedValue();
            if (clearModifier == empty) {
              SemanticsDispatcher mapper = new SemanticsDispatcher(0);
              composer.updateRememberedValue(mapper);
              clearModifier = mapper;
            }
            Modifier labelClickable = SemanticsModifierKt.semantics(companion, false, (Function1) clearModifier);
            ComposeCalls.Text(
                "Choose a patient", labelClickable, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                bodyStyle, composer, 6, 0, 65532);
            // The shown query comes from searchState, while currentQuery from the constructor
            // feeds the dispatch key below; the two can differ.
            String queryState = (String) searchState.getValue();
            Modifier searchModifier =
                TestTagKt.testTag(ComposeCalls.FillMaxWidth, "patientSearch");
            RoundedCornerShape searchShapes = RoundedCornerShapeKt.getCircleShape();
            Object queryCallback = composer.rememberedValue();
            // Created once, so a new searchState instance does not reach the stored StateUpdater.
            if (queryCallback == empty) {
              StateUpdater stateUpdater = new StateUpdater(searchState, 4);
              composer.updateRememberedValue(stateUpdater);
              queryCallback = stateUpdater;
            }
            ComposeCalls.OutlinedTextField(
                queryState, (Function1) queryCallback, searchModifier, false, null, null,
                AppointmentScreens.patientSearchLabel,
                AppointmentScreens.patientSearchPlaceholder,
                null, false, null, null, null, true, 0, 0, searchShapes, null, composer, 113246640, 12582912, 6159992);
            Object newPatientAction = composer.rememberedValue();
            // Also created once and bound to the first selectedNote state.
            if (newPatientAction == empty) {
              FlagResetAction resetAction = new FlagResetAction(selectedNote, 13);
              composer.updateRememberedValue(resetAction);
              newPatientAction = resetAction;
            }
            ComposeCalls.TextButton(
                (Function0) newPatientAction,
                TestTagKt.testTag(
                    ComposeCalls.heightIn(companion, 48, 0.0f, 2),
                    "newPatient"),
                false, null, null, null, AppointmentScreens.newPatientLabel,
                composer, 805306422, 508);
            Modifier sheetHeightModifier = ComposeCalls.heightIn(companion, 0.0f, 360, 1);
            boolean listChanged = composer.changed(patientList);
            Function1 onSelect = callback;
            // Non-short-circuit | keeps every composer.changed and changedInstance call running
            // each pass; with || the later calls would be skipped.
            boolean queryChanged = listChanged | composer.changedInstance(onSelect) | composer.changedInstance(currentQuery);
            List patients = this.patients;
            boolean payloadChanged = queryChanged | composer.changed(patients);
            Object dispatch = composer.rememberedValue();
            // Rebuilt when the list, onSelect, currentQuery or patients change, so DispatchLambda
            // is not left holding earlier captures.
            if (payloadChanged || dispatch == empty) {
              DispatchLambda dispatchLambda = new DispatchLambda(patientList, patients, onSelect, currentQuery, 0);
              composer.updateRememberedValue(dispatchLambda);
              dispatch = dispatchLambda;
            }
            LazyDslKt.LazyColumn(
                sheetHeightModifier, null, null, false, null, null, null, false,
                (Function1) dispatch, composer, 6, 254);
            composer.endNode();
            return result;
          }
          composer.skipToGroupEnd();
          return result;
        }
    }
  }
}
