/*
 * Callback whose kind chooses what happens to one MutableState before onDone. Kind 0 stops an
 * active recording and starts processing its visit. Kind 1 dismisses an open Guide or else runs
 * onDone, kind 2 clears the state, and any other kind saves a trimmed email.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.media.MediaRecorder;

import com.zalravio.sunnychart.SunnyApp;

/**
 * kind selects one of four actions; in every branch onDone runs at most once.
 */
public final class StopRecordingTask implements Function0 {
    /**
     * Values 0 to 2 choose their own branch; any other value takes the email branch.
     */
    public final int kind;
    public final Function0 onDone;
    public final MutableState state;

    public StopRecordingTask(Function0 onDone, MutableState state, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function0 onDone = this.onDone;
        switch (this.kind) {
            case 0: {
                state.setValue(Boolean.FALSE);
                RecordingManager recordingManager = RecordingManager.INSTANCE;
                MutableStateFlow managerState = RecordingManager.state;
                // A null visitId means nothing is recording, so only the flag reset and onDone
                // take place.
                String visitId = ((RecordingState) managerState.getValue()).visitId;
                if (visitId != null) {
                    SunnyApp sunnyApp = SunnyApp.instance;
                    SunnyApp app = AppointmentScreens.getApp();
                    // Any exception from MediaRecorder.stop is caught and dropped, so
                    // stopRecording, the state reset and the fetch below still run.
                    try {
                        MediaRecorder mediaRecorder = RecordingManager.INSTANCE.getRecorder();
                        if (mediaRecorder != null) {
                            mediaRecorder.stop();
                        }
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    RecordingManager.stopRecording(app);
                    // The shared recording state is reset before the launch; visitId is already
                    // held in a local and handed to PatientFetchTask.
                    managerState.setValue(new RecordingState(null, null, null, 8191));
                    BuildersKt.launch(app.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PatientFetchTask(app, visitId, 0));
                }
                onDone.invoke();
                return unit;
            }
            case 1:
                // Behaves like back navigation: the first call closes an open Guide, and a later
                // call with none open runs onDone.
                if (((Guide) state.getValue()) != null) {
                    state.setValue(null);
                } else {
                    onDone.invoke();
                }
                return unit;
            case 2:
                state.setValue(null);
                onDone.invoke();
                return unit;
            default:
                // Here the state holds a String, and its trimmed form goes into a static on
                // OnboardingKt, so " ana " is stored as "ana".
                OnboardingKt.pendingEmail = StringsKt.trim((String) state.getValue()).toString();
                onDone.invoke();
                return unit;
        }
    }
}
