/*
 * Keeps the local state of PatientSyncManager.pushPending across suspension points: two ints, a
 * string, a data source, a list with its iterator and a session meta, plus the step label and the
 * last result. On resume it stores the result and calls pushPending again with itself, which
 * continues from the saved label.
 */
package app.visit;

import sources.DataSource;
import suspending.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class DataLoadContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public String L$0;
    public DataSource L$1;
    public List L$2;
    public Iterator L$3;
    public SessionMeta L$4;
    public int label;
    public Object result;
    public final PatientSyncManager this$0;

    public DataLoadContinuation(PatientSyncManager patientSyncManager, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = patientSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the continuation as resumed so the suspend function restores its saved state.
        this.label |= Integer.MIN_VALUE;
        // Passes null in place of the first argument; pushPending picks up from this
        // continuation's saved fields.
        return this.this$0.pushPending(null, this);
    }
}
