/*
 * Retry action: invoking it marks the screen as retrying, clears the previous retry error and
 * launches AppointmentRetryCoroutine in the given scope with every state holder, so the coroutine
 * works on the same states the UI reads.
 */
package app.visit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndLoadAction implements Function0 {
    public final SunnyApp app;
    public final CoroutineScope scope;
    public final MutableState retrying;
    public final MutableState retryError;
    public final MutableState note;
    public final MutableState saved;
    public final MutableState appointment;
    public final MutableState error;
    /**
     * id and known are fixed strings taken at construction. The other filters are holders,
     * and the holders themselves are passed on rather than their current values.
     */
    public final String id;
    public final String known;
    public final MutableState name;
    public final MutableIntState reloads;
    public final MutableState message;

    public ResetAndLoadAction(CoroutineScope scope, MutableState retrying,
            MutableState retryError, SunnyApp app, String id,
            String known, MutableState appointment, MutableState error,
            MutableState note, MutableState saved,
            MutableState name, MutableIntState reloads,
            MutableState message) {
        this.scope = scope;
        this.retrying = retrying;
        this.retryError = retryError;
        this.app = app;
        this.id = id;
        this.known = known;
        this.appointment = appointment;
        this.error = error;
        this.note = note;
        this.saved = saved;
        this.name = name;
        this.reloads = reloads;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Both writes happen before launch, so the retrying flag and the cleared error are in
        // place before the coroutine starts.
        this.retrying.setValue(Boolean.TRUE);
        this.retryError.setValue(null);
        // retryError and retrying are passed in as well, after the other holders, so the coroutine
        // gets the same holders that invoke just set.
        AppointmentRetryCoroutine task = new AppointmentRetryCoroutine(this.app, this.id, this.known,
                this.appointment, this.error, this.note, this.saved,
                this.name, this.reloads, this.message, this.retryError, this.retrying);
        // launch returns at once, so invoke does not wait for the retry; each call starts another
        // job, even while an earlier one is still running.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
