package app.visit;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts a fresh appointment load: it marks loading, clears the error, then launches
 * AppointmentRetryCoroutine in scope.
 */
public final class ResetAndLoadAction implements Function0 {
    public final SunnyApp app;
    public final a6.x_2 scope;
    public final c1.e1_2 isLoading;
    public final c1.e1_2 errorState;
    public final c1.e1_2 sortOrder;
    public final c1.e1_2 pageSize;
    public final c1.e1_2 startDate;
    public final c1.e1_2 endDate;
    /**
     * query and category are fixed strings taken at construction. The other filters are holders,
     * and the holders themselves are passed on rather than their current values.
     */
    public final String query;
    public final String category;
    public final c1.e1_2 resultsState;
    public final c1.k1_2 filterState;
    public final c1.e1_2 refreshKey;

    public ResetAndLoadAction(a6.x_2 scope, c1.e1_2 isLoading,
            c1.e1_2 errorState, SunnyApp app, String query,
            String category, c1.e1_2 startDate, c1.e1_2 endDate,
            c1.e1_2 sortOrder, c1.e1_2 pageSize,
            c1.e1_2 resultsState, c1.k1_2 filterState,
            c1.e1_2 refreshKey) {
        this.scope = scope;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.app = app;
        this.query = query;
        this.category = category;
        this.startDate = startDate;
        this.endDate = endDate;
        this.sortOrder = sortOrder;
        this.pageSize = pageSize;
        this.resultsState = resultsState;
        this.filterState = filterState;
        this.refreshKey = refreshKey;
    }

    @Override
    public final Object invoke() {
        Boolean value = true;
        // Loading and error are both set before the launch, so they are already in place when the
        // coroutine starts. The coroutine receives these same two holders.
        this.isLoading.setValue(value);
        this.errorState.setValue(null);
        AppointmentRetryCoroutine task = new AppointmentRetryCoroutine(this.app, this.query, this.category,
                this.startDate, this.endDate, this.sortOrder, this.pageSize,
                this.resultsState, this.filterState, this.refreshKey, this.errorState, this.isLoading, null);
        a6.a0_2.q(this.scope, null, task, 3);
        return Unit.INSTANCE;
    }
}
