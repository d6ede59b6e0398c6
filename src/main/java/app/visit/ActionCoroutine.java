/*
 * Runs one of three suspend bodies chosen by kind. Kind 0 saves a copy of a session meta through a
 * LocalCache's store. Kind 1 rereads a stored visit and saves a copy that takes a new name. Kind 2
 * tracks an appointment's status and gives haptic feedback on certain changes. Each call to invoke
 * first goes through create, which builds a fresh instance with the same captured values, and then
 * runs invokeSuspend on that instance. For kind 1, create fills the subject field with the scope
 * passed to invoke, because the constructor leaves it unset.
 */
package app.visit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.runtime.MutableState;

import app.store.VisitStore;
import com.zalravio.sunnychart.SunnyApp;

import java.io.Serializable;

/**
 * One class serves three coroutines chosen by kind. The meaning and type of subject, $snapshot and
 * $id depend on that kind.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object $snapshot;
    public final Object $id;
    /**
     * Not final because kind 1 sets it after construction; it holds the LocalCache for kind 0, the
     * coroutine scope for kind 1 and the View for other kinds.
     */
    public Object subject;

    public ActionCoroutine(Object subject, Object snapshot, Object id, Continuation $completion, int kind) {
        super(2, $completion);
        this.kind = kind;
        this.subject = subject;
        this.$snapshot = snapshot;
        this.$id = id;
    }

    /**
     * Builds a kind 1 instance with subject left null; create sets it to the scope right after
     * this call.
     */
    public ActionCoroutine(String id, String snapshot, Continuation $completion) {
        super(2, $completion);
        this.kind = 1;
        this.$id = id;
        this.$snapshot = snapshot;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int kind = this.kind;
        CoroutineScope $this$CoroutineScope = (CoroutineScope) value;
        Continuation $completion = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((ActionCoroutine) create($this$CoroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActionCoroutine) create($this$CoroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
            // Kind 2 ignores the body's result and always returns Unit.
            case 2: {
                ActionCoroutine coroutine = (ActionCoroutine) create($this$CoroutineScope, $completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((ActionCoroutine) create($this$CoroutineScope, $completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Copies the captured values into a new instance of the same kind; any kind other than 0
        // and 1 becomes kind 2 here.
        switch (this.kind) {
            case 0:
                return new ActionCoroutine((LocalCache) this.subject, (SessionMeta) this.$snapshot, (String) this.$id, $completion, 0);
            case 1: {
                ActionCoroutine coroutine = new ActionCoroutine((String) this.$id, (String) this.$snapshot, $completion);
                coroutine.subject = value;
                return coroutine;
            }
            default:
                return new ActionCoroutine((View) this.subject, (MutableState) this.$snapshot, (MutableState) this.$id, $completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int kind = this.kind;
        // Starts null, so kind 1 returns null when no visit exists for the id, and kind 2 treats a
        // missing appointment as a null status.
        Serializable serializable = null;
        Object id = this.$id;
        Object snapshot = this.$snapshot;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Saves a copy of the snapshot built with the captured id, through the outbox's
                // store.
                return ((LocalCache) this.subject).store
                        .saveMeta(SessionMeta.copy((SessionMeta) snapshot, null, null, null, null, null, null, null, (String) id, 8191));
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure($result);
                String metaId = (String) id;
                String name = (String) snapshot;
                try {
                    SunnyApp app = SunnyApp.instance;
                    // Looks the visit up by id; the save happens only when the visit exists.
                    SessionMeta meta = AppointmentScreens.getApp().getStore().readVisit(metaId);
                    if (meta != null) {
                        serializable = AppointmentScreens.getApp().getStore()
                                .saveMeta(SessionMeta.copy(meta, null, name, null, null, null, null, null, null, 16351));
                    }
                } catch (Throwable e) {
                    // A failure while reading or saving is returned as a failure result instead of
                    // being thrown, so the caller receives it as a value.
                    serializable = (Serializable) ResultKt.createFailure(e);
                }
                return serializable;
            }
            default: {
                // Holds the status seen on the previous run; it is compared below and updated at
                // the end.
                MutableState lastStatus = (MutableState) id;
                ResultKt.throwOnFailure($result);
                Appointment appointment = (Appointment) ((MutableState) snapshot).getValue();
                if (appointment != null) {
                    serializable = appointment.status;
                }
                // Gives haptic feedback when the visit moves into review or signed.
                if ((String) lastStatus.getValue() != null && !Intrinsics.areEqual(serializable, (String) lastStatus.getValue())
                        && (Intrinsics.areEqual(serializable, "review") || Intrinsics.areEqual(serializable, "signed"))) {
                    // Example: a previous status "draft" and a new status "review" reach this
                    // point. A previous null, as on a first run, does not reach it, and neither
                    // does a repeat of the same status.
                    View view = (View) this.subject;
                    Intrinsics.checkNotNullParameter(view, "view");
                    // CONFIRM exists only from API level 30 (R), so older devices fall back to
                    // LONG_PRESS.
                    view.performHapticFeedback(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.LONG_PRESS);
                }
                // A null status keeps the previous value, so a missing appointment doesn't reset
                // the tracking.
                lastStatus.setValue(serializable == null ? (String) lastStatus.getValue() : serializable);
                return Unit.INSTANCE;
            }
        }
    }
}
