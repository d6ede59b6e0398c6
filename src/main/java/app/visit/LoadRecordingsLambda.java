package app.visit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.store.VisitStore;

public final class LoadRecordingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final LocalCache repository;

    /**
     * Kind 0 loads all visits and any other kind loads only waiting visits.
     */
    public LoadRecordingsLambda(LocalCache repository, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                // Both kinds build a fresh instance bound to the given scope and continuation,
                // then run its body.
                return ((LoadRecordingsLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadRecordingsLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The copy keeps the same repository and kind, so a restarted body reads the same
                // store.
                return new LoadRecordingsLambda(this.repository, continuation, 0);
            default:
                return new LoadRecordingsLambda(this.repository, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        LocalCache patientSyncManager = this.repository;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The repository's abandoned field must be a VisitStore, or this cast throws.
                return ((VisitStore) patientSyncManager.abandoned).listVisits();
            default:
                ResultKt.throwOnFailure(obj);
                return ((VisitStore) patientSyncManager.abandoned).listWaitingVisits();
        }
    }
}
