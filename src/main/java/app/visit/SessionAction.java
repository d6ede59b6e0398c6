/*
 * Runs one of several SunnyApp actions chosen by actionId when invoked as a no-argument function.
 * Id 0 sends pending recordings with false, and any id outside 0 to 3 sends them with true. Id 1
 * stores sessionEnded in the preferences and then sets signedOut to true. Ids 2 and 3 return the
 * stored userId or clinicId string rather than Unit.
 */
package app.visit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;

import com.zalravio.sunnychart.SunnyApp;

public final class SessionAction implements Function0 {
    public final int actionId;
    public final SunnyApp app;

    public SessionAction(SunnyApp app, int actionId) {
        this.actionId = actionId;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        int id = this.actionId;
        String empty = "";
        Unit unit = Unit.INSTANCE;
        SunnyApp app = this.app;
        Object none = null;

        switch (id) {
            case 0:
                app.sendPendingRecordings(false);
                return unit;
            case 1:
                app.getPrefs().putBoolean("sessionEnded", true);
                MutableStateFlow signedOut = app.signedOut;
                signedOut.setValue(Boolean.TRUE);
                return unit;
            case 2:
                String userId = ((SharedPreferences) app.getPrefs().preferences).getString("userId", empty);
                if (userId == null) {
                    userId = empty;
                }
                // A missing, null or empty stored id all come back as null, so callers see a
                // single no-value case.
                if (userId.length() == 0) return none;
                return userId;
            case 3:
                String clinicId = ((SharedPreferences) app.getPrefs().preferences).getString("clinicId", empty);
                if (clinicId == null) {
                    clinicId = empty;
                }
                if (clinicId.length() == 0) return none;
                return clinicId;
            default:
                app.sendPendingRecordings(true);
                return unit;
        }
    }
}
