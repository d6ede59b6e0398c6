/*
 * Continuation object handed to AppointmentScreens.loadVisit. On resume, o stores the incoming
 * value in data, sets the sign bit of stateBits with 0x80000000, and calls loadVisit again with
 * null for every other argument and this object as the continuation.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.zalravio.sunnychart.SunnyApp;

public final class HomeScreenState extends ContinuationImpl {
	public MutableState isLoading;
	public MutableState hasError;
	public MutableState showDialog;
	public MutableState isRefreshing;
	public MutableState showRetry;
	public Object data;
	public Object savedValue;
	public SunnyApp app;
	public MutableState scrollState;
	public Appointment viewModel;
	public String cityName;
	public int stateBits;

	@Override
	public final Object o(Object p0) {
		this.data = p0;
		this.stateBits |= 0x80000000;
		return AppointmentScreens.loadVisit(null, null, null, null, null, null, null, null, this);
	}

	public HomeScreenState(Continuation c) {
		super(c);
	}

}
