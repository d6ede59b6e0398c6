package app.visit;

import com.zalravio.sunnychart.SunnyApp;

public final class HomeScreenState extends i5.c_2 {
	public c1.e1_2 isLoading;
	public c1.e1_2 hasError;
	public c1.e1_2 showDialog;
	public c1.e1_2 isRefreshing;
	public c1.e1_2 showRetry;
	public Object data;
	public Object savedValue;
	public SunnyApp app;
	public c1.e1_2 scrollState;
	public Appointment viewModel;
	public String cityName;
	public int stateBits;

	@Override
	public final Object o(Object p0) {
		this.data = p0;
		// Sets the sign bit, then re-enters loadVisit with every other argument null, so that call
		// can only work from the state kept in this object's fields.
		this.stateBits |= 0x80000000;
		return AppointmentScreens.loadVisit(null, null, null, null, null, null, null, null, this);
	}

	public HomeScreenState(g5.c_2 c) {
		super(c);
	}

}
