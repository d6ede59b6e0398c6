/*
 * Fills a ModalBottomSheet with the note-signing screen for one appointment. On each composition
 * it formats the appointment's creation time, reads the current text and busy flag, and passes
 * them with the title and items to AppointmentScreens.SignNoteScreen. The click handler is a
 * remembered SignNoteAction built from the context, scope, app, view, id, known value and every
 * state holder. This class itself only reads the text and busy states.
 */
package app.visit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

public final class EventDetailSheet implements Function3 {
    public final String title;
    public final Appointment appointment;
    public final List items;
    public final Context context;
    public final CoroutineScope scope;
    public final SunnyApp app;
    public final String id;
    public final String known;
    public final View view;
    public final MutableState textState;
    public final MutableState busyState;
    public final MutableState promptMessageState;
    public final MutableState sheetOpenState;
    public final MutableState appointmentState;
    public final MutableState errorState;
    public final MutableState noteState;
    public final MutableState savedState;
    public final MutableState nameState;
    public final MutableState messageState;

    public EventDetailSheet(String title, Appointment appointment, List items, Context context, CoroutineScope scope, SunnyApp app, String id, String known, View view, MutableState textState, MutableState busyState, MutableState promptMessageState, MutableState sheetOpenState, MutableState appointmentState, MutableState errorState, MutableState noteState, MutableState savedState, MutableState nameState, MutableState messageState) {
        this.title = title;
        this.appointment = appointment;
        this.items = items;
        this.context = context;
        this.scope = scope;
        this.app = app;
        this.id = id;
        this.known = known;
        this.view = view;
        this.textState = textState;
        this.busyState = busyState;
        this.promptMessageState = promptMessageState;
        this.sheetOpenState = sheetOpenState;
        this.appointmentState = appointmentState;
        this.errorState = errorState;
        this.noteState = noteState;
        this.savedState = savedState;
        this.nameState = nameState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope sheetScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The sheet's ColumnScope receiver must be non-null; it is not used otherwise.
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Redraws unless the changed flags and the composer together allow a skip.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Appointment appointment = this.appointment;
            String createdAt;
            Instant instant;
            ZonedDateTime zonedDateTime;
            String created;
            // created stays null when there is no appointment, no createdAt, or
            // ClinicText.parseInstant returns null, so an unparsable timestamp shows as no date
            // instead of failing. Otherwise the instant is taken in the device's default zone and
            // formatted with a medium date and a short time in the default locale.
            if (appointment != null && (createdAt = appointment.createdAt) != null
                    && (instant = ClinicText.parseInstant(createdAt)) != null
                    && (zonedDateTime = instant.atZone(ZoneId.systemDefault())) != null) {
                created = zonedDateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
            } else {
                created = null;
            }
            // Reading text and busy from their states during composition means a later change to
            // either redraws the sheet.
            String text = (String) this.textState.getValue();
            boolean busy = (Boolean) this.busyState.getValue();
            // The action is rebuilt only when context, title, scope, app, id, known or the view
            // changes. The state holders are not compared, so replacing one alone keeps the old
            // action.
            boolean inputsChanged = composer.changed(this.context) | composer.changedInstance(this.title) | composer.changed(this.scope)
                    | composer.changed(this.app) | composer.changedInstance(this.id) | composer.changedInstance(this.known)
                    | composer.changed(this.view);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                // SignNoteAction receives every state holder, including those this sheet never
                // reads, so the action can reach state that is not shown here.
                SignNoteAction action = new SignNoteAction(this.context, this.title, this.promptMessageState, this.sheetOpenState,
                        this.busyState, this.scope, this.view, this.app, this.id, this.appointmentState,
                        this.errorState, this.known, this.noteState, this.savedState, this.nameState,
                        this.messageState);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            // SignNoteScreen gets a created value that may be null, the busy flag as read above,
            // and the remembered action as its Function0.
            AppointmentScreens.SignNoteScreen(this.title, created, text, this.items, busy, (Function0) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
