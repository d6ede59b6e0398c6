package app.visit;

import java.util.ArrayList;
import java.util.List;

/**
 * Two layouts share these fields with different types. Mode 0: payload is onCancel, input the
 * Patient, extra the Template, searchState the menu flag. Mode 1: payload is the patient
 * ArrayList, input the query, extra a flag state.
 */
public final class PatientPickerContent implements p5.f_2 {
  public final int mode;
  public final Object payload;
  public final p5.c_2 callback;
  public final Object input;
  public final List patients;
  public final c1.e1_2 searchState;
  public final Object extra;

  /**
   * Sets mode 1, which c() handles in its default branch; the casts there require exactly these
   * types.
   */
  public PatientPickerContent(
      ArrayList payload, p5.c_2 callback, String query, List patients, c1.e1_2 searchState, c1.e1_2 flag) {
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
      p5.a_2 onCancel, Patient patient, Template noteTemplate, c1.e1_2 showMenu, p5.c_2 onSearch, List patients) {
    mode = 0;
    payload = onCancel;
    input = patient;
    extra = noteTemplate;
    searchState = showMenu;
    callback = onSearch;
    this.patients = patients;
  }

  @Override
  public final Object c(Object p0, Object p1, Object p2) {
    int m = mode;
    c5.l_2 result = c5.l_2.a;
    c1.z0_2 empty = c1.n_2.a;
    o1.o_2 companion = o1.o_2.a;
    Object extra = this.extra;
    c1.e1_2 searchState = this.searchState;
    Object input = this.input;
    Object payload = this.payload;
    switch (m) {
      case 0:
        {
          p5.a_2 onCancel = (p5.a_2) payload;
          Patient patient = (Patient) input;
          Template template = (Template) extra;
          b0.m0_2 flowRowScope = (b0.m0_2) p0;
          c1.s_2 c0 = (c1.s_2) p1;
          int flags0 = (Integer) p2;
          q5.j_2.e(flowRowScope, "$this$FlowRow");

          // Lays out only when flags0 & 0x11 is not 16; e.g. 16 or 48 goes to c0.U(), while 17
          // lays out.
          if (c0.R(flags0 & 1, (flags0 & 0x11) != 16)) {
            o1.r_2 pickerModifier = androidx.compose.foundation.layout.c_2.g(companion, 48, 0.0f, 2);
            o1.r_2 pickerMod = androidx.compose.ui.platform.a_2.a(pickerModifier, "patientPicker");
            float cardElevation = y0.h1_2.a;
            long paletteC = v1.p_2.c;
            y0.u4_2 fieldColors = y0.h1_2.a(paletteC, 0L, c0, 4094);
            i0.d_2 shapes = i0.e_2.a;
            y0.q0_2.a(
                false, onCancel,
                k1.j_2.d(1825624116, new PatientFieldContent(patient, 0), c0),
                pickerMod, false,
                k1.j_2.d(-645808329, new PatientFieldContent(patient, 1), c0),
                shapes, fieldColors, null, null, c0, 200070, 6, 2640);
            k2.n0_2 boxMeasurePolicy = b0.l_2.d(o1.c_2.d, false);
            int compositeKey = Long.hashCode(c0.T);
            c1.t1_2 locals = c0.l();
            o1.r_2 fillMod = o1.a_2.c(c0, companion);
            m2.j_2.c.getClass();
            m2.h_2 layoutUpdater = m2.i_2.b;
            // Order from here is kept as shown: k or m0 by c0.S, then the w setters, with c1.u_2.n
            // only when S is set or the stored value differs from compositeKey.
            c0.c0();
            if (c0.S) {
              c0.k(layoutUpdater);
            } else {
              c0.m0();
            }
            c1.b_2.w(c0, boxMeasurePolicy, m2.i_2.f);
            c1.b_2.w(c0, locals, m2.i_2.e);

            m2.g_2 blockUpdater = m2.i_2.g;
            if (c0.S || !q5.j_2.a(c0.O(), compositeKey)) {
              c1.u_2.n(compositeKey, c0, compositeKey, blockUpdater);
            }
            c1.b_2.w(c0, fillMod, m2.i_2.d);
            o1.r_2 nameModifier = androidx.compose.foundation.layout.c_2.g(companion, 48, 0.0f, 2);
            boolean nameMenuKey = c0.f(template);
            Object nameMenuCallback = c0.O();
            c1.e1_2 nameMenuState = searchState;
            // Rebuilt when c0.f(template) reports a change or nothing is stored yet.
            if (nameMenuKey || nameMenuCallback == empty) {
              b0.f0_2 semantics = new b0.f0_2(2, template);
              c0.j0(semantics);
              nameMenuCallback = semantics;
            }
            o1.r_2 clickableModifier = u2.m_2.a(nameModifier, false, (p5.c_2) nameMenuCallback);
            y0.u4_2 nameFieldColors = y0.h1_2.a(paletteC, 0L, c0, 4094);
            Object flagResetAction = c0.O();
            // Created once; this and toggleAction below stay tied to the first nameMenuState, told
            // apart only by modes 14 and 15.
            if (flagResetAction == empty) {
              FlagResetAction flagAction = new FlagResetAction(nameMenuState, 14);
              c0.j0(flagAction);
              flagResetAction = flagAction;
            }
            y0.q0_2.a(
                false, (p5.a_2) flagResetAction,
                k1.j_2.d(1904234874, new NoteContent(template, 0), c0),
                clickableModifier, false, null, shapes, nameFieldColors, null, null, c0, 438, 6, 2672);
            // Read on every pass, so toggleEnabled reflects the flag's current value.
            boolean toggleEnabled = (Boolean) nameMenuState.getValue();
            Object toggleAction = c0.O();
            if (toggleAction == empty) {
              FlagResetAction resetFlag = new FlagResetAction(nameMenuState, 15);
              c0.j0(resetFlag);
              toggleAction = resetFlag;
            }
            y0.o_2.a(
                toggleEnabled, (p5.a_2) toggleAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                k1.j_2.d(322509548, new TemplateMenuContent(callback, patients, nameMenuState), c0),
                c0, 48);
            c0.p(true);
            return result;
          }
          c0.U();
          return result;
        }
      // Any mode other than 0 lands here and expects the first constructor's types.
      default:
        {
          ArrayList patientList = (ArrayList) payload;
          String currentQuery = (String) input;
          c1.e1_2 selectedNote = (c1.e1_2) extra;
          b0.s_2 sheetScope = (b0.s_2) p0;
          c1.s_2 composer = (c1.s_2) p1;
          int flags = (Integer) p2;
          q5.j_2.e(sheetScope, "$this$ModalBottomSheet");

          if (composer.R(flags & 1, (flags & 0x11) != 16)) {
            o1.r_2 sheetModifier = androidx.compose.foundation.layout.b_2.j(companion, 20, 0.0f, 2);
            o1.r_2 paddedModifier =
                androidx.compose.foundation.layout.b_2.l(sheetModifier, 0.0f, 0.0f, 0.0f, 16, 7);
            b0.r_2 columnMeasure = b0.p_2.a(b0.h_2.g(8), o1.c_2.p, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            c1.t1_2 locals = composer.l();
            o1.r_2 fillMod = o1.a_2.c(composer, paddedModifier);
            m2.j_2.c.getClass();
            m2.h_2 layoutUpdater = m2.i_2.b;
            composer.c0();
            if (composer.S) {
              composer.k(layoutUpdater);
            } else {
              composer.m0();
            }
            c1.b_2.w(composer, columnMeasure, m2.i_2.f);
            c1.b_2.w(composer, locals, m2.i_2.e);

            m2.g_2 blockUpdater = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), compositeKey)) {
              c1.u_2.n(compositeKey, composer, compositeKey, blockUpdater);
            }
            c1.b_2.w(composer, fillMod, m2.i_2.d);
            x2.m0_2 bodyStyle = ((y0.s5_2) composer.j(y0.t5_2.a)).g;
            Object clearModifier = composer.O();
            if (clearModifier == empty) {
              a6.r_2 mapper = new a6.r_2(20);
              composer.j0(mapper);
              clearModifier = mapper;
            }
            o1.r_2 labelClickable = u2.m_2.a(companion, false, (p5.c_2) clearModifier);
            y0.o5.b(
                "Choose a patient", labelClickable, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                bodyStyle, composer, 6, 0, 65532);
            // The shown query comes from searchState, while currentQuery from the constructor
            // feeds the dispatch key below; the two can differ.
            String queryState = (String) searchState.getValue();
            o1.r_2 searchModifier =
                androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a, "patientSearch");
            i0.d_2 searchShapes = i0.e_2.a;
            Object queryCallback = composer.O();
            // Created once, so a new searchState instance does not reach the stored StateUpdater.
            if (queryCallback == empty) {
              StateUpdater stateUpdater = new StateUpdater(searchState, 4);
              composer.j0(stateUpdater);
              queryCallback = stateUpdater;
            }
            y0.s3_2.a(
                queryState, (p5.c_2) queryCallback, searchModifier, false, null, null,
                AppHelpers.patientSearchLabel,
                AppHelpers.patientSearchPlaceholder,
                null, false, null, null, null, true, 0, 0, searchShapes, null, composer, 113246640, 12582912, 6159992);
            Object newPatientAction = composer.O();
            // Also created once and bound to the first selectedNote state.
            if (newPatientAction == empty) {
              FlagResetAction resetAction = new FlagResetAction(selectedNote, 13);
              composer.j0(resetAction);
              newPatientAction = resetAction;
            }
            y0.b4_2.g(
                (p5.a_2) newPatientAction,
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.g(companion, 48, 0.0f, 2),
                    "newPatient"),
                false, null, null, null, AppHelpers.newPatientLabel,
                composer, 805306422, 508);
            o1.r_2 sheetHeightModifier = androidx.compose.foundation.layout.c_2.g(companion, 0.0f, 360, 1);
            boolean listChanged = composer.h(patientList);
            p5.c_2 onSelect = callback;
            // Non-short-circuit | keeps every composer.h and composer.f call running each pass;
            // with || the later calls would be skipped.
            boolean queryChanged = listChanged | composer.f(onSelect) | composer.f(currentQuery);
            List patients = this.patients;
            boolean payloadChanged = queryChanged | composer.h(patients);
            Object dispatch = composer.O();
            // Rebuilt when the list, onSelect, currentQuery or patients change, so DispatchLambda
            // is not left holding earlier captures.
            if (payloadChanged || dispatch == empty) {
              DispatchLambda dispatchLambda = new DispatchLambda(patientList, patients, onSelect, currentQuery, 0);
              composer.j0(dispatchLambda);
              dispatch = dispatchLambda;
            }
            a.a_2.e(
                sheetHeightModifier, null, null, null, null, null, false, null,
                (p5.c_2) dispatch, composer, 6, 510);
            composer.p(true);
            return result;
          }
          composer.U();
          return result;
        }
    }
  }
}
