package app.visit;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.media.MediaRecorder;

public final class RecordingErrorListener implements MediaRecorder.OnErrorListener {
  @Override
  public final void onError(MediaRecorder recorder, int what, int extra) {
    MutableStateFlow state = RecordingManager.state;
    // Retry until the error message is stored in the shared recording state.
    while (true) {
      // Re-read on every pass, so each attempt copies from the latest value; the loop ends only
      // when state.compareAndSet returns true for that value.
      Object current = state.getValue();
      RecordingState recording = (RecordingState) current;
      if (state.compareAndSet(
          current,
          RecordingState.copyRecState(
              recording, false, false, false, 0L, null, null, null,
              "The recording stopped saving. Tap Finish visit to send what was recorded.",
              null, 7935)))
        break;
    }
  }
}
