/*
 * Stops the recording through RecordingManager.stop(true) when MediaRecorder reports that the
 * maximum duration has been reached, and ignores every other info code.
 */
package app.visit;

import android.media.MediaRecorder;

public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        // 800: maximum recording duration reached
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            RecordingManager.stop(true);
        }
    }
}
