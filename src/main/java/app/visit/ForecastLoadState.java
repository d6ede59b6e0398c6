/*
 * Continuation object handed to AppointmentScreens.pollDraftStatus. On resume, o stores the
 * incoming value in result, sets the sign bit of stateBits with 0x80000000, and calls
 * pollDraftStatus again with null for every other argument and this object as the continuation.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.zalravio.sunnychart.SunnyApp;

public final class ForecastLoadState extends ContinuationImpl {
	public MutableState isLoading;
	public MutableState errorState;
	public SunnyApp app;
	public String cityId;
	public MutableState hasData;
	public String lastUpdated;
	public MutableState showRetry;
	public MutableState isRefreshing;
	public MutableState progress;
	public q5.s_2 weatherCache;
	public long startTime;
	public long endTime;
	public long elapsedMillis;
	public Object result;
	public int stateBits;

	@Override
	public final Object o(Object p0) {
		this.result = p0;
		this.stateBits |= 0x80000000;
		return AppointmentScreens.pollDraftStatus(null, null, null, null, null, null, null, null, null, this);
	}

	public ForecastLoadState(Continuation c) {
		super(c);
	}

}
