package app.visit;

import com.zalravio.sunnychart.SunnyApp;

public final class ForecastLoadState extends i5.c_2 {
	public c1.e1_2 isLoading;
	public c1.e1_2 errorState;
	public SunnyApp app;
	public String cityId;
	public c1.e1_2 hasData;
	public String lastUpdated;
	public c1.e1_2 showRetry;
	public c1.e1_2 isRefreshing;
	public c1.e1_2 progress;
	public q5.s_2 weatherCache;
	public long startTime;
	public long endTime;
	public long elapsedMillis;
	public Object result;
	public int stateBits;

	@Override
	public final Object o(Object p0) {
		this.result = p0;
		// Sets the sign bit, then re-enters pollDraftStatus with all nine other arguments null, so
		// the call relies on the fields saved in this object.
		this.stateBits |= 0x80000000;
		return AppointmentScreens.pollDraftStatus(null, null, null, null, null, null, null, null, null, this);
	}

	public ForecastLoadState(g5.c_2 c) {
		super(c);
	}

}
