package app.visit;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.zalravio.sunnychart.SunnyApp;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;

/**
 * Content of the saved-recordings bottom sheet: a title and explanation,
 * one row per saved recording with its date, notes and actions, then one
 * row per recording that can't be opened on this phone.
 */
public final class SavedRecordingsSheet implements p5.f_2 {
    public final ArrayList savedRecordings;
    public final ArrayList pendingRecordings;
    public final ArrayList otherAccountRecordings;
    public final ArrayList failedRecordings;
    public final a6.x_2 navController;
    public final SunnyApp app;
    public final c1.e1_2 sheetVisible;
    public final c1.y2_2 unsentIds;

    public SavedRecordingsSheet(ArrayList savedRecordings, ArrayList pendingRecordings, ArrayList otherAccountRecordings, ArrayList failedRecordings, a6.x_2 navController, SunnyApp app, c1.e1_2 sheetVisible, c1.e1_2 unsentIds) {
        this.savedRecordings = savedRecordings;
        this.pendingRecordings = pendingRecordings;
        this.otherAccountRecordings = otherAccountRecordings;
        this.failedRecordings = failedRecordings;
        this.navController = navController;
        this.app = app;
        this.sheetVisible = sheetVisible;
        this.unsentIds = unsentIds;
    }

    /**
     * Draws the whole sheet. Rows come in list order: saved, pending, other-account, then failed
     * recordings, and after them one row per unsent id.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        c1.s_2 composer = (c1.s_2) obj2;
        int intValue = (Integer) obj3;
        o1.i_2 verticalAlignment = o1.c_2.n;
        o1.h_2 horizontal = o1.c_2.p;
        if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
            o1.o_2 companion = o1.o_2.a;
            o1.r_2 sheetModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.j(companion, 20, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, 24, 7);
            b0.r_2 columnMeasure = b0.p_2.a(b0.h_2.g(8), horizontal, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            c1.t1_2 compositionLocals = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, sheetModifier);
            m2.j_2.c.getClass();
            m2.h_2 constructor = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, columnMeasure, m2.i_2.f);
            c1.b_2.w(composer, compositionLocals, m2.i_2.e);
            m2.g_2 setter = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), hashCode)) {
                c1.u_2.n(hashCode, composer, hashCode, setter);
            }
            c1.b_2.w(composer, materialized, m2.i_2.d);
            x2.m0_2 textStyle = ((y0.s5_2) composer.j(y0.t5_2.a)).g;
            Object titleSemantics = composer.O();
            c1.z0_2 empty = c1.n_2.a;
            if (titleSemantics == empty) {
                titleSemantics = new SemanticsDispatcher(8);
                composer.j0(titleSemantics);
            }
            y0.o5.b("Saved recordings", u2.m_2.a(companion, false, (p5.c_2) titleSemantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle,
                    composer, 6, 0, 65532);
            y0.o5.b("These are saved, encrypted, on this phone. A recording that isn't sent within 72 hours is removed, unless something is wrong with it.",
                    null, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
            ZoneId systemDefault = ZoneId.systemDefault();
            composer.Z(-2106323732);
            // The concatenation order fixes the on-screen order, so reordering these arguments
            // reorders the rows. The other-account list is kept in its own variable for the label
            // check below.
            ArrayList combined = d5.m_2.b0(this.savedRecordings, this.pendingRecordings);
            ArrayList otherAccount = this.otherAccountRecordings;
            ArrayList allRecordings = d5.m_2.b0(d5.m_2.b0(combined, otherAccount), this.failedRecordings);
            int size = allRecordings.size();
            // One row per saved recording
            for (int index = 0; index < size; index++) {
                // Every element of all four lists must be a SessionMeta, or this cast throws.
                SessionMeta session = (SessionMeta) allRecordings.get(index);
                Long startedAt = session.startedAt;
                String failure = session.failure;
                // startedAt is preferred and createdAt is the fallback when it is null. Both are
                // epoch milliseconds shown in the device's zone. For example, createdAt 86400000
                // is 1970-01-02 00:00 UTC, shifted to local time.
                ZonedDateTime atZone = Instant.ofEpochMilli(startedAt != null ? startedAt.longValue() : session.createdAt).atZone(systemDefault);
                o1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a, 56,
                        0.0F, 2);
                b0.j1_2 rowMeasure = b0.h1_2.a(b0.h_2.a, verticalAlignment, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                c1.t1_2 rowLocals = composer.l();
                o1.r_2 rowMaterialized = o1.a_2.c(composer, rowModifier);
                m2.j_2.c.getClass();
                m2.h_2 nodeFactory = m2.i_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                m2.g_2 setMeasurePolicy = m2.i_2.f;
                c1.b_2.w(composer, rowMeasure, setMeasurePolicy);
                m2.g_2 setLocals = m2.i_2.e;
                c1.b_2.w(composer, rowLocals, setLocals);
                m2.g_2 setHash = m2.i_2.g;
                if (composer.S || !q5.j_2.a(composer.O(), rowHash)) {
                    c1.u_2.n(rowHash, composer, rowHash, setHash);
                }
                m2.g_2 setModifier = m2.i_2.d;
                c1.b_2.w(composer, rowMaterialized, setModifier);
                if (!(1.0F > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill makes the text column take whatever width the 48-wide buttons
                // leave, so the buttons sit at the row's end.
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                b0.r_2 textColumnMeasure = b0.p_2.a(b0.h_2.c, horizontal, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                c1.t1_2 columnLocals = composer.l();
                o1.r_2 columnMaterialized = o1.a_2.c(composer, weightElement);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                c1.b_2.w(composer, textColumnMeasure, setMeasurePolicy);
                c1.b_2.w(composer, columnLocals, setLocals);
                if (composer.S || !q5.j_2.a(composer.O(), columnHash)) {
                    c1.u_2.n(columnHash, composer, columnHash, setHash);
                }
                c1.b_2.w(composer, columnMaterialized, setModifier);
                // Medium date and short time, localized to the device's default locale, so the
                // text varies between phones.
                String title = "Visit from "
                        + atZone.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
                c1.z2_2 localTypography = y0.t5_2.a;
                y0.o5.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((y0.s5_2) composer.j(localTypography)).i, composer, 0, 0, 65534);
                // This adds an extra grey line only for recordings flagged as saved after the app
                // closed.
                if (session.savedAfterClose) {
                    composer.Z(-1270766041);
                    x2.m0_2 style = ((y0.s5_2) composer.j(localTypography)).l;
                    y0.o5.b("Saved after Sunnychart closed during the visit", null, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, style, composer, 390, 0, 65530);
                } else {
                    composer.Z(-1280711523);
                }
                composer.p(false);
                // This checks membership in the other-account list, not position. A session equal
                // to one in that list gets the label even when it came from another list.
                if (otherAccount.contains(session)) {
                    composer.Z(-1270607910);
                    x2.m0_2 style2 = ((y0.s5_2) composer.j(localTypography)).l;
                    y0.o5.b("Recorded by another account", null, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2,
                            composer, 390, 0, 65530);
                    composer.p(false);
                } else {
                    composer.Z(-1280711523);
                    composer.p(false);
                }
                String failureReasonText;
                // A null failure gives no error line, "damaged" gets its own message, and any
                // other non-null value gets the generic one.
                if (q5.j_2.a(failure, "damaged")) {
                    failureReasonText = "This recording is damaged. Contact support.";
                } else if (failure != null) {
                    failureReasonText = "Sunnychart couldn't accept this recording. Contact support.";
                } else {
                    failureReasonText = "";
                }
                // An empty text is turned into null so that the single null check below decides
                // whether the red line is drawn.
                if (failureReasonText.length() <= 0) {
                    failureReasonText = null;
                }
                if (failureReasonText == null) {
                    composer.Z(-1270442805);
                    composer.p(false);
                } else {
                    composer.Z(-1270442804);
                    x2.m0_2 failureStyle = ((y0.s5_2) composer.j(localTypography)).l;
                    y0.o5.b(failureReasonText, null, ThemeColors.errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, failureStyle, composer, 384, 0, 65530);
                    composer.p(false);
                }
                composer.p(true);
                // The failed-recording button shows only for a non-null failure other than
                // "damaged". Damaged recordings get only the message and the regular button.
                if (failure != null && !failure.equals("damaged")) {
                    composer.Z(-872700632);
                    a6.x_2 navController = this.navController;
                    // The task captures navController, app and session. It is rebuilt when any of
                    // the three reports a change or nothing is stored yet; otherwise the stored
                    // one is reused.
                    boolean changed = composer.h(navController);
                    SunnyApp app = this.app;
                    boolean invalid = changed | composer.h(app) | composer.f(session);
                    Object failedAction = composer.O();
                    if (invalid || failedAction == empty) {
                        failedAction = new BackgroundTask(navController, app, session, 9);
                        composer.j0(failedAction);
                    }
                    y0.b4_2.g((p5.a_2) failedAction, androidx.compose.foundation.layout.c_2.g(companion, 48, 0.0F, 2), false, null, null,
                            null, AppointmentScreens.failedRecordingButton, composer, 805306416, 508);
                } else {
                    composer.Z(-1294357017);
                }
                composer.p(false);
                // The regular button's action depends only on the session and sheetVisible, so a
                // change in the session alone triggers a rebuild.
                boolean sessionChanged = composer.f(session);
                Object recordingAction = composer.O();
                if (sessionChanged || recordingAction == empty) {
                    recordingAction = new ActionTask(15, session, this.sheetVisible);
                    composer.j0(recordingAction);
                }
                y0.b4_2.g((p5.a_2) recordingAction, androidx.compose.foundation.layout.c_2.g(companion, 48, 0.0F, 2), false, null, null,
                        null, AppointmentScreens.recordingButton, composer, 805306416, 508);
                composer.p(true);
            }
            composer.p(false);
            composer.Z(-2106283322);
            // One row per recording that can't be opened on this phone
            for (String id : (List<String>) this.unsentIds.getValue()) {
                o1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a, 56,
                        0.0F, 2);
                b0.j1_2 rowMeasure = b0.h1_2.a(b0.h_2.a, verticalAlignment, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                c1.t1_2 rowLocals = composer.l();
                o1.r_2 rowMaterialized = o1.a_2.c(composer, rowModifier);
                m2.j_2.c.getClass();
                m2.h_2 nodeFactory = m2.i_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                c1.b_2.w(composer, rowMeasure, m2.i_2.f);
                c1.b_2.w(composer, rowLocals, m2.i_2.e);
                m2.g_2 setHash = m2.i_2.g;
                if (composer.S || !q5.j_2.a(composer.O(), rowHash)) {
                    c1.u_2.n(rowHash, composer, rowHash, setHash);
                }
                c1.b_2.w(composer, rowMaterialized, m2.i_2.d);
                if (!(1.0F > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero");
                }
                y0.o5.b("A recording that can't be opened on this phone", new LayoutWeightElement(1.0F, true), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, ((y0.s5_2) composer.j(y0.t5_2.a)).i, composer, 6, 0, 65532);
                // The action captures the id, so it is rebuilt whenever the id at this position
                // differs.
                boolean idChanged = composer.f(id);
                Object unreadableAction = composer.O();
                if (idChanged || unreadableAction == empty) {
                    unreadableAction = new RecordingIdAction(id, this.sheetVisible, 2);
                    composer.j0(unreadableAction);
                }
                y0.b4_2.g((p5.a_2) unreadableAction, androidx.compose.foundation.layout.c_2.g(companion, 48, 0.0F, 2), false, null, null,
                        null, AppointmentScreens.unreadableRecordingButton, composer, 805306416, 508);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return c5.l_2.a;
    }
}
