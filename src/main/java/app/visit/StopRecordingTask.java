package app.visit;

import android.media.MediaRecorder;

import com.zalravio.sunnychart.SunnyApp;

/**
 * label selects one of four actions; in every branch onDone runs at most once.
 */
public final class StopRecordingTask implements p5.a_2 {
    public final int label;
    public final p5.a_2 onDone;
    public final c1.e1_2 recordingState;

    public StopRecordingTask(p5.a_2 onDone, c1.e1_2 state, int label) {
        this.label = label;
        this.onDone = onDone;
        this.recordingState = state;
    }

    @Override
    public final Object a() {
        int kind = this.label;
        c5.l_2 unit = c5.l_2.a;
        c1.e1_2 state = this.recordingState;
        p5.a_2 onDone = this.onDone;
        switch (kind) {
            case 0: {
                state.setValue(Boolean.FALSE);
                RecordingManager recordingManager = RecordingManager.instance;
                d6.c0_2 managerState = RecordingManager.state;
                // The visit id is read before the state is replaced, because the replacement
                // clears it.
                String visitId = ((RecordingState) managerState.getValue()).visitId;
                if (visitId != null) {
                    SunnyApp sunnyApp = SunnyApp.instance;
                    SunnyApp app = AppHelpers.getApp();
                    // A failing stop is caught so the reset and the patient refetch still run.
                    try {
                        MediaRecorder mediaRecorder = RecordingManager.recorder;
                        if (mediaRecorder != null) {
                            mediaRecorder.stop();
                        }
                    } catch (Throwable th) {
                        e2.c_2.s(th);
                    }
                    RecordingManager.stopRecording(app);
                    managerState.k(null, new RecordingState(null, null, null, 8191));
                    a6.a0_2.q(app.appScope, null, new PatientFetchTask(app, visitId, null, 0), 3);
                }
                onDone.a();
                return unit;
            }
            case 1:
                // The first call closes an open guide; only a call with no guide open runs onDone.
                if (((Guide) state.getValue()) != null) {
                    state.setValue(null);
                } else {
                    onDone.a();
                }
                return unit;
            case 2:
                state.setValue(null);
                onDone.a();
                return unit;
            default:
                // Stored before onDone runs, so the callback reads the new value.
                OnboardingKt.pendingEmail = y5.g_2.Z((String) state.getValue()).toString();
                onDone.a();
                return unit;
        }
    }
}
