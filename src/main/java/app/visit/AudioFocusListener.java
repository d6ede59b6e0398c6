/*
 * Handles loss of audio focus by pausing an active recording and then writing a new RecordingState
 * into RecordingManager.state.
 */
package app.visit;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.media.AudioManager;


public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus gains and a loss that only allows ducking fall through here and change nothing.
        if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT && focusChange != AudioManager.AUDIOFOCUS_LOSS) {
            return;
        }

        MutableStateFlow state = RecordingManager.state;
        // pause runs first, so the loop below copies whatever state pause left behind; a recording
        // that is already paused or not active is not paused again.
        if (((RecordingState) state.getValue()).active
                && !((RecordingState) state.getValue()).paused) {
            RecordingManager.pause();
        }

        // Retry until the new state is stored without a concurrent change.
        Object value;
        while (!state.compareAndSet(value = state.getValue(),
                RecordingState.copyRecState(
                        (RecordingState) value, false, true, false, 0L, null, null, null, null,
                        null, 8187))) {
        }
    }
}
