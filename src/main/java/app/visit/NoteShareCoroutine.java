package app.visit;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Two coroutines of a visit's note, by the form it is built with. With an app and a visit id
 * (ReviewPromptAction) it saves the note as edited when the page is left. With an appointment (the
 * "Share PDF" of a signed note, StateUpdater3 kind 1) PdfNoteExporter writes the note under
 * cacheDir/pdf off the main thread, then the share sheet offers the file: title heads the page,
 * the appointment's signing goes on the "Signed" line. note holds the text as shown.
 */
public final class NoteShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SunnyApp app;
    public final String id;
    public final Appointment appointment;
    public final Context context;
    public final String title;
    public final MutableState note;
    public int label;

    public NoteShareCoroutine(SunnyApp app, String id, MutableState note, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.id = id;
        this.appointment = null;
        this.context = null;
        this.title = null;
        this.note = note;
    }

    public NoteShareCoroutine(Appointment appointment, Context context, String title, MutableState note, Continuation continuation) {
        super(2, continuation);
        this.app = null;
        this.id = null;
        this.appointment = appointment;
        this.context = context;
        this.title = title;
        this.note = note;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoteShareCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return this.app != null ? new NoteShareCoroutine(this.app, this.id, this.note, completion)
                : new NoteShareCoroutine(this.appointment, this.context, this.title, this.note, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            result = this.app != null
                    ? AppointmentScreens.saveEditedNote(this.app, this.id, (String) this.note.getValue(), null, null, this)
                    : BuildersKt.withContext(Dispatchers.getIO(),
                            new PdfNoteExporter(this.context, this.title, this.appointment.signedAt, this.note, null), this);
            if (result == suspended) {
                return suspended;
            }
        }
        if (this.app == null) {
            AppointmentScreens.sharePdf(this.context, (File) result);
        }
        return Unit.INSTANCE;
    }
}
