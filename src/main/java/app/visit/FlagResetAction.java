/*
 * Callback that writes a fixed value to one MutableState, with the value and any side effect
 * picked by mode. Most modes store Boolean.TRUE or Boolean.FALSE, and three store null. Mode 1
 * switches to the Visits tab and asks the app to send pending recordings. Modes 8, 10 and 12 first
 * touch the recording device list or selection.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.zalravio.sunnychart.SunnyApp;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    public final int mode;
    public final MutableState state;

    public FlagResetAction(MutableState mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.mode) {
            case 0: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                // In this mode the state holds a Tab, not a Boolean. The tab is changed before
                // sendPendingRecordings(true) is called.
                mutableState.setValue(Tab.Visits);
                SunnyApp sunnyApp = SunnyApp.instance;
                AppointmentScreens.getApp().sendPendingRecordings(true);
                return unit;
            }
            case 2: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 4: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 6: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 7: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                // Unlike mode 10, this mode writes the state directly rather than through
                // VisitScreens2.setFlag, after the device refresh.
                RecordingManager recordingManager = RecordingManager.INSTANCE;
                recordingManager.refreshDevices();
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 9: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 10: {
                RecordingManager recordingManager = RecordingManager.INSTANCE;
                recordingManager.refreshDevices();
                // Modes 10 and 11 go through VisitScreens2.setFlag instead of setValue, with true
                // and false respectively.
                VisitScreens2.setFlag(mutableState, true);
                return unit;
            }
            case 11: {
                VisitScreens2.setFlag(mutableState, false);
                return unit;
            }
            case 12: {
                RecordingManager recordingManager = RecordingManager.INSTANCE;
                // selectDevice receives null before the state drops to false.
                recordingManager.selectDevice(null);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 13: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 14: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 15: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 16: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 17: {
                // Modes 17, 19 and 20 write null, so the state given to them must accept a
                // nullable value rather than only a Boolean.
                mutableState.setValue(null);
                return unit;
            }
            case 18: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 19: {
                mutableState.setValue(null);
                return unit;
            }
            case 20: {
                mutableState.setValue(null);
                return unit;
            }
            case 21: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 22: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 23: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 24: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 25: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 26: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 27: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 28: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            // Mode 29 and any unlisted value, including negatives, land here and store TRUE.
            default: {
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
