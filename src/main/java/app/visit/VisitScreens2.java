package app.visit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import com.zalravio.sunnychart.R;
import com.zalravio.sunnychart.SunnyApp;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screens of the visit flow: the add-patient dialog, the microphone primer,
 * the visit screen with its recording panel and new-visit panel, and the patient picker.
 */
public abstract class VisitScreens2 {

    /**
     * Order matters: recordingPanel picks index 2 directly for coached users and cycles through
     * all of them otherwise.
     */
    public static final List coachPhrases = s5.a_2.x(new String[]{
            "Talk the way you normally do.",
            "Say numbers out loud, like “BP 128 over 82”.",
            "Locking the screen is fine."});

    /**
     * Dialog for a new patient, with a name and an optional birth date. SavePatientButtonContent
     * and PatientDetailsForm both receive birthDateValid along with the form states.
     */
    public static final void addPatientSheet(p5.a_2 dismiss, p5.c_2 added, c1.s_2 composer, int changed) {
        q5.Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        q5.Intrinsics.checkNotNullParameter(added, "added");
        composer.a0(-1198889623);
        int dirty;
        // added is checked here only when the caller left its bits (0x30) clear. patientPicker
        // passes 6, so the check runs there.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.h(added) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // Stays false when the body is skipped. It is only read inside the body.
        boolean birthDateValid = false;
        // Example with changed = 6: if added is unchanged, dirty = 6 | 16 = 22, and 22 & 0x13 =
        // 18, so the body is skipped. If added changed, dirty = 6 | 32 = 38, and 38 & 0x13 = 2, so
        // the body runs.
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 0x13) != 18)) {
            Object objRememberedValue = composer.O();
            c1.z0_2 emptyKey = c1.n_2.a;
            if (objRememberedValue == emptyKey) {
                objRememberedValue = c1.b_2.s("");
                composer.j0(objRememberedValue);
            }
            c1.e1_2 nameState = (c1.e1_2) objRememberedValue;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == emptyKey) {
                objRememberedValue2 = c1.b_2.s("");
                composer.j0(objRememberedValue2);
            }
            c1.e1_2 birthDateState = (c1.e1_2) objRememberedValue2;
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == emptyKey) {
                objRememberedValue3 = c1.b_2.s(Boolean.FALSE);
                composer.j0(objRememberedValue3);
            }
            c1.e1_2 savingState = (c1.e1_2) objRememberedValue3;
            Object objRememberedValue4 = composer.O();
            if (objRememberedValue4 == emptyKey) {
                objRememberedValue4 = c1.b_2.s(null);
                composer.j0(objRememberedValue4);
            }
            c1.e1_2 errorState = (c1.e1_2) objRememberedValue4;
            Object objRememberedValue5 = composer.O();
            if (objRememberedValue5 == emptyKey) {
                objRememberedValue5 = c1.b_2.k(composer);
                composer.j0(objRememberedValue5);
            }
            a6.x_2 coroutineScope = (a6.x_2) objRememberedValue5;
            // A blank birth date is allowed; otherwise it has to parse as a date.
            if (!y5.g_2.U((String) birthDateState.getValue())) {
                Object parsed;
                try {
                    // LocalDate.parse without a formatter accepts only the ISO year-month-day form
                    // with two-digit month and day. It resolves strictly, so other layouts and
                    // impossible days such as the 31st of a 30-day month throw and leave
                    // birthDateValid false.
                    parsed = LocalDate.parse(y5.g_2.Z((String) birthDateState.getValue()).toString());
                } catch (Throwable e) {
                    // Every Throwable is caught, not only parse errors, so any failure here ends
                    // as an invalid birth date instead of escaping the composition.
                    parsed = e2.c_2.s(e);
                }
                if (!(parsed instanceof c5.h_2)) {
                    birthDateValid = true;
                }
            } else {
                birthDateValid = true;
            }
            y0.b4_2.a(dismiss,
                    k1.j_2.d(-1190459471, new SavePatientButtonContent(coroutineScope, added, dismiss, birthDateValid,
                            savingState, errorState, birthDateState, nameState), composer), null,
                    k1.j_2.d(2065923251, new ActionComposable(dismiss), composer), AppHelpers.addPatientTitle,
                    k1.j_2.d(508046390, new PatientDetailsForm(birthDateValid, nameState, birthDateState, errorState),
                            composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
        } else {
            composer.U();
        }
        c1.z1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ActionLambda(dismiss, added, changed);
        }
    }

    /**
     * Primer shown before the system microphone prompt. done is the only argument, so with changed
     * = 0 and done unchanged dirty is 2, and the body is skipped.
     */
    public static final void micPermissionScreen(p5.a_2 done, c1.s_2 composer, int changed) {
        q5.Intrinsics.checkNotNullParameter(done, "done");
        composer.a0(-1745433443);
        int dirty = changed | (composer.h(done) ? 4 : 2);
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 3) != 2)) {
            o1.r_2 screenModifier = androidx.compose.foundation.layout.b_2.i(b0.b_2.j(androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.b, ThemeColors.primerBackground, v1.c0_2.a)), 24, 16);
            o1.h_2 centerHorizontally = o1.c_2.q;
            b0.r_2 columnMeasure = b0.p_2.a(b0.h_2.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            c1.t1_2 localMap = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, screenModifier);
            m2.j_2.c.getClass();
            m2.h_2 constructor = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            m2.g_2 setMeasurePolicy = m2.i_2.f;
            c1.b_2.w(composer, columnMeasure, setMeasurePolicy);
            m2.g_2 setLocals = m2.i_2.e;
            c1.b_2.w(composer, localMap, setLocals);
            m2.g_2 setKeyHash = m2.i_2.g;
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), keyHash)) {
                c1.u_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            m2.g_2 setModifier = m2.i_2.d;
            c1.b_2.w(composer, materialized, setModifier);
            // The weight is the constant 1.0, so this guard never fires. A variable weight here
            // would have to stay above zero.
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            o1.r_2 bodyModifier = o0.h_2.J(new LayoutWeightElement(1.0F, true).c(androidx.compose.foundation.layout.c_2.a),
                    o0.h_2.F(composer));
            b0.r_2 bodyMeasure = b0.p_2.a(b0.h_2.d, centerHorizontally, composer, 54);
            int bodyKeyHash = Long.hashCode(composer.T);
            c1.t1_2 bodyLocalMap = composer.l();
            o1.r_2 bodyMaterialized = o1.a_2.c(composer, bodyModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, bodyMeasure, setMeasurePolicy);
            c1.b_2.w(composer, bodyLocalMap, setLocals);
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), bodyKeyHash)) {
                c1.u_2.n(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            c1.b_2.w(composer, bodyMaterialized, setModifier);
            PanelUiKt.faceIcon("idle", null, 150, composer, 390);
            o1.o_2 modifier = o1.o_2.a;
            b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 20));
            c1.z2_2 localTypography = y0.t5_2.a;
            x2.m0_2 titleStyle = ((y0.s5_2) composer.j(localTypography)).f;
            Object objRememberedValue = composer.O();
            if (objRememberedValue == c1.n_2.a) {
                objRememberedValue = new a6.r_2(15);
                composer.j0(objRememberedValue);
            }
            y0.o5.b("Ask first, then talk", u2.m_2.a(modifier, false, (p5.c_2) objRememberedValue), 0L, 0L, null, 0L,
                    new i3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65020);
            b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8));
            long mutedColor = ThemeColors.muted;
            y0.o5.b("Tell your patient the visit is recorded to help write their note, and ask if that's OK. Then put the phone on the desk and talk the way you always do. Sunny writes the note; you have the last word.",
                    null, mutedColor, 0L, null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, null, composer, 390, 0, 130554);
            b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12));
            y0.o5.b("Sunnychart listens only while you record. Audio is deleted once your note is written.",
                    androidx.compose.ui.platform.a_2.a(modifier, "primer"), mutedColor, 0L, null, 0L, new i3.k_2(3), 0L,
                    0, false, 0, 0, null, composer, 438, 0, 130552);
            composer.p(true);
            // dirty << 12 & 0xe000 moves done's change bits into the place of primaryButton's
            // fifth argument, which is done. Example: done changed gives dirty = 4, shifted to
            // 0x4000.
            AppHelpers.primaryButton("Allow the microphone", androidx.compose.ui.platform.a_2.a(modifier, "guideNext"),
                    false, false, done, composer, dirty << 12 & 0xe000 | 0x36, 12);
            x2.m0_2 noteStyle = ((y0.s5_2) composer.j(localTypography)).l;
            y0.o5.b("Android will ask next.", androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 10, 1),
                    mutedColor, 0L, null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, noteStyle, composer, 438, 0, 65016);
            composer.p(true);
        } else {
            composer.U();
        }
        c1.z1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ActionComposable(done, changed, 1);
        }
    }

    /**
     * The visit screen. It shows the guide primer, the recording panel, the sending view or the
     * new-visit panel, plus the leave dialog and the patient picker on top. State that must
     * survive recomposition sits in slots that are filled only once.
     */
    public static final void visitRecordingScreen(Patient patient, p5.a_2 close, p5.c_2 opened, c1.s_2 composer,
            int changed) {
        q5.Intrinsics.checkNotNullParameter(close, "close");
        q5.Intrinsics.checkNotNullParameter(opened, "opened");
        composer.a0(2034846089);
        int dirty = changed | (composer.f(patient) ? 4 : 2) | (composer.h(close) ? 32 : 16)
                | (composer.h(opened) ? 256 : 128);
        // Each argument contributes one of two bits: patient 4 or 2, close 32 or 16, opened 256 or
        // 128, where the higher bit marks a change. The body is skipped only when the masked value
        // is exactly 146 = 2 + 16 + 128, that is, all three unchanged and bit 0 clear.
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 0x93) != 146)) {
            SunnyApp sunnyApp = SunnyApp.instance;
            SunnyApp app = AppHelpers.app();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            RecordingManager recordingManager = RecordingManager.instance;
            c1.e1_2 recordingState = c1.b_2.j(RecordingManager.state, composer);
            c1.y2_2 sendingIdState = c1.b_2.j((d6.c0_2) app.getOutbox().status, composer);
            c1.y2_2 sendHoldState = c1.b_2.j((d6.c0_2) app.getOutbox().sendHold, composer);
            c1.y2_2 pendingState = c1.b_2.j((d6.c0_2) app.getOutbox().pending, composer);
            Object objRememberedValue = composer.O();
            c1.z0_2 emptyKey = c1.n_2.a;
            if (objRememberedValue == emptyKey) {
                objRememberedValue = c1.b_2.k(composer);
                composer.j0(objRememberedValue);
            }
            a6.x_2 coroutineScope = (a6.x_2) objRememberedValue;
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == emptyKey) {
                // The patient list is fetched from the api only when the slot is first filled.
                // After that, patientsState is held by TemplateLoader and by the onPatientAdded
                // updater.
                objRememberedValue2 = c1.b_2.s(app.getApi().patients());
                composer.j0(objRememberedValue2);
            }
            c1.e1_2 patientsState = (c1.e1_2) objRememberedValue2;
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == emptyKey) {
                objRememberedValue3 = c1.b_2.s(d5.t_2.d);
                composer.j0(objRememberedValue3);
            }
            c1.e1_2 templatesState = (c1.e1_2) objRememberedValue3;
            Object objRememberedValue4 = composer.O();
            if (objRememberedValue4 == emptyKey) {
                // patientState is seeded from the patient argument only when the slot is first
                // filled. A different patient passed on a later recomposition does not replace the
                // one already held.
                objRememberedValue4 = c1.b_2.s(patient);
                composer.j0(objRememberedValue4);
            }
            c1.e1_2 patientState = (c1.e1_2) objRememberedValue4;
            Object objRememberedValue5 = composer.O();
            if (objRememberedValue5 == emptyKey) {
                objRememberedValue5 = c1.b_2.s(null);
                composer.j0(objRememberedValue5);
            }
            c1.e1_2 templateState = (c1.e1_2) objRememberedValue5;
            Object objRememberedValue6 = composer.O();
            if (objRememberedValue6 == emptyKey) {
                // Consent starts as "verbal". newVisitPanel offers the email-consent button only
                // when the value equals "written".
                objRememberedValue6 = c1.b_2.s("verbal");
                composer.j0(objRememberedValue6);
            }
            c1.e1_2 consentState = (c1.e1_2) objRememberedValue6;
            Object objRememberedValue7 = composer.O();
            if (objRememberedValue7 == emptyKey) {
                objRememberedValue7 = c1.b_2.s(null);
                composer.j0(objRememberedValue7);
            }
            c1.e1_2 errorState = (c1.e1_2) objRememberedValue7;
            Object objRememberedValue8 = composer.O();
            if (objRememberedValue8 == emptyKey) {
                objRememberedValue8 = c1.b_2.s(Boolean.FALSE);
                composer.j0(objRememberedValue8);
            }
            c1.e1_2 confirmLeaveState = (c1.e1_2) objRememberedValue8;
            Object objRememberedValue9 = composer.O();
            if (objRememberedValue9 == emptyKey) {
                objRememberedValue9 = c1.b_2.s(Boolean.FALSE);
                composer.j0(objRememberedValue9);
            }
            c1.e1_2 pickingPatientState = (c1.e1_2) objRememberedValue9;
            Object objRememberedValue10 = composer.O();
            if (objRememberedValue10 == emptyKey) {
                // guideState starts true until the "visitGuided" preference is set. The preference
                // is read only when the slot is first filled, so setting it later does not hide
                // the guide on a screen already shown. GuideFinishAction gets guideState itself
                // for that.
                objRememberedValue10 = c1.b_2.s(!((SharedPreferences) app.getPrefs().e).getBoolean("visitGuided", false));
                composer.j0(objRememberedValue10);
            }
            c1.e1_2 guideState = (c1.e1_2) objRememberedValue10;
            Object objRememberedValue11 = composer.O();
            if (objRememberedValue11 == emptyKey) {
                objRememberedValue11 = c1.b_2.s(Boolean.FALSE);
                composer.j0(objRememberedValue11);
            }
            c1.e1_2 deniedState = (c1.e1_2) objRememberedValue11;
            Object objRememberedValue12 = composer.O();
            if (objRememberedValue12 == emptyKey) {
                objRememberedValue12 = c1.b_2.s(Boolean.FALSE);
                composer.j0(objRememberedValue12);
            }
            c1.e1_2 disposedState = (c1.e1_2) objRememberedValue12;
            Object objRememberedValue13 = composer.O();
            if (objRememberedValue13 == emptyKey) {
                objRememberedValue13 = c1.b_2.s(null);
                composer.j0(objRememberedValue13);
            }
            c1.e1_2 sendingVisitIdState = (c1.e1_2) objRememberedValue13;
            Object objRememberedValue14 = composer.O();
            if (objRememberedValue14 == emptyKey) {
                objRememberedValue14 = new StateUpdater(disposedState, 1);
                composer.j0(objRememberedValue14);
            }
            p5.c_2 disposeEffect = (p5.c_2) objRememberedValue14;
            c5.l_2 unit = c5.l_2.a;
            // disposeEffect holds disposedState, which TemplateApplyFlow and SendNowAction also
            // receive.
            c1.b_2.d(unit, disposeEffect, composer);
            Object objRememberedValue15 = composer.O();
            if (objRememberedValue15 == emptyKey) {
                objRememberedValue15 = c1.b_2.s(null);
                composer.j0(objRememberedValue15);
            }
            c1.e1_2 sendingNoteState = (c1.e1_2) objRememberedValue15;
            QueuedVisit finishedVisit = ((RecordingState) recordingState.getValue()).finished;
            boolean finishChanged = composer.f(recordingState) | composer.h(view) | composer.h(app);
            // dirty & 0x380 isolates opened's three change bits and dirty & 0x70 isolates close's.
            // A value of 256 or 32 means composer.h reported a different instance, as set in the
            // dirty computation above. Example: changed = 0 with all three arguments new gives
            // dirty = 4 | 32 | 256 = 292, so openedBits = 256 and closeBits = 32.
            int openedBits = dirty & 0x380;
            int closeBits = dirty & 0x70;
            boolean finishInvalid = finishChanged | openedBits == 256 | closeBits == 32;
            Object objRememberedValue16 = composer.O();
            // TemplateApplyFlow captures opened and close, so it is rebuilt whenever either of
            // them changes, as well as recordingState, view or app. Keeping the old instance would
            // go on calling the earlier callbacks.
            if (finishInvalid || objRememberedValue16 == emptyKey) {
                objRememberedValue16 = new TemplateApplyFlow(recordingState, view, sendingNoteState, app,
                        sendingVisitIdState, opened, close, disposedState, null);
                composer.j0(objRememberedValue16);
            }
            c1.b_2.e(composer, finishedVisit, (p5.e_2) objRememberedValue16);
            boolean appChanged = composer.h(app);
            Object objRememberedValue17 = composer.O();
            if (appChanged || objRememberedValue17 == emptyKey) {
                // TemplateLoader is rebuilt only when app changes. It holds patientsState,
                // templatesState and templateState, and templatesState starts from d5.t_2.d until
                // something replaces it.
                objRememberedValue17 = new TemplateLoader(app, patientsState, templatesState, templateState, null, 0);
                composer.j0(objRememberedValue17);
            }
            c1.b_2.e(composer, unit, (p5.e_2) objRememberedValue17);
            Object objRememberedValue18 = composer.O();
            if (objRememberedValue18 == emptyKey) {
                objRememberedValue18 = c1.b_2.s(Boolean.FALSE);
                composer.j0(objRememberedValue18);
            }
            // startAfterGrantState records whether the latest permission request came from a start
            // press. requestRecordPermissions writes it before every launch.
            c1.e1_2 startAfterGrantState = (c1.e1_2) objRememberedValue18;
            f.a_2 permissionsContract = new f.a_2(0);
            boolean launcherChanged = composer.h(coroutineScope) | composer.h(app) | composer.h(context)
                    | composer.h(view);
            Object objRememberedValue19 = composer.O();
            // The result handler captures startAfterGrantState together with everything startVisit
            // takes. It is rebuilt when scope, app, context or view change, since it holds those.
            if (launcherChanged || objRememberedValue19 == emptyKey) {
                objRememberedValue19 = new AudioPermissionResultHandler(deniedState, startAfterGrantState, errorState,
                        coroutineScope, app, consentState, patientState, templateState, context, view);
                composer.j0(objRememberedValue19);
            }
            c.i_2 launcher = a.a_2.I(permissionsContract, (p5.c_2) objRememberedValue19, composer, 0);
            boolean recordingActive = ((RecordingState) recordingState.getValue()).active;
            Object objRememberedValue20 = composer.O();
            if (objRememberedValue20 == emptyKey) {
                objRememberedValue20 = new FlagResetAction(confirmLeaveState, 3);
                composer.j0(objRememberedValue20);
            }
            // Back while recording asks before leaving.
            e2.c_2.j(recordingActive, (p5.a_2) objRememberedValue20, composer, 48, 0);
            // closeOnBack is false while recording, where the confirm path above takes over, and
            // while the guide shows. close therefore runs from here only on the sending and
            // new-visit views.
            boolean closeOnBack = !((RecordingState) recordingState.getValue()).active
                    && !((Boolean) guideState.getValue());
            boolean closeChanged = closeBits == 32;
            Object objRememberedValue21 = composer.O();
            if (closeChanged || objRememberedValue21 == emptyKey) {
                objRememberedValue21 = new DelegatingAction(close, 0);
                composer.j0(objRememberedValue21);
            }
            e2.c_2.j(closeOnBack, (p5.a_2) objRememberedValue21, composer, 0, 0);
            // The leave dialog is drawn before the guide check, so once confirmLeaveState is true
            // it appears even while the guide is up.
            if ((Boolean) confirmLeaveState.getValue()) {
                composer.Z(1277115328);
                Object objRememberedValue22 = composer.O();
                if (objRememberedValue22 == emptyKey) {
                    objRememberedValue22 = new FlagResetAction(confirmLeaveState, 4);
                    composer.j0(objRememberedValue22);
                }
                y0.b4_2.a((p5.a_2) objRememberedValue22,
                        k1.j_2.d(150853782, new ScreenContentLambda(close, confirmLeaveState, 0), composer), null,
                        k1.j_2.d(-555742824, new ActionButtonContent(confirmLeaveState, 0), composer),
                        AppHelpers.leaveTitle, AppHelpers.leaveText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772598, 16276);
                composer.p(false);
            } else {
                composer.Z(926356505);
                composer.p(false);
            }
            // While the guide shows, the primer replaces the whole screen and the method returns
            // early. The restart scope has to be set inside this branch because the one at the end
            // is never reached on this path. It uses ScreenContent3 variant 1, where the normal
            // path uses 0.
            if ((Boolean) guideState.getValue()) {
                composer.Z(936310512);
                boolean guideChanged = composer.h(app) | composer.h(context) | composer.h(launcher)
                        | composer.h(coroutineScope) | composer.h(view);
                Object objRememberedValue22 = composer.O();
                if (guideChanged || objRememberedValue22 == emptyKey) {
                    objRememberedValue22 = new GuideFinishAction(app, guideState, launcher, errorState, context,
                            startAfterGrantState, coroutineScope, consentState, patientState, templateState, view);
                    composer.j0(objRememberedValue22);
                }
                micPermissionScreen((p5.a_2) objRememberedValue22, composer, 0);
                composer.p(false);
                c1.z1_2 guideRestartScope = composer.t();
                if (guideRestartScope != null) {
                    guideRestartScope.d = new ScreenContent3(patient, close, opened, changed, 1);
                }
                return;
            }
            composer.Z(926356505);
            composer.p(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            o1.r_2 boxModifier = androidx.compose.foundation.a_2.a(fillMaxSize, ThemeColors.background, v1.c0_2.a);
            k2.n0_2 boxMeasure = b0.l_2.d(o1.c_2.d, false);
            int keyHash = Long.hashCode(composer.T);
            c1.t1_2 localMap = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, boxModifier);
            m2.j_2.c.getClass();
            m2.h_2 constructor = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            m2.g_2 setMeasurePolicy = m2.i_2.f;
            c1.b_2.w(composer, boxMeasure, setMeasurePolicy);
            m2.g_2 setLocals = m2.i_2.e;
            c1.b_2.w(composer, localMap, setLocals);
            m2.g_2 setKeyHash = m2.i_2.g;
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), keyHash)) {
                c1.u_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            m2.g_2 setModifier = m2.i_2.d;
            c1.b_2.w(composer, materialized, setModifier);
            // Branch order sets precedence. An active recording always gets the recording panel,
            // even while sendingVisitIdState holds an id. The sending view comes next, and the
            // new-visit panel appears only when neither applies.
            if (((RecordingState) recordingState.getValue()).active) {
                composer.Z(-646718815);
                RecordingState recording = (RecordingState) recordingState.getValue();
                Patient currentPatient = (Patient) patientState.getValue();
                Object objRememberedValue22 = composer.O();
                if (objRememberedValue22 == emptyKey) {
                    objRememberedValue22 = new FlagResetAction(confirmLeaveState, 5);
                    composer.j0(objRememberedValue22);
                }
                recordingPanel(recording, currentPatient, (p5.a_2) objRememberedValue22, composer, 384);
                composer.p(false);
            } else if ((String) sendingVisitIdState.getValue() != null) {
                composer.Z(1426703195);
                String visitId = (String) sendingVisitIdState.getValue();
                // The branch condition already rules out null, so this check only restates it for
                // the value used below.
                q5.Intrinsics.checkNotNull(visitId);
                boolean sendingThis = q5.Intrinsics.areEqual((String) sendingIdState.getValue(), visitId);
                o1.r_2 columnModifier = androidx.compose.foundation.layout.b_2.h(fillMaxSize, 24);
                o1.h_2 centerHorizontally = o1.c_2.q;
                b0.r_2 columnMeasure = b0.p_2.a(b0.h_2.d, centerHorizontally, composer, 54);
                int columnKeyHash = Long.hashCode(composer.T);
                c1.t1_2 columnLocalMap = composer.l();
                o1.r_2 columnMaterialized = o1.a_2.c(composer, columnModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                c1.b_2.w(composer, columnMeasure, setMeasurePolicy);
                c1.b_2.w(composer, columnLocalMap, setLocals);
                if (composer.S || !q5.Intrinsics.areEqual(composer.O(), columnKeyHash)) {
                    c1.u_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                c1.b_2.w(composer, columnMaterialized, setModifier);
                // The face follows sendingThis alone, while the text below follows showSending. A
                // queued visit with no hold therefore shows the "oops" face next to the sending
                // spinner.
                PanelUiKt.faceIcon(sendingThis ? "sending" : "oops", null, 150, composer, 384);
                o1.o_2 modifier = o1.o_2.a;
                b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 18));
                // Nothing holds the outbox and the visit is still queued: it is on its way.
                boolean showSending = sendingThis;
                // Any SendHold overrides the queue check, so the screen shows "Not sent yet" even
                // while this visit's id is still in pending. When sendingThis is already true the
                // queue is not searched at all.
                if (!showSending && (SendHold) sendHoldState.getValue() == null) {
                    List queue = (List) pendingState.getValue();
                    // Matches by id only. An empty pending list leaves showSending false, so a
                    // visit that is neither being sent now nor queued falls back to the not-sent
                    // view with the Send now button.
                    for (Object item : queue) {
                        if (((QueuedVisit) item).id.equals(visitId)) {
                            showSending = true;
                            break;
                        }
                    }
                }
                if (!showSending) {
                    composer.Z(1241254730);
                    x2.m0_2 titleStyle = ((y0.s5_2) composer.j(y0.t5_2.a)).f;
                    Object objRememberedValue22 = composer.O();
                    if (objRememberedValue22 == emptyKey) {
                        objRememberedValue22 = new a6.r_2(12);
                        composer.j0(objRememberedValue22);
                    }
                    y0.o5.b("Not sent yet", u2.m_2.a(modifier, false, (p5.c_2) objRememberedValue22), 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532);
                    b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8));
                    SendHold hold = (SendHold) sendHoldState.getValue();
                    String holdMessage;
                    if (hold == null) {
                        holdMessage = "Your recording is saved on this phone. Send it to get the note.";
                    } else {
                        // Only DAILY_LIMIT and OFFLINE get their own wording. Every other hold
                        // value shares the text used when there is no hold, so a new SendHold
                        // constant needs its own case here to say anything different.
                        switch (hold) {
                            case DAILY_LIMIT:
                                // The figure 30 lives only in this string and is tied to no count
                                // in this code, so a different limit needs this text changed as
                                // well.
                                holdMessage = "You've reached today's limit of 30 visits. Your recording is safe on this phone and will send tomorrow.";
                                break;
                            case OFFLINE:
                                holdMessage = "Your recording is saved on this phone. Send it when you're back online.";
                                break;
                            default:
                                holdMessage = "Your recording is saved on this phone. Send it to get the note.";
                                break;
                        }
                    }
                    y0.o5.b(holdMessage, null, ThemeColors.muted, 0L, null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0,
                            null, composer, 384, 0, 130554);
                    b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 20));
                    o1.r_2 sendModifier = androidx.compose.ui.platform.a_2.a(modifier, "sendNow");
                    boolean sendChanged = composer.h(app) | openedBits == 256 | closeBits == 32
                            | composer.f(visitId);
                    Object objRememberedValue23 = composer.O();
                    if (sendChanged || objRememberedValue23 == emptyKey) {
                        // SendNowAction captures opened and close, so it is rebuilt when either of
                        // them, app or visitId changes.
                        SendNowAction sendNowAction = new SendNowAction(visitId, app, sendingVisitIdState, opened,
                                close, disposedState);
                        composer.j0(sendNowAction);
                        objRememberedValue23 = sendNowAction;
                    }
                    AppHelpers.primaryButton("Send now", sendModifier, false, false, (p5.a_2) objRememberedValue23,
                            composer, 54, 12);
                    composer.p(false);
                } else {
                    composer.Z(1240736720);
                    y0.z3_2.a(null, ThemeColors.progress, 0.0F, 0L, 0, composer, 48, 29);
                    b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12));
                    y0.o5.b("Sending the recording securely\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((y0.s5_2) composer.j(y0.t5_2.a)).h, composer, 6, 0, 65534);
                    b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8));
                    String sendingNote = (String) sendingNoteState.getValue();
                    // When no sending note has been set, a fixed text about the recording being
                    // kept on the phone is shown instead.
                    String noteText = sendingNote == null ? "It's saved on this phone while it sends." : sendingNote;
                    long mutedColor = ThemeColors.muted;
                    y0.o5.b(noteText, androidx.compose.ui.platform.a_2.a(modifier, "sendingNote"), mutedColor, 0L,
                            null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, null, composer, 432, 0, 130552);
                    composer.p(false);
                }
                b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10));
                y0.b4_2.g(close,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 48, 0.0F, 2),
                                "backToVisits"), false, null, null, null, AppHelpers.backToVisitsLabel, composer,
                        dirty >> 3 & 0xe | 0x30000030, 508);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(-646658444);
                Patient currentPatient = (Patient) patientState.getValue();
                Template template = (Template) templateState.getValue();
                List templates = (List) templatesState.getValue();
                String consent = (String) consentState.getValue();
                String error = (String) errorState.getValue();
                boolean denied = (Boolean) deniedState.getValue();
                Object objRememberedValue22 = composer.O();
                if (objRememberedValue22 == emptyKey) {
                    objRememberedValue22 = new FlagResetAction(pickingPatientState, 9);
                    composer.j0(objRememberedValue22);
                }
                p5.a_2 onPickPatient = (p5.a_2) objRememberedValue22;
                Object objRememberedValue23 = composer.O();
                if (objRememberedValue23 == emptyKey) {
                    objRememberedValue23 = new StateUpdater(templateState, 2);
                    composer.j0(objRememberedValue23);
                }
                p5.c_2 onPickTemplate = (p5.c_2) objRememberedValue23;
                Object objRememberedValue24 = composer.O();
                if (objRememberedValue24 == emptyKey) {
                    objRememberedValue24 = new StateUpdater(consentState, 3);
                    composer.j0(objRememberedValue24);
                }
                p5.c_2 onPickConsent = (p5.c_2) objRememberedValue24;
                boolean startChanged = composer.h(context) | composer.h(launcher) | composer.h(coroutineScope)
                        | composer.h(app) | composer.h(view);
                Object objRememberedValue25 = composer.O();
                if (startChanged || objRememberedValue25 == emptyKey) {
                    objRememberedValue25 = new StartRecordingAction(launcher, errorState, context, startAfterGrantState,
                            coroutineScope, app, consentState, patientState, templateState, view);
                    composer.j0(objRememberedValue25);
                }
                p5.a_2 onStart = (p5.a_2) objRememberedValue25;
                boolean emailChanged = composer.h(coroutineScope) | composer.h(app) | composer.h(context);
                Object objRememberedValue26 = composer.O();
                if (emailChanged || objRememberedValue26 == emptyKey) {
                    objRememberedValue26 = new ConsentEmailAction(coroutineScope, context, app, 2);
                    composer.j0(objRememberedValue26);
                }
                newVisitPanel(currentPatient, template, templates, consent, error, denied, onPickPatient,
                        onPickTemplate, onPickConsent, onStart, close, (p5.a_2) objRememberedValue26, composer,
                        114819072, dirty >> 3 & 0xe);
                composer.p(false);
            }
            composer.p(true);
            // The picker is shown only while pickingPatientState is true. pickedId is null when no
            // patient is chosen, so then no entry matches it.
            if ((Boolean) pickingPatientState.getValue()) {
                composer.Z(1277233940);
                List patients = (List) patientsState.getValue();
                Patient pickedPatient = (Patient) patientState.getValue();
                String pickedId = pickedPatient != null ? pickedPatient.id : null;
                Object objRememberedValue22 = composer.O();
                if (objRememberedValue22 == emptyKey) {
                    objRememberedValue22 = new FlagResetAction(pickingPatientState, 16);
                    composer.j0(objRememberedValue22);
                }
                p5.a_2 dismissPicker = (p5.a_2) objRememberedValue22;
                Object objRememberedValue23 = composer.O();
                if (objRememberedValue23 == emptyKey) {
                    objRememberedValue23 = new StateUpdater(patientsState, 7);
                    composer.j0(objRememberedValue23);
                }
                p5.c_2 onPatientAdded = (p5.c_2) objRememberedValue23;
                Object objRememberedValue24 = composer.O();
                if (objRememberedValue24 == emptyKey) {
                    objRememberedValue24 = new PatientPickedAction(patientState, pickingPatientState, 0);
                    composer.j0(objRememberedValue24);
                }
                patientPicker(patients, pickedId, dismissPicker, onPatientAdded, (p5.c_2) objRememberedValue24,
                        composer, 28032);
            } else {
                composer.Z(926356505);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        c1.z1_2 restartScope = composer.t();
        if (restartScope == null) {
            return;
        }
        restartScope.d = new ScreenContent3(patient, close, opened, changed, 0);
    }

    /**
     * Collects the permissions still missing and asks for all of them in one launch. Recording
     * begins right away only when nothing is missing and start is true. errorState is cleared
     * first so an earlier message does not stay up during the request.
     */
    public static final void requestRecordPermissions(c.i_2 launcher, c1.e1_2 errorState, Context context,
            c1.e1_2 startAfterGrant, a6.x_2 scope, SunnyApp app, c1.e1_2 consentState, c1.e1_2 patientState,
            c1.e1_2 templateState, View view, boolean start) {
        errorState.setValue(null);
        e5.c_2 missing = new e5.c_2(10);
        // Any result other than 0 from n5.k_2.k counts as missing.
        if (n5.k_2.k(context, "android.permission.RECORD_AUDIO") != 0) {
            missing.add("android.permission.RECORD_AUDIO");
        }
        // Notification permission is a runtime permission only from API 33, so on older versions
        // it is never requested.
        if (Build.VERSION.SDK_INT >= 33 && n5.k_2.k(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            missing.add("android.permission.POST_NOTIFICATIONS");
        }
        e5.c_2 permissions = s5.a_2.i(missing);
        // Written before the launch so the value is already in place when the result comes back.
        // It is also overwritten when nothing needs asking, so a stale true cannot carry over to a
        // later request.
        startAfterGrant.setValue(start);
        // Return after launching: while anything is missing, this call never starts recording,
        // even with start true.
        if (!permissions.isEmpty()) {
            launcher.O(permissions.toArray(new String[0]));
            return;
        }
        // With start false and everything granted, the call only clears the error and sets
        // startAfterGrant to false.
        if (start) {
            startVisit(scope, app, consentState, patientState, templateState, context, view, errorState);
        }
    }

    /**
     * Does nothing while a recording is active. This keeps a repeated call from starting a second
     * recording on top of the first.
     */
    public static final void startVisit(a6.x_2 scope, SunnyApp app, c1.e1_2 consentState, c1.e1_2 patientState,
            c1.e1_2 templateState, Context context, View view, c1.e1_2 errorState) {
        if (((RecordingState) RecordingManager.state.getValue()).active) {
            return;
        }
        a6.a0_2.q(scope, null, new PropertyHolderAction(app, consentState, patientState, templateState, context, view,
                errorState, null), 3);
        a2.i_2 prefs = app.getPrefs();
        Template template = (Template) templateState.getValue();
        // The template choice is saved in the same call right after the start block is handed to
        // scope, for every call that gets past the active check.
        prefs.F("lastTemplateId", template != null ? template.templateId : "");
    }

    /**
     * Sheet listing patients, filtered by a search query, with a way to add a new one. The
     * filtered list is recomputed from the full patients list on every run.
     */
    public static final void patientPicker(List patients, String selectedId, p5.a_2 dismiss, p5.c_2 onAdded,
            p5.c_2 pick, c1.s_2 composer, int changed) {
        q5.Intrinsics.checkNotNullParameter(patients, "patients");
        q5.Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        q5.Intrinsics.checkNotNullParameter(onAdded, "onAdded");
        q5.Intrinsics.checkNotNullParameter(pick, "pick");
        composer.a0(1878197020);
        int dirty = changed | (composer.h(patients) ? 4 : 2) | (composer.f(selectedId) ? 32 : 16);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "unchanged" bit of each of the five arguments.
        // dismiss, onAdded and pick get no check here, so their bits come only from changed.
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object objRememberedValue = composer.O();
            c1.z0_2 emptyKey = c1.n_2.a;
            if (objRememberedValue == emptyKey) {
                objRememberedValue = c1.b_2.s("");
                composer.j0(objRememberedValue);
            }
            c1.e1_2 queryState = (c1.e1_2) objRememberedValue;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == emptyKey) {
                objRememberedValue2 = c1.b_2.s(Boolean.FALSE);
                composer.j0(objRememberedValue2);
            }
            c1.e1_2 addingState = (c1.e1_2) objRememberedValue2;
            // A query that passes y5.g_2.U keeps every patient. Otherwise only names that pass
            // y5.g_2.O with the query are kept.
            ArrayList result = new ArrayList<>();
            for (Object obj : patients) {
                Patient it = (Patient) obj;
                if (y5.g_2.U((String) queryState.getValue())
                        || y5.g_2.O(it.name, (String) queryState.getValue(), true)) {
                    result.add(obj);
                }
            }
            y0.w2_2.a(dismiss, null, null, 0.0F, null, ThemeColors.background, 0L, 0.0F, 0L, null, null, null,
                    k1.j_2.d(835330361, new PatientPickerContent(result, pick, selectedId, patients, queryState,
                            addingState), composer), composer, 196614);
            if ((Boolean) addingState.getValue()) {
                composer.Z(1061135668);
                Object objRememberedValue3 = composer.O();
                if (objRememberedValue3 == emptyKey) {
                    objRememberedValue3 = new FlagResetAction(addingState, 7);
                    composer.j0(objRememberedValue3);
                }
                p5.a_2 dismissAdd = (p5.a_2) objRememberedValue3;
                Object objRememberedValue4 = composer.O();
                if (objRememberedValue4 == emptyKey) {
                    // ChainedAction holds both onAdded and pick, so a patient added from this
                    // sheet reaches both callbacks. It is created only when the slot is first
                    // filled.
                    objRememberedValue4 = new ChainedAction(onAdded, pick, 0);
                    composer.j0(objRememberedValue4);
                }
                // Passing 6 leaves addPatientSheet's added bits clear, so that function checks
                // added itself.
                addPatientSheet(dismissAdd, (p5.c_2) objRememberedValue4, composer, 6);
            } else {
                composer.Z(-1493474010);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        c1.z1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new LeaveDialog(patients, selectedId, dismiss, onAdded, pick, changed);
        }
    }

    /**
     * The live recording view: patient or typed name, status, timer, level meter, microphone
     * choice, capture-stopped card, coach line, and pause, finish and discard controls.
     */
    public static final void recordingPanel(RecordingState recording, Patient patient, p5.a_2 onDiscard,
            c1.s_2 composer, int changed) {
        composer.a0(-1027821307);
        int dirty = changed | (composer.h(recording) ? 4 : 2) | (composer.f(patient) ? 32 : 16);
        if (com.zalravio.sunnychart.R(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            Object objRememberedValue = composer.O();
            c1.z0_2 emptyKey = c1.n_2.a;
            if (objRememberedValue == emptyKey) {
                objRememberedValue = c1.b_2.s(Boolean.FALSE);
                composer.j0(objRememberedValue);
            }
            c1.e1_2 micMenuState = (c1.e1_2) objRememberedValue;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == emptyKey) {
                objRememberedValue2 = new c1.k1_2(0);
                composer.j0(objRememberedValue2);
            }
            c1.k1_2 phraseIndex = (c1.k1_2) objRememberedValue2;
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == emptyKey) {
                objRememberedValue3 = c1.b_2.s(null);
                composer.j0(objRememberedValue3);
            }
            c1.e1_2 quietSinceState = (c1.e1_2) objRememberedValue3;
            Object objRememberedValue4 = composer.O();
            if (objRememberedValue4 == emptyKey) {
                SunnyApp sunnyApp = SunnyApp.instance;
                // coachedRecording is read only when the slot is first filled. Setting the
                // preference later in the same panel does not change the coach text.
                objRememberedValue4 = ((SharedPreferences) AppHelpers.app().getPrefs().e).getBoolean("coachedRecording",
                        false);
                composer.j0(objRememberedValue4);
            }
            boolean coached = (Boolean) objRememberedValue4;
            f.a_2 permissionContract = new f.a_2(1);
            Object objRememberedValue5 = composer.O();
            if (objRememberedValue5 == emptyKey) {
                objRememberedValue5 = new a6.r_2(16);
                composer.j0(objRememberedValue5);
            }
            c.i_2 launcher = a.a_2.I(permissionContract, (p5.c_2) objRememberedValue5, composer, 48);
            List levels = recording.levels;
            boolean paused = recording.paused;
            List recentLevels = d5.m_2.g0(40, levels);
            // Silent: every recent level is at or below the noise floor while not paused.
            boolean allQuiet = true;
            for (Object level : recentLevels) {
                // Testing the negation of <= also treats NaN as loud, since NaN <= 0.07 is false.
                if (!(((Number) level).floatValue() <= 0.07F)) {
                    allQuiet = false;
                    break;
                }
            }
            boolean silent = allQuiet && !paused;
            boolean silentChanged = composer.g(silent);
            Object objRememberedValue6 = composer.O();
            // ClockTickerTask captures silent, so it is rebuilt every time silent flips.
            // quietSinceState and phraseIndex live in their own slots and survive the rebuild.
            if (silentChanged || objRememberedValue6 == emptyKey) {
                objRememberedValue6 = new ClockTickerTask(silent, quietSinceState, phraseIndex, null);
                composer.j0(objRememberedValue6);
            }
            p5.e_2 tickerEffect = (p5.e_2) objRememberedValue6;
            c1.b_2.e(composer, c5.l_2.a, tickerEffect);
            String typedName = recording.name;
            Object objRememberedValue7 = composer.O();
            if (objRememberedValue7 == emptyKey) {
                objRememberedValue7 = new MeterPollingTask(2, null, 0);
                composer.j0(objRememberedValue7);
            }
            c1.b_2.e(composer, typedName, (p5.e_2) objRememberedValue7);
            o1.r_2 scrollModifier = o0.h_2.J(androidx.compose.foundation.layout.c_2.b, o0.h_2.F(composer));
            float gap12 = 12;
            o1.r_2 columnModifier = androidx.compose.foundation.layout.b_2.i(scrollModifier, 24, gap12);
            o1.h_2 centerHorizontally = o1.c_2.q;
            float gap14 = 14;
            b0.r_2 columnMeasure = b0.p_2.a(b0.h_2.g(gap14), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            c1.t1_2 localMap = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, columnModifier);
            m2.j_2.c.getClass();
            m2.h_2 constructor = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            m2.g_2 setMeasurePolicy = m2.i_2.f;
            c1.b_2.w(composer, columnMeasure, setMeasurePolicy);
            m2.g_2 setLocals = m2.i_2.e;
            c1.b_2.w(composer, localMap, setLocals);
            m2.g_2 setKeyHash = m2.i_2.g;
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), keyHash)) {
                c1.u_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            m2.g_2 setModifier = m2.i_2.d;
            c1.b_2.w(composer, materialized, setModifier);
            c1.y2_2 quietSince;
            // With a patient, the name is shown as a title. Without one, a text field bound to
            // RecordingManager.setName is shown, so the typed name lives in RecordingState.name
            // rather than in local state here.
            if (patient != null) {
                composer.Z(560677681);
                String patientName = patient.name;
                x2.m0_2 titleStyle = ((y0.s5_2) composer.j(y0.t5_2.a)).f;
                quietSince = quietSinceState;
                y0.o5.b(patientName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                        65534);
                composer.p(false);
            } else {
                quietSince = quietSinceState;
                composer.Z(201223497);
                String nameValue = recording.name;
                RecordingManager manager = RecordingManager.instance;
                boolean managerChanged = composer.h(manager);
                Object objRememberedValue8 = composer.O();
                // The setName reference is rebuilt only when the manager instance changes.
                if (managerChanged || objRememberedValue8 == emptyKey) {
                    a6.a1_2 setNameReference = new a6.a1_2(1, manager, RecordingManager.class, "setName",
                            "setName(Ljava/lang/String;)V", 0, 0, 1);
                    composer.j0(setNameReference);
                    objRememberedValue8 = setNameReference;
                }
                q5.h_2 setName = (q5.h_2) objRememberedValue8;
                o1.r_2 nameModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a,
                        "typedName");
                i0.d_2 fieldShape = i0.e_2.a;
                y0.s3_2.a(nameValue, (p5.c_2) setName, nameModifier, false, null, AppHelpers.nameLabel,
                        AppHelpers.namePlaceholder, null, null, false, null, null, null, true, 0, 0, fieldShape, null,
                        composer, 14156160, 12582912, 6160184);
                composer.p(false);
            }
            PanelUiKt.faceIcon(paused ? "paused" : "recording", null, 110, composer, 384);
            o1.i_2 centerVertically = o1.c_2.n;
            float gap8 = 8;
            b0.j1_2 statusRowMeasure = b0.h1_2.a(b0.h_2.g(gap8), centerVertically, composer, 54);
            int statusKeyHash = Long.hashCode(composer.T);
            c1.t1_2 statusLocalMap = composer.l();
            o1.o_2 modifier = o1.o_2.a;
            o1.r_2 statusMaterialized = o1.a_2.c(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, statusRowMeasure, setMeasurePolicy);
            c1.b_2.w(composer, statusLocalMap, setLocals);
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), statusKeyHash)) {
                c1.u_2.n(statusKeyHash, composer, statusKeyHash, setKeyHash);
            }
            c1.b_2.w(composer, statusMaterialized, setModifier);
            o1.r_2 dotSize = androidx.compose.foundation.layout.c_2.k(modifier, 10);
            i0.d_2 circle = i0.e_2.a;
            o1.r_2 dotClip = o0.p_2.p(dotSize, circle);
            // The dot uses pausedDot while paused and the alert color while recording, matching
            // stateLabel beside it.
            long dotColor = paused ? ThemeColors.pausedDot : ThemeColors.alert;
            v1.b0_2 rectangle = v1.c0_2.a;
            b0.l_2.a(androidx.compose.foundation.a_2.a(dotClip, dotColor, rectangle), composer, 0);
            String stateLabel = paused ? "Paused" : "Recording";
            c1.z2_2 localTypography = y0.t5_2.a;
            x2.m0_2 labelStyle = ((y0.s5_2) composer.j(localTypography)).i;
            y0.o5.b(stateLabel, androidx.compose.ui.platform.a_2.a(modifier, "recState"), 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, labelStyle, composer, 48, 0, 65532);
            composer.p(true);
            String elapsed = formatElapsed(recording.elapsedMs);
            long timerFontSize = e2.c_2.B(64);
            b3.u_2 emphasisWeight = b3.u_2.i;
            boolean recordingChanged = composer.h(recording);
            Object objRememberedValue8 = composer.O();
            if (recordingChanged || objRememberedValue8 == emptyKey) {
                objRememberedValue8 = new RecordingSemantics(recording, 1);
                composer.j0(objRememberedValue8);
            }
            y0.o5.b(elapsed, androidx.compose.ui.platform.a_2.a(u2.m_2.a(modifier, false, (p5.c_2) objRememberedValue8),
                    "timer"), 0L, timerFontSize, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                    0, 131028);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            o1.r_2 meterModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.e(fillMaxWidth, 80), gap8, 0.0F, 2);
            Object objRememberedValue9 = composer.O();
            if (objRememberedValue9 == emptyKey) {
                objRememberedValue9 = new a6.r_2(18);
                composer.j0(objRememberedValue9);
            }
            p5.c_2 meterSemantics = (p5.c_2) objRememberedValue9;
            o1.r_2 meterCleared = meterModifier.c(new ClearAndSetSemanticsElement(meterSemantics));
            boolean recordingChanged2 = composer.h(recording);
            Object objRememberedValue10 = composer.O();
            if (recordingChanged2 || objRememberedValue10 == emptyKey) {
                objRememberedValue10 = new RecordingSemantics(recording, 2);
                composer.j0(objRememberedValue10);
            }
            n5.k_2.a(meterCleared, (p5.c_2) objRememberedValue10, composer, 0);
            k2.n0_2 micBoxMeasure = b0.l_2.d(o1.c_2.d, false);
            int micBoxKeyHash = Long.hashCode(composer.T);
            c1.t1_2 micBoxLocalMap = composer.l();
            o1.r_2 micBoxMaterialized = o1.a_2.c(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, micBoxMeasure, setMeasurePolicy);
            c1.b_2.w(composer, micBoxLocalMap, setLocals);
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), micBoxKeyHash)) {
                c1.u_2.n(micBoxKeyHash, composer, micBoxKeyHash, setKeyHash);
            }
            c1.b_2.w(composer, micBoxMaterialized, setModifier);
            Object objRememberedValue11 = composer.O();
            if (objRememberedValue11 == emptyKey) {
                objRememberedValue11 = new FlagResetAction(micMenuState, 10);
                composer.j0(objRememberedValue11);
            }
            p5.a_2 openMicMenu = (p5.a_2) objRememberedValue11;
            float minButtonHeight = 48;
            o1.r_2 micPickerModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.c_2.g(modifier, minButtonHeight, 0.0F, 2), "micPicker");
            boolean recordingChanged3 = composer.h(recording);
            Object objRememberedValue12 = composer.O();
            if (recordingChanged3 || objRememberedValue12 == emptyKey) {
                objRememberedValue12 = new RecordingSemantics(recording, 3);
                composer.j0(objRememberedValue12);
            }
            y0.b4_2.g(openMicMenu, u2.m_2.a(micPickerModifier, false, (p5.c_2) objRememberedValue12), false, null,
                    null, null, k1.j_2.d(491345900, new a6.g_2(2, recording), composer), composer, 805306374, 508);
            boolean micMenuOpen = (Boolean) micMenuState.getValue();
            Object objRememberedValue13 = composer.O();
            if (objRememberedValue13 == emptyKey) {
                objRememberedValue13 = new FlagResetAction(micMenuState, 11);
                composer.j0(objRememberedValue13);
            }
            y0.o_2.a(micMenuOpen, (p5.a_2) objRememberedValue13, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    k1.j_2.d(-247184252, new MicMenuContent(recording, context, launcher, micMenuState), composer),
                    composer, 48);
            composer.p(true);
            // The capture-stopped card is shown only while not paused, so a paused recording never
            // shows it.
            if (recording.captureStopped && !paused) {
                composer.Z(203664933);
                float cardRadius = 16;
                o1.r_2 cardClip = o0.p_2.p(fillMaxWidth, i0.e_2.a(cardRadius));
                long alertColor = ThemeColors.alert;
                o1.r_2 cardModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(cardClip,
                        v1.p_2.b(0.12F, alertColor), rectangle), cardRadius);
                Object objRememberedValue14 = composer.O();
                if (objRememberedValue14 == emptyKey) {
                    objRememberedValue14 = new a6.r_2(19);
                    composer.j0(objRememberedValue14);
                }
                o1.r_2 cardTagged = androidx.compose.ui.platform.a_2.a(u2.m_2.a(cardModifier, false,
                        (p5.c_2) objRememberedValue14), "captureStopped");
                b0.r_2 cardMeasure = b0.p_2.a(b0.h_2.g(gap8), centerHorizontally, composer, 54);
                int cardKeyHash = Long.hashCode(composer.T);
                c1.t1_2 cardLocalMap = composer.l();
                o1.r_2 cardMaterialized = o1.a_2.c(composer, cardTagged);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                c1.b_2.w(composer, cardMeasure, setMeasurePolicy);
                c1.b_2.w(composer, cardLocalMap, setLocals);
                if (composer.S || !q5.Intrinsics.areEqual(composer.O(), cardKeyHash)) {
                    c1.u_2.n(cardKeyHash, composer, cardKeyHash, setKeyHash);
                }
                c1.b_2.w(composer, cardMaterialized, setModifier);
                y0.o5.b("Sunnychart isn't hearing anything", null, alertColor, 0L, emphasisWeight, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196998, 0, 131034);
                y0.o5.b("Check the mic.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070);
                b0.j1_2 buttonRowMeasure = b0.h1_2.a(b0.h_2.g(gap12), o1.c_2.m, composer, 6);
                int buttonRowKeyHash = Long.hashCode(composer.T);
                c1.t1_2 buttonRowLocalMap = composer.l();
                o1.r_2 buttonRowMaterialized = o1.a_2.c(composer, modifier);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                c1.b_2.w(composer, buttonRowMeasure, setMeasurePolicy);
                c1.b_2.w(composer, buttonRowLocalMap, setLocals);
                if (composer.S || !q5.Intrinsics.areEqual(composer.O(), buttonRowKeyHash)) {
                    c1.u_2.n(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                }
                c1.b_2.w(composer, buttonRowMaterialized, setModifier);
                Object objRememberedValue15 = composer.O();
                if (objRememberedValue15 == emptyKey) {
                    objRememberedValue15 = new FlagResetAction(micMenuState, 8);
                    composer.j0(objRememberedValue15);
                }
                y0.b4_2.f((p5.a_2) objRememberedValue15,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(modifier,
                                minButtonHeight, 0.0F, 2), "switchMic"), false, null, null, null, null,
                        AppHelpers.switchMicLabel, composer, 805306422, 508);
                Object objRememberedValue16 = composer.O();
                if (objRememberedValue16 == emptyKey) {
                    objRememberedValue16 = new b0.t1_2(2);
                    composer.j0(objRememberedValue16);
                }
                y0.b4_2.b((p5.a_2) objRememberedValue16,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(modifier,
                                minButtonHeight, 0.0F, 2), "resumeCapture"), false, null, null, null, null, null,
                        AppHelpers.resumeCaptureLabel, composer, 805306422, 508);
                composer.p(true);
                composer.p(true);
            } else {
                composer.Z(181438739);
            }
            composer.p(false);
            // Coach line: call pause first, then long silence, then warnings, then a rotating tip.
            c5.f_2 coach;
            // The call pause wins over everything else, including a stopped capture or a long
            // silence.
            if (recording.pausedForCall) {
                long noticeColor = ThemeColors.notice;
                v1.p_2 color = new v1.p_2(noticeColor);
                coach = new c5.f_2("Paused for a call. Tap Resume when you're ready.", color);
            } else {
                Long quietStart = (Long) quietSince.getValue();
                // More than 10,000 ms since quietStart, over 10 seconds, counts as long silence,
                // and a null quietStart never does. The check uses wall-clock time, so if the
                // device clock moves backwards the difference shrinks and the warning stays off.
                if (quietStart != null && System.currentTimeMillis() - quietStart.longValue() > 10000L) {
                    long alertColor = ThemeColors.alert;
                    v1.p_2 color = new v1.p_2(alertColor);
                    coach = new c5.f_2("Sunny can't hear much. Is the mic covered?", color);
                } else {
                    String warning = recording.warning;
                    if (warning != null) {
                        long alertColor = ThemeColors.alert;
                        v1.p_2 color = new v1.p_2(alertColor);
                        coach = new c5.f_2(warning, color);
                    } else {
                        List phrases = VisitScreens2.coachPhrases;
                        // Coached users always see the third phrase. Everyone else gets phrases in
                        // turn, by phraseIndex modulo the list size, so coachPhrases must keep at
                        // least three entries for index 2 to exist.
                        String phrase = (String) (coached ? phrases.get(2)
                                : phrases.get(phraseIndex.h() % phrases.size()));
                        long mutedColor = ThemeColors.muted;
                        v1.p_2 color = new v1.p_2(mutedColor);
                        coach = new c5.f_2(phrase, color);
                    }
                }
            }
            Object coachText = coach.d;
            q5.Intrinsics.checkNotNull(coachText);
            String coachMessage = (String) coachText;
            long coachColor = ((v1.p_2) coach.e).a;
            y0.o5.b(coachMessage, androidx.compose.ui.platform.a_2.a(modifier, "coach"), coachColor, 0L, null, 0L,
                    new i3.k_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130552);
            // Checked once here and reused for the finish button's weight further down.
            double weightValue = 1.0F;
            // For the constant 1.0, weightSign is always 1, so both weight guards in this method
            // pass. They matter only if the weight becomes a variable, and it must stay above
            // zero.
            int weightSign = weightValue > 0.0 ? 1 : weightValue == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.g(new LayoutWeightElement(1.0F, false), gap12,
                    0.0F, 2));
            b0.j1_2 controlsMeasure = b0.h1_2.a(b0.h_2.g(gap14), centerVertically, composer, 54);
            int controlsKeyHash = Long.hashCode(composer.T);
            c1.t1_2 controlsLocalMap = composer.l();
            o1.r_2 controlsMaterialized = o1.a_2.c(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, controlsMeasure, setMeasurePolicy);
            c1.b_2.w(composer, controlsLocalMap, setLocals);
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), controlsKeyHash)) {
                c1.u_2.n(controlsKeyHash, composer, controlsKeyHash, setKeyHash);
            }
            c1.b_2.w(composer, controlsMaterialized, setModifier);
            float controlSize = 64;
            o1.r_2 pauseBackground = androidx.compose.foundation.a_2.a(o0.p_2.p(
                    androidx.compose.foundation.layout.c_2.k(modifier, controlSize), circle), ThemeColors.controlSurface,
                    rectangle);
            String pauseLabel = paused ? "Resume recording" : "Pause recording";
            boolean pauseChanged = composer.h(view) | composer.h(recording);
            Object objRememberedValue14 = composer.O();
            if (pauseChanged || objRememberedValue14 == emptyKey) {
                objRememberedValue14 = new PauseToggleAction(7, view, recording);
                composer.j0(objRememberedValue14);
            }
            o1.r_2 pauseClickable = androidx.compose.foundation.a_2.d(pauseBackground, false, pauseLabel,
                    (p5.a_2) objRememberedValue14, 13);
            boolean recordingChanged4 = composer.h(recording);
            Object objRememberedValue15 = composer.O();
            if (recordingChanged4 || objRememberedValue15 == emptyKey) {
                objRememberedValue15 = new RecordingSemantics(recording, 0);
                composer.j0(objRememberedValue15);
            }
            o1.r_2 pauseModifier = androidx.compose.ui.platform.a_2.a(u2.m_2.a(pauseClickable, false,
                    (p5.c_2) objRememberedValue15), "pause");
            o1.j_2 center = o1.c_2.h;
            k2.n0_2 pauseMeasure = b0.l_2.d(center, false);
            int pauseKeyHash = Long.hashCode(composer.T);
            c1.t1_2 pauseLocalMap = composer.l();
            o1.r_2 pauseMaterialized = o1.a_2.c(composer, pauseModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, pauseMeasure, setMeasurePolicy);
            c1.b_2.w(composer, pauseLocalMap, setLocals);
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), pauseKeyHash)) {
                c1.u_2.n(pauseKeyHash, composer, pauseKeyHash, setKeyHash);
            }
            c1.b_2.w(composer, pauseMaterialized, setModifier);
            // A paused recording shows the play arrow and a running one shows the pause drawable,
            // matching pauseLabel.
            if (paused) {
                composer.Z(1804606982);
                // Play-arrow icon, built once and cached.
                a2.h_2 playIcon = o0.h_2.c;
                // Built on the first paused render and kept in the static o0.h_2.c, so later
                // renders reuse the same vector.
                if (playIcon == null) {
                    a2.f_2 iconBuilder = new a2.f_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = a2.k0_2.a;
                    v1.h0_2 fill = new v1.h0_2(v1.p_2.b);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new a2.q_2(8.0F, 5.0F));
                    pathNodes.add(new a2.c0_2(14.0F));
                    pathNodes.add(new a2.x_2(11.0F, -7.0F));
                    pathNodes.add(a2.m_2.c);
                    a2.f_2.a(iconBuilder, pathNodes, fill);
                    playIcon = iconBuilder.b();
                    o0.h_2.c = playIcon;
                }
                y0.t1_2.a(playIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 30), 0L, composer, 432, 8);
                composer.p(false);
            } else {
                composer.Z(1804608980);
                y0.t1_2.b(n5.k_2.y(R.drawable.ic_pause, composer), null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 30), 0L, composer, 432, 8);
                composer.p(false);
            }
            composer.r();
            if (weightSign <= 0) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            o1.r_2 finishShape = o0.p_2.p(androidx.compose.foundation.layout.c_2.e(new LayoutWeightElement(1.0F, true),
                    controlSize), circle);
            o1.r_2 finishBackground = androidx.compose.foundation.a_2.b(ThemeColors.finishBrush(), finishShape);
            boolean viewChanged = composer.h(view);
            Object objRememberedValue16 = composer.O();
            if (viewChanged || objRememberedValue16 == emptyKey) {
                objRememberedValue16 = new androidx.lifecycle.o0_2(2, view);
                composer.j0(objRememberedValue16);
            }
            o1.r_2 finishModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(finishBackground,
                    false, "Stops recording and sends it to be written up", (p5.a_2) objRememberedValue16, 13),
                    "finishVisit");
            Object objRememberedValue17 = composer.O();
            if (objRememberedValue17 == emptyKey) {
                objRememberedValue17 = new a6.r_2(17);
                composer.j0(objRememberedValue17);
            }
            o1.r_2 finishSemantics = u2.m_2.b(finishModifier, (p5.c_2) objRememberedValue17);
            k2.n0_2 finishMeasure = b0.l_2.d(center, false);
            int finishKeyHash = Long.hashCode(c1.b_2.p(composer));
            c1.t1_2 finishLocalMap = composer.y();
            o1.r_2 finishMaterialized = o1.a_2.c(composer, finishSemantics);
            m2.h_2 finishConstructor = m2.i_2.a();
            composer.c0();
            if (composer.C()) {
                composer.k(finishConstructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, finishMeasure, m2.i_2.c());
            c1.b_2.w(composer, finishLocalMap, m2.i_2.e());
            m2.g_2 finishSetKeyHash = m2.i_2.b();
            if (composer.C() || !q5.Intrinsics.areEqual(composer.O(), finishKeyHash)) {
                c1.u_2.n(finishKeyHash, composer, finishKeyHash, finishSetKeyHash);
            }
            c1.b_2.w(composer, finishMaterialized, m2.i_2.d());
            b0.j1_2 finishRowMeasure = b0.h1_2.a(b0.h_2.g(gap8), centerVertically, composer, 54);
            int finishRowKeyHash = Long.hashCode(c1.b_2.p(composer));
            c1.t1_2 finishRowLocalMap = composer.y();
            o1.r_2 finishRowMaterialized = o1.a_2.c(composer, modifier);
            m2.h_2 finishRowConstructor = m2.i_2.a();
            composer.c0();
            if (composer.C()) {
                composer.k(finishRowConstructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, finishRowMeasure, m2.i_2.c());
            c1.b_2.w(composer, finishRowLocalMap, m2.i_2.e());
            m2.g_2 finishRowSetKeyHash = m2.i_2.b();
            if (composer.C() || !q5.Intrinsics.areEqual(composer.O(), finishRowKeyHash)) {
                c1.u_2.n(finishRowKeyHash, composer, finishRowKeyHash, finishRowSetKeyHash);
            }
            c1.b_2.w(composer, finishRowMaterialized, m2.i_2.d());
            y0.t1_2.b(n5.k_2.y(R.drawable.ic_stop, composer), null,
                    androidx.compose.foundation.layout.c_2.k(modifier, 22), ThemeColors.onFinish(), composer, 3504, 0);
            y0.o5.b("Finish visit", null, ThemeColors.onFinish(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((y0.s5_2) composer.j(localTypography)).h, composer, 390, 0, 65530);
            composer.r();
            composer.r();
            composer.r();
            // In visitRecordingScreen, onDiscard is a FlagResetAction on confirmLeaveState, the
            // same state the back press uses while recording.
            y0.b4_2.g(onDiscard,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(modifier,
                            minButtonHeight, 0.0F, 2), "discardRecording"), false, null, null, null,
                    AppHelpers.discardLabel, composer, 805306422, 508);
            composer.r();
        } else {
            composer.U();
        }
        c1.z1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.f(new ScreenContentLambdaB(recording, patient, onDiscard, changed, 1));
        }
    }

    /**
     * Sets the boolean state to z.
     */
    public static final void setFlag(c1.e1_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Panel for setting up a new visit: patient and template choice, the consent question and
     * options, the email-consent button for written consent, any error, and the record button.
     */
    public static final void newVisitPanel(Patient patient, Template template, List templates, String consent,
            String error, boolean denied, p5.a_2 pickPatient, p5.c_2 pickTemplate, p5.c_2 pickConsent,
            p5.a_2 start, p5.a_2 close, p5.a_2 emailConsent, c1.s_2 composer, int changed, int changed1) {
        composer.a0(2030348272);
        int dirtyBase = changed | (composer.f(patient) ? 4 : 2);
        boolean templateChanged = composer.f(template);
        // Change bits in the first word: patient 4/2, template 32/16, templates 256/128, consent
        // 2048/1024, error 16384/8192, denied 131072/65536, start 536870912/268435456.
        // pickPatient, pickTemplate and pickConsent get no check, so their bits come only from
        // changed.
        int dirty = dirtyBase | (templateChanged ? 32 : 16) | (composer.h(templates) ? 256 : 128)
                | (composer.f(consent) ? 2048 : 1024) | (composer.f(error) ? 16384 : 8192)
                | (composer.g(denied) ? 131072 : 65536) | (composer.h(start) ? 536870912 : 268435456);
        int dirty1Base;
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.h(close) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        // In the second word, close uses 4/2 and emailConsent uses 32/16, each checked only when
        // the caller left those bits clear.
        int dirty1 = (changed1 & 0x30) == 0 ? dirty1Base | (composer.h(emailConsent) ? 32 : 16) : dirty1Base;
        // 306783378 is 0x12492492, the all-unchanged pattern for the first word. The body is
        // skipped only when the first word matches it, the second word's masked value is 18, and
        // bit 0 is clear.
        if (com.zalravio.sunnychart.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object objRememberedValue = composer.O();
            c1.z0_2 emptyKey = c1.n_2.a;
            if (objRememberedValue == emptyKey) {
                objRememberedValue = c1.b_2.s(Boolean.FALSE);
                composer.j0(objRememberedValue);
            }
            c1.e1_2 expandedState = (c1.e1_2) objRememberedValue;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            b0.r_2 columnMeasure = b0.p_2.a(b0.h_2.c, o1.c_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            c1.t1_2 localMap = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, fillMaxSize);
            m2.j_2.c.getClass();
            m2.h_2 constructor = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            m2.g_2 setMeasurePolicy = m2.i_2.f;
            c1.b_2.w(composer, columnMeasure, setMeasurePolicy);
            m2.g_2 setLocals = m2.i_2.e;
            c1.b_2.w(composer, localMap, setLocals);
            m2.g_2 setKeyHash = m2.i_2.g;
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), keyHash)) {
                c1.u_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            m2.g_2 setModifier = m2.i_2.d;
            c1.b_2.w(composer, materialized, setModifier);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float gap4 = 4;
            o1.r_2 headerModifier = androidx.compose.foundation.layout.b_2.j(fillMaxWidth, gap4, 0.0F, 2);
            o1.i_2 centerVertically = o1.c_2.n;
            b0.j1_2 headerMeasure = b0.h1_2.a(b0.h_2.a, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            c1.t1_2 headerLocalMap = composer.l();
            o1.r_2 headerMaterialized = o1.a_2.c(composer, headerModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, headerMeasure, setMeasurePolicy);
            c1.b_2.w(composer, headerLocalMap, setLocals);
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), headerKeyHash)) {
                c1.u_2.n(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            c1.b_2.w(composer, headerMaterialized, setModifier);
            o1.o_2 modifier = o1.o_2.a;
            // dirty1 & 0xe passes close's bits through unchanged, since close is already the first
            // argument of its word.
            y0.b4_2.d(close, androidx.compose.ui.platform.a_2.a(modifier, "closeNewVisit"), false, null,
                    AppHelpers.closeIcon, composer, dirty1 & 0xe | 0x30030, 28);
            c1.z2_2 localTypography = y0.t5_2.a;
            x2.m0_2 headerStyle = ((y0.s5_2) composer.j(localTypography)).g;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == emptyKey) {
                objRememberedValue2 = new a6.r_2(13);
                composer.j0(objRememberedValue2);
            }
            y0.o5.b("New visit", u2.m_2.a(modifier, false, (p5.c_2) objRememberedValue2), 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, headerStyle, composer, 6, 0, 65532);
            composer.p(true);
            // Same constant-weight guard as in micPermissionScreen. The body's weight must stay
            // above zero.
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            o1.r_2 bodyScroll = o0.h_2.J(new LayoutWeightElement(1.0F, true), o0.h_2.F(composer));
            float gap20 = 20;
            o1.r_2 bodyModifier = androidx.compose.foundation.layout.b_2.j(bodyScroll, gap20, 0.0F, 2);
            float gap16 = 16;
            b0.f_2 bodySpacing = b0.h_2.g(gap16);
            o1.h_2 centerHorizontally = o1.c_2.q;
            b0.r_2 bodyMeasure = b0.p_2.a(bodySpacing, centerHorizontally, composer, 54);
            int bodyKeyHash = Long.hashCode(composer.T);
            c1.t1_2 bodyLocalMap = composer.l();
            o1.r_2 bodyMaterialized = o1.a_2.c(composer, bodyModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, bodyMeasure, setMeasurePolicy);
            c1.b_2.w(composer, bodyLocalMap, setLocals);
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), bodyKeyHash)) {
                c1.u_2.n(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            c1.b_2.w(composer, bodyMaterialized, setModifier);
            float gap10 = 10;
            b0.f_2 rowSpacing = b0.h_2.g(gap10);
            float gap8 = 8;
            b0.b_2.b(fillMaxWidth, rowSpacing, b0.h_2.g(gap8), null, 0, 0,
                    k1.j_2.d(1535201985, new PatientPickerContent(pickPatient, patient, template, expandedState,
                            pickTemplate, templates), composer), composer, 1573302, 56);
            // When microphone access was refused, an info card is added above the face. Combined
            // with the disabled record button, this is all the panel offers in that state.
            if (denied) {
                composer.Z(-71076067);
                PanelUiKt.infoCard(null, k1.j_2.d(-368922715, new a6.g_2(1, context), composer), composer, 48, 1);
            } else {
                composer.Z(2075916742);
            }
            composer.p(false);
            b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap4));
            float largeSize = 96;
            // largeSize, 96, is used for both this face and the record button below, so they stay
            // the same size.
            PanelUiKt.faceIcon("idle", null, largeSize, composer, 390);
            x2.m0_2 labelStyle = ((y0.s5_2) composer.j(localTypography)).i;
            long mutedColor = ThemeColors.muted;
            y0.o5.b("First, ask your patient", null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 390, 0, 65530);
            x2.m0_2 questionStyle = ((y0.s5_2) composer.j(localTypography)).g;
            y0.o5.b("\u201cIs it OK if I record our visit to help write your note?\u201d", null, 0L, 0L, b3.u_2.h, 0L,
                    new i3.k_2(3), 0L, 0, false, 0, 0, questionStyle, composer, 196614, 0, 64990);
            b0.b_2.b(null, new b0.f_2(gap10, true, new a6.q_2(4, (byte) 0)), b0.h_2.g(gap8), null, 0, 0,
                    k1.j_2.d(-1884177096, new ConsentOptions(0, consent, pickConsent), composer), composer, 1573296, 57);
            // The email-consent button appears only for "written". The default "verbal" and any
            // other value show nothing here.
            if (q5.Intrinsics.areEqual(consent, "written")) {
                composer.Z(2093241340);
                y0.b4_2.g(emailConsent,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 48, 0.0F, 2),
                                "emailConsent"), false, null, null, null, AppHelpers.emailConsentLabel, composer,
                        dirty1 >> 3 & 0xe | 0x30000030, 508);
            } else {
                composer.Z(2075916742);
            }
            composer.p(false);
            if (error == null) {
                composer.Z(2093517363);
                composer.p(false);
            } else {
                composer.Z(2093517364);
                AppHelpers.errorText(error, null, 0L, 0L, composer, 0, 14);
                composer.p(false);
            }
            composer.p(true);
            o1.r_2 footerModifier = androidx.compose.foundation.layout.b_2.l(fillMaxWidth, 0.0F, gap8, 0.0F, gap20, 5);
            b0.r_2 footerMeasure = b0.p_2.a(b0.h_2.g(gap10), centerHorizontally, composer, 54);
            int footerKeyHash = Long.hashCode(composer.T);
            c1.t1_2 footerLocalMap = composer.l();
            o1.r_2 footerMaterialized = o1.a_2.c(composer, footerModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, footerMeasure, setMeasurePolicy);
            c1.b_2.w(composer, footerLocalMap, setLocals);
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), footerKeyHash)) {
                c1.u_2.n(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            c1.b_2.w(composer, footerMaterialized, setModifier);
            // The record button stays disabled while microphone access is refused.
            o1.r_2 startModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(o0.p_2.p(
                    androidx.compose.foundation.layout.c_2.k(modifier, largeSize), i0.e_2.a), ThemeColors.alert,
                    v1.c0_2.a), !denied, "Records only after the patient has agreed", start, 12);
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == emptyKey) {
                objRememberedValue3 = new a6.r_2(14);
                composer.j0(objRememberedValue3);
            }
            o1.r_2 startTagged = androidx.compose.ui.platform.a_2.a(u2.m_2.a(startModifier, false,
                    (p5.c_2) objRememberedValue3), "startRecording");
            k2.n0_2 startMeasure = b0.l_2.d(o1.c_2.h, false);
            int startKeyHash = Long.hashCode(composer.T);
            c1.t1_2 startLocalMap = composer.l();
            o1.r_2 startMaterialized = o1.a_2.c(composer, startTagged);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, startMeasure, setMeasurePolicy);
            c1.b_2.w(composer, startLocalMap, setLocals);
            if (composer.S || !q5.Intrinsics.areEqual(composer.O(), startKeyHash)) {
                c1.u_2.n(startKeyHash, composer, startKeyHash, setKeyHash);
            }
            c1.b_2.w(composer, startMaterialized, setModifier);
            y0.t1_2.b(n5.k_2.y(R.drawable.ic_mic, composer), null,
                    androidx.compose.foundation.layout.c_2.k(modifier, 40), v1.p_2.c, composer, 3504, 0);
            composer.p(true);
            o1.r_2 captionModifier = androidx.compose.foundation.layout.b_2.j(modifier, gap16, 0.0F, 2);
            x2.m0_2 buttonStyle = ((y0.s5_2) composer.j(localTypography)).h;
            y0.o5.b("They agreed \u00b7 Start recording", captionModifier, 0L, 0L, null, 0L, new i3.k_2(3), 0L, 0,
                    false, 0, 0, buttonStyle, composer, 54, 0, 65020);
            x2.m0_2 noteStyle = ((y0.s5_2) composer.j(localTypography)).l;
            y0.o5.b("Saved with this visit.", androidx.compose.ui.platform.a_2.a(modifier, "consentSaved"), mutedColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 438, 0, 65528);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        c1.z1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new NewVisitPanelRestart(patient, template, templates, consent, error, denied,
                    pickPatient, pickTemplate, pickConsent, start, close, emailConsent, changed, changed1);
        }
    }

    /**
     * Formats a duration as two-digit minutes and seconds. Minutes never wrap into hours:
     * 3,725,000 ms gives 62 and 5, shown as "62:05". Both divisions truncate, so 599,999 ms gives
     * "09:59". A negative input keeps its sign in the seconds part: -1,500 ms gives 0 and -1,
     * shown as "00:-1".
     */
    public static final String formatElapsed(long millis) {
        long minutes = millis / 60000;
        long seconds = (millis / 1000) % 60;
        // String.format uses the default locale, so in locales with their own digit shapes the
        // timer shows those digits rather than ASCII ones.
        String str = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        return str;
    }
}
