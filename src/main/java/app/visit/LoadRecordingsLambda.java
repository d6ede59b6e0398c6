package app.visit;

import app.store.VisitStore;

public final class LoadRecordingsLambda extends i5.i_2 implements p5.e_2 {
    public final int kind;
    public final PatientSyncManager repository;

    /**
     * Kind 0 loads all visits and any other kind loads only waiting visits.
     */
    public LoadRecordingsLambda(PatientSyncManager repository, g5.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int kind = this.kind;
        a6.x_2 coroutineScope = (a6.x_2) obj;
        g5.c_2 continuation = (g5.c_2) obj2;
        switch (kind) {
            case 0:
                // Both kinds build a fresh instance bound to the given scope and continuation,
                // then run its body.
                return ((LoadRecordingsLambda) l(continuation, coroutineScope)).o(c5.l_2.a);
            default:
                return ((LoadRecordingsLambda) l(continuation, coroutineScope)).o(c5.l_2.a);
        }
    }

    @Override
    public final g5.c_2 l(g5.c_2 continuation, Object obj) {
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
    public final Object o(Object obj) {
        int kind = this.kind;
        PatientSyncManager patientSyncManager = this.repository;
        switch (kind) {
            case 0:
                e2.c_2.U(obj);
                // The repository's abandoned field must be a VisitStore, or this cast throws.
                return ((VisitStore) patientSyncManager.abandoned).listVisits();
            default:
                e2.c_2.U(obj);
                return ((VisitStore) patientSyncManager.abandoned).listWaitingVisits();
        }
    }
}
