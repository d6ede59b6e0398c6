package app.visit;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

/**
 * Content of the sign-note bottom sheet, built from the appointment and the shared state holders.
 */
public final class EventDetailSheet implements p5.f_2 {
    public final String title;
    public final Appointment appointment;
    public final List items;
    public final Context context;
    public final a6.x_2 scope;
    public final SunnyApp app;
    public final String primaryId;
    public final String secondaryId;
    public final View view;
    public final c1.e1_2 textState;
    public final c1.e1_2 busyState;
    public final c1.e1_2 noteState;
    public final c1.e1_2 errorState;
    public final c1.e1_2 signingState;
    public final c1.e1_2 signedState;
    public final c1.e1_2 statusState;
    public final c1.e1_2 messageState;
    public final c1.e1_2 dialogState;
    public final c1.e1_2 doneState;

    public EventDetailSheet(String title, Appointment appointment, List items, Context context, a6.x_2 scope, SunnyApp app, String primaryId, String secondaryId, View view, c1.e1_2 textState, c1.e1_2 busyState, c1.e1_2 noteState, c1.e1_2 errorState, c1.e1_2 signingState, c1.e1_2 signedState, c1.e1_2 statusState, c1.e1_2 messageState, c1.e1_2 dialogState, c1.e1_2 doneState) {
        this.title = title;
        this.appointment = appointment;
        this.items = items;
        this.context = context;
        this.scope = scope;
        this.app = app;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.view = view;
        this.textState = textState;
        this.busyState = busyState;
        this.noteState = noteState;
        this.errorState = errorState;
        this.signingState = signingState;
        this.signedState = signedState;
        this.statusState = statusState;
        this.messageState = messageState;
        this.dialogState = dialogState;
        this.doneState = doneState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        b0.s_2 ModalBottomSheet = (b0.s_2) obj;
        c1.s_2 composer = (c1.s_2) obj2;
        int changed = (Integer) obj3;
        q5.j_2.e(ModalBottomSheet, "$this$ModalBottomSheet");
        // When the composer reports nothing to do, it skips instead of building the screen.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            Appointment appointment = this.appointment;
            String createdAt;
            Instant instant;
            ZonedDateTime zonedDateTime;
            String created;
            // The created time is shown only when there is an appointment and its createdAt is
            // present and parses. Otherwise the screen gets null.
            if (appointment != null && (createdAt = appointment.createdAt) != null
                    && (instant = ClinicText.parseInstant(createdAt)) != null
                    && (zonedDateTime = instant.atZone(ZoneId.systemDefault())) != null) {
                // Uses the device's default zone, with a medium date and short time style.
                created = zonedDateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
            } else {
                created = null;
            }
            // The text and busy flag are read on every composition, so changes to them reach the
            // screen without rebuilding the action.
            String text = (String) this.textState.getValue();
            boolean busy = (Boolean) this.busyState.getValue();
            // The action is rebuilt only when context, title, scope, app, either id or the view
            // changes. The state holders are not compared, so replacing one alone keeps the old
            // action.
            boolean inputsChanged = composer.h(this.context) | composer.f(this.title) | composer.h(this.scope)
                    | composer.h(this.app) | composer.f(this.primaryId) | composer.f(this.secondaryId)
                    | composer.h(this.view);
            Object remembered = composer.O();
            if (inputsChanged || remembered == c1.n_2.a) {
                SignNoteAction action = new SignNoteAction(this.context, this.title, this.noteState, this.errorState,
                        this.busyState, this.scope, this.view, this.app, this.primaryId, this.signingState,
                        this.signedState, this.secondaryId, this.statusState, this.messageState, this.dialogState,
                        this.doneState);
                composer.j0(action);
                remembered = action;
            }
            AppointmentScreens.SignNoteScreen(this.title, created, text, this.items, busy, (p5.a_2) remembered, composer, 0);
        } else {
            composer.U();
        }
        return c5.l_2.a;
    }
}
