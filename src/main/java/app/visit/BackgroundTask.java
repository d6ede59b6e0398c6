/*
 * Wraps a no-argument action as one Function0. invoke reads the three stored objects by position,
 * casts them as its mode requires, and then either updates Compose state, writes a preference or
 * starts a coroutine on a given scope. Cases 2, 8 and 9 return right after launch, so their work
 * finishes later on that scope. Every case returns Unit.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.zalravio.sunnychart.SunnyApp;

import java.util.ArrayList;

/**
 * Runs the action chosen by mode, 0 to 9; others do nothing. What primary, secondary and tertiary
 * hold depends on the mode, and each case casts them, so a constructor call that doesn't fit its
 * mode fails with ClassCastException when run.
 */
public final class BackgroundTask implements Function0 {
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	public final int mode;

	public BackgroundTask(MutableState primary, MutableState secondary, Object tertiary, int mode) {
		this.mode = mode;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	/**
	 * Fixes mode 6 and places the app in secondary, the template id state in primary and the flag
	 * state in tertiary, which matches what case 6 casts.
	 */
	public BackgroundTask(SunnyApp app, MutableState templateIdState, MutableState flagState) {
		this.mode = 6;
		this.secondary = app;
		this.primary = templateIdState;
		this.tertiary = flagState;
	}

	/**
	 * Arguments arrive in secondary, tertiary, primary order, unlike the first constructor, so the
	 * first argument here lands in secondary.
	 */
	public BackgroundTask(Object secondary, Object tertiary, Object primary, int mode) {
		this.mode = mode;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.primary = primary;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				MutableLongState longState = (MutableLongState) this.secondary;
				State draftState = (State) this.tertiary;
				MutableState lockedState = (MutableState) this.primary;
				// Locking needs all four checks: a stored timestamp above 0, draft state false,
				// the appLock preference on, and more than 120000 ms since the timestamp. The
				// preference is read only when the first two checks pass. Example: a timestamp of
				// 1000000 and a clock of 1130000 give 130000, which is over 120000, so locked
				// becomes true; at 1100000 the gap is 100000 and nothing changes.
				if (longState.getLongValue() > 0L && !((Boolean) draftState.getValue()).booleanValue() &&
						((SharedPreferences) AppointmentScreens.getApp().getPrefs().preferences).getBoolean("appLock",
								false) && SystemClock.elapsedRealtime() - longState.getLongValue() >
						120000L) {
					lockedState.setValue(
							Boolean.TRUE);
				}
				return unit;
			case 1:
				SnapshotStateList stateList = (SnapshotStateList) this.secondary;
				Object entry = this.tertiary;
				MutableIntState closed = (MutableIntState) this.primary;
				// remove drops the first equal entry, and closed goes up by one whether or not an
				// entry was found.
				stateList.remove(entry);
				closed.setIntValue(closed.getIntValue() + 1);
				return unit;
			case 2:
				// The lambda ignores its scope argument and returns what emailConsentForm returns,
				// given the context from tertiary and the app from primary.
				BuildersKt.launch((CoroutineScope) this.secondary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> AppointmentScreens.emailConsentForm((Context) this.tertiary, (SunnyApp) this.primary, (Continuation) continuation));
				return unit;
			case 3:
				Function1 action = (Function1) this.secondary;
				Template template = (Template) this.tertiary;
				MutableState visibleState = (MutableState) this.primary;
				// The action runs before visibleState is set to false, so if it throws, the state
				// keeps its old value.
				action.invoke(template);
				visibleState.setValue(Boolean.FALSE);
				return unit;
			case 4:
				Guide openGuide = (Guide) this.secondary;
				Function0 fallback = (Function0) this.tertiary;
				MutableState selectedState = (MutableState) this.primary;
				// An open guide is only closed, back to the list. The fallback runs only when there
				// is none.
				if (openGuide != null) {
					selectedState.setValue(null);
				} else {
					fallback.invoke();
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
				counterState.setIntValue(counterState.getIntValue() + 1);
				return unit;
			case 8:
				// Cases 8 and 9 both build a FetchCoroutine from the app in tertiary and differ in
				// payload and last argument: a list with 3 here, a SessionMeta with 4 below.
				BuildersKt.launch((CoroutineScope) this.secondary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine((SunnyApp) this.tertiary, (ArrayList) this.primary, null, 3));
				return unit;
			case 9:
				BuildersKt.launch((CoroutineScope) this.secondary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine((SunnyApp) this.tertiary, (SessionMeta) this.primary, null, 4));
				return unit;
			default:
				return unit;
		}
	}
}
