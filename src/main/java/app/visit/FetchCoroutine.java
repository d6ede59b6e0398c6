/*
 * Runs outbox work for saved recordings as a suspendable job chosen by kind. Kind 3 treats target
 * as a list of SessionMeta, claims each session in the outbox one at a time and then calls
 * sendPendingRecordings(true); any other kind treats target as a single SessionMeta and retries
 * its session once. create copies app, target and kind into a new instance, and label with pending
 * keep progress across suspensions.
 */
package app.visit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

import com.zalravio.sunnychart.SunnyApp;

/**
 * The outbox jobs the saved-recordings UI launches. Kind 3 claims every recording in the list for
 * this account ("It was me"), then sends what waits; kind 4 clears one recording's failure and
 * sends it again.
 */
public final class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final SunnyApp app;
    public final Object target;
    public int label;
    /**
     * Kept in a field because any claim can suspend, and the walk must continue from the same
     * position when resumed.
     */
    public Iterator pending;

    public FetchCoroutine(SunnyApp app, Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.app = app;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is dropped; no code here reads it.
        return new FetchCoroutine(this.app, this.target, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        LocalCache outbox = this.app.getOutbox();
        switch (this.kind) {
            case 3:
                // Each resume goes on with the next recording, then the claimed ones are sent.
                if (this.label == 0) {
                    // Only on the first run; on resume label is 1, so the saved iterator is reused
                    // and recordings already claimed are not claimed again. An empty list goes
                    // straight to sending.
                    this.pending = ((List) this.target).iterator();
                }
                while (this.pending.hasNext()) {
                    // Set before the claim so a suspension resumes inside the loop instead of
                    // recreating the iterator.
                    this.label = 1;
                    SessionMeta meta = (SessionMeta) this.pending.next();
                    if (outbox.claim(meta.sessionId, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached once, after the last claim has completed.
                this.app.sendPendingRecordings(true);
                return Unit.INSTANCE;
            default:
                if (this.label == 0) {
                    this.label = 1;
                    // label is already 1 when this suspends, so resuming returns Unit without
                    // retrying a second time.
                    if (outbox.retry(((SessionMeta) this.target).sessionId, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
