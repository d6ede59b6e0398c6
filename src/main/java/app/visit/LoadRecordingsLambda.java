/*
 * Runs one of two store reads as a two-argument suspend block, picked by kind: kind 0 returns
 * repository.store.listVisits() and any other kind returns listWaitingVisits(). invoke never runs
 * this instance directly. It asks create for a fresh copy with the same repository and kind, then
 * runs invokeSuspend on that copy with Unit. invokeSuspend rethrows a failed resume result before
 * it reads the store.
 */
package app.visit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class LoadRecordingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects listVisits. Any other value selects listWaitingVisits and is normalised to 1 in
     * copies.
     */
    public final int kind;
    public final LocalCache repository;

    public LoadRecordingsLambda(LocalCache repository, Continuation continuation, int kind) {
        // Arity 2 matches the Function2 contract of scope plus completion.
        super(2, continuation);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((LoadRecordingsLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadRecordingsLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies keep the choice of list: kind 0 stays 0, and any other value becomes 1. For
        // example, kind 5 yields a copy with kind 1, which still reads listWaitingVisits.
        switch (this.kind) {
            case 0:
                return new LoadRecordingsLambda(this.repository, continuation, 0);
            default:
                return new LoadRecordingsLambda(this.repository, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        LocalCache repository = this.repository;
        switch (kind) {
            case 0:
                // Throws the stored exception if result is a failure; otherwise the read goes
                // ahead.
                ResultKt.throwOnFailure(result);
                return repository.store.listVisits();
            default:
                ResultKt.throwOnFailure(result);
                return repository.store.listWaitingVisits();
        }
    }
}
