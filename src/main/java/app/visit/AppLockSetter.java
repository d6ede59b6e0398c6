/*
 * Callback for the app-lock confirmation. On true it saves the preset enabled value under
 * "appLock" in the app preferences and copies it into the state so the screen reflects it. On
 * false it leaves both unchanged.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppLockSetter implements Function1 {
    public final boolean enabled;
    public final MutableState state;

    public AppLockSetter(MutableState state, boolean enabled) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object confirmed) {
        // Stores the app-lock setting only once the change is confirmed.
        if ((Boolean) confirmed) {
            SunnyApp app = SunnyApp.instance;
            Preferences preferences = AppointmentScreens.getApp().getPrefs();
            boolean enabled = this.enabled;
            preferences.putBoolean("appLock", enabled);
            // State is set after the preference write, so it mirrors the stored value.
            state.setValue(enabled);
        }
        return Unit.INSTANCE;
    }
}
