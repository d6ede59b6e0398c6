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

/**
 * Starts a fresh appointment load: it marks loading, clears the error, then launches
 * AppointmentRetryCoroutine in scope.
 */
public final class ResetAndLoadAction implements Function0 {
    public final SunnyApp app;
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState errorState;
    public final MutableState sortOrder;
    public final MutableState pageSize;
    public final MutableState startDate;
    public final MutableState endDate;
    /**
     * query and category are fixed strings taken at construction. The other filters are holders,
     * and the holders themselves are passed on rather than their current values.
     */
    public final String query;
    public final String category;
    public final MutableState resultsState;
    public final MutableIntState filterState;
    public final MutableState refreshKey;

    public ResetAndLoadAction(CoroutineScope scope, MutableState isLoading,
            MutableState errorState, SunnyApp app, String query,
            String category, MutableState startDate, MutableState endDate,
            MutableState sortOrder, MutableState pageSize,
            MutableState resultsState, MutableIntState filterState,
            MutableState refreshKey) {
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
                this.resultsState, this.filterState, this.refreshKey, this.errorState, this.isLoading);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
