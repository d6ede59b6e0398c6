package app.visit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.zalravio.sunnychart.SunnyApp;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Runs the action chosen by mode, 0 to 14 or the default. What primary, secondary and tertiary
 * hold depends on the mode, and each case casts them, so a constructor call that doesn't fit its
 * mode fails with ClassCastException when run.
 */
public final class BackgroundTask implements Function0 {
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	public final int mode;

	public BackgroundTask(Composer composer, d1.a_2 parentContext, c1.k2_2 applyState, c1.d1_2 extra) {
		this.mode = 10;
		this.secondary = composer;
		this.tertiary = parentContext;
		this.primary = applyState;
	}

	public BackgroundTask(MutableState primary, MutableState secondary, Object tertiary, int mode) {
		this.mode = mode;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	public BackgroundTask(SunnyApp app, MutableState templateIdState, MutableState flagState) {
		this.mode = 6;
		this.secondary = app;
		this.primary = templateIdState;
		this.tertiary = flagState;
	}

	/**
	 * The argument order is secondary, tertiary, primary, which differs from the constructor
	 * above.
	 */
	public BackgroundTask(Object secondary, Object tertiary, Object primary, int mode) {
		this.mode = mode;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.primary = primary;
	}

	@Override
	public final Object invoke() {
		u1.c_2 result = null;
		Unit unit = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				c1.l1_2 longState = (c1.l1_2) this.secondary;
				State draftState = (State) this.tertiary;
				MutableState mutableState = (MutableState) this.primary;
				// Locks only when a timestamp was recorded (above 0), draftState is false, the
				// appLock preference is on and more than 120000 ms (2 minutes) have passed. The
				// timestamp must come from elapsedRealtime, which keeps counting during sleep and
				// ignores wall-clock changes.
				if (longState.h() > 0L && !((Boolean) draftState.getValue()).booleanValue() &&
						((SharedPreferences) AppointmentScreens.getApp().getPrefs().sharedPreferences).getBoolean("appLock",
								false) && SystemClock.elapsedRealtime() - longState.h() >
						120000L) {
					mutableState.setValue(
							Boolean.TRUE);
				}
				return unit;
			case 1:
				SnapshotStateList stateList = (SnapshotStateList) this.secondary;
				ListEntry entry = (ListEntry) this.tertiary;
				MutableIntState intState = (MutableIntState) this.primary;
				// The counter is bumped even when the entry was not in the list.
				stateList.remove(entry);
				intState.i(intState.h() + 1);
				return unit;
			case 2:
				BuildersKt.launch((CoroutineScope) this.secondary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentTask((Context) this.tertiary, (SunnyApp) this.primary, null));
				return unit;
			case 3:
				Function1 action = (Function1) this.secondary;
				Template template = (Template) this.tertiary;
				MutableState visibleState = (MutableState) this.primary;
				// The action receives the template before the visible state is cleared.
				action.f(template);
				visibleState.setValue(Boolean.FALSE);
				return unit;
			case 4:
				PendingError pendingError = (PendingError) this.secondary;
				Function0 fallback = (Function0) this.tertiary;
				MutableState errorState = (MutableState) this.primary;
				// A pending error only clears the error state. The fallback runs only when there
				// is none.
				if (pendingError != null) {
					errorState.setValue(null);
				} else {
					fallback.a();
				}
				return unit;
			case 5:
				((MutableState) this.primary).setValue(null);
				((MutableState) this.secondary).setValue("");
				((MutableState) this.tertiary).setValue(null);
				return unit;
			case 6:
				((MutableState) this.primary).setValue("");
				((SunnyApp) this.secondary).getPrefs().putString("lastTemplateId", "");
				((MutableState) this.tertiary).setValue(Boolean.FALSE);
				return unit;
			case 7:
				((MutableState) this.primary).setValue(Boolean.FALSE);
				((MutableState) this.secondary).setValue(null);
				MutableIntState counterState = (MutableIntState) this.tertiary;
				counterState.i(counterState.h() + 1);
				return unit;
			case 8:
				BuildersKt.launch((CoroutineScope) this.secondary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine((SunnyApp) this.tertiary, (ArrayList) this.primary, null, 3));
				return unit;
			case 9:
				BuildersKt.launch((CoroutineScope) this.secondary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine((SunnyApp) this.tertiary, (SessionMeta) this.primary, null, 4));
				return unit;
			case 10:
				Composer c = (Composer) this.secondary;
				d1.a_2 compositionContext = (d1.a_2) this.tertiary;
				c1.k2_2 applyState = (c1.k2_2) this.primary;
				d1.b_2 contextHolder = c.M;
				d1.a_2 previousContext = contextHolder.b;
				try {
					// Each swapped field has its own finally block, and these restore innermost
					// first, so the earlier values come back even when the body throws.
					contextHolder.b = compositionContext;
					c1.k2_2 previousApplyState = c.G;
					int[] savedArray = c.o;
					q.x_2 snapshot = c.v;
					// The fields o and v are null for the duration and are put back afterwards.
					c.o = null;
					c.v = null;

					try {
						c.G = applyState;
						boolean previousFlag = contextHolder.e;

						try {
							contextHolder.e = false;
							throw null;
						} finally {
							contextHolder.e = previousFlag;
						}
					} finally {
						c.G = previousApplyState;
						c.o = savedArray;
						c.v = snapshot;
					}
				} finally {
					contextHolder.b = previousContext;
				}
			case 11:
				c1.i0_2 itemState = (c1.i0_2) this.secondary;
				d0.u_2 lazyState = (d0.u_2) this.tertiary;
				LazyItemScope lazyItemScope = (LazyItemScope) this.primary;
				LazyListScope value = (LazyListScope) itemState.getValue();
				e0.p0_2 valueProvider = new e0.p0_2((v5.d_2) ((e0.c0_2) lazyState.e.e).getValue(), value);
				return new d0.k_2(lazyState, value, lazyItemScope, valueProvider);
			case 12:
				c1.a_2 measureNode = (c1.a_2) this.secondary;
				c1.o2 textMeasurer = (c1.o2) this.tertiary;
				d1.k0_2 resolver = (d1.k0_2) this.primary;
				// The adjustment runs only when a node is given.
				if (measureNode != null) {
					textMeasurer.a(textMeasurer.c(measureNode) - textMeasurer.t);
				}
				List list = a.a_2.k(textMeasurer, null, textMeasurer.t, null);
				n1.a_2 lineInfo = (n1.a_2) d5.m_2.a0(list);
				// firstKey is null when there is no first entry. Then the resolver's entries are
				// passed on unchanged.
				Integer firstKey = lineInfo != null ? lineInfo.a : null;
				List extraEntries = resolver.e(firstKey);
				// The extra entries are rebuilt only when a first key exists and the resolver
				// returned something.
				if (firstKey != null && !extraEntries.isEmpty()) {
					n1.a_2 firstExtra = (n1.a_2) d5.m_2.T(extraEntries);
					List rest = d5.m_2.S(extraEntries);
					firstExtra.getClass();
					extraEntries = d5.m_2.b0(s5.a_2.w(new n1.a_2(null, firstKey)), rest);
				}
				return d5.m_2.b0(list, extraEntries);
			case 13:
				return new f0.p_2((p5.g_2) ((MutableState) this.primary).getValue(), (Function1) ((MutableState) this.secondary).getValue(),
						((Number) ((Function0) this.tertiary).a()).intValue());
			case 14:
				g0.f_2 requester = (g0.f_2) this.secondary;
				u1.c_2 offset = g0.f_2.K0(requester, (m2.e1_2) this.tertiary, (g2.d_2) this.primary);
				if (offset != null) {
					x.g_2 layoutNode = requester.r;
					// A z of 0L is reported as use before the parents are placed.
					if (j3.l_2.a(layoutNode.z, 0L)) {
						a0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
					}

					long transformed = layoutNode.O0(offset, layoutNode.z);
					// The XOR flips bit 63 and bit 31, the top bit of each 32-bit half. When each
					// half holds a float this negates both, so (3.0, -2.0) becomes (-3.0, 2.0).
					result = offset.i(0x8000000080000000L ^ transformed);
				}

				// The result stays null when no offset was found.
				return result;
			default:
				x.g_2 contentNode = (x.g_2) this.secondary;
				x.c2_2 edgeState = (x.c2_2) this.tertiary;
				x.c_2 owner = (x.c_2) this.primary;
				e0.k_2 requests = contentNode.v;

				// Resume pending requests from the end while their rectangles are already visible.
				while (true) {
					e1.e_2 vector = requests.a;
					int size = vector.f;
					if (size == 0) {
						break;
					}
					if (size == 0) {
						throw new NoSuchElementException("MutableVector is empty.");
					}
					size--;
					u1.c_2 rect = (u1.c_2) ((x.f_2) vector.d[size]).a.a();
					// A null rectangle counts as visible, so its request is resumed too. The loop
					// stops at the first request from the end whose rectangle is not visible.
					if (rect == null ? false : !contentNode.M0(rect, contentNode.z)) {
						break;
					}
					e1.e_2 lastVector = requests.a;
					((x.f_2) lastVector.k(lastVector.f - 1)).b.k(unit);
				}

				// x_3 is cleared only once the focused rectangle is visible.
				if (contentNode.x_3) {
					u1.c_2 focusedRect = contentNode.L0();
					if (focusedRect != null && contentNode.M0(focusedRect, contentNode.z)) {
						contentNode.x_3 = false;
					}
				}

				edgeState.e = x.g_2.K0(contentNode, owner);
				return unit;
		}
	}
}
