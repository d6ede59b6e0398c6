package app.visit;

import android.content.Context;

import androidx.compose.runtime.MutableState;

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
 * The "Share PDF" of a signed note (StateUpdater3 kind 1): PdfNoteExporter writes the note under
 * cacheDir/pdf off the main thread, then the share sheet offers the file. title heads the page,
 * the appointment's signing goes on the "Signed" line, and note holds the text as shown.
 */
public final class NoteShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Appointment appointment;
    public final Context context;
    public final String title;
    public final MutableState note;
    public int label;

    public NoteShareCoroutine(Appointment appointment, Context context, String title, MutableState note, Continuation continuation) {
        super(2, continuation);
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
        return new NoteShareCoroutine(this.appointment, this.context, this.title, this.note, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(),
                    new PdfNoteExporter(this.context, this.title, this.appointment.signedAt, this.note, null), this);
            if (result == suspended) {
                return suspended;
            }
        }
        AppointmentScreens.sharePdf(this.context, (File) result);
        return Unit.INSTANCE;
    }
}
