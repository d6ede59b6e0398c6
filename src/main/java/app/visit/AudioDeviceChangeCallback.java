/*
 * Reacts to audio device hot-plug events by asking RecordingManager to refresh its device list;
 * after a removal that leaves no device available, it also rewrites the shared
 * RecordingManager.state.
 */
package app.visit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;


public final class AudioDeviceChangeCallback extends AudioDeviceCallback {
    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] added) {
        Intrinsics.checkNotNullParameter(added, "added");
        RecordingManager.refreshDevices();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        Intrinsics.checkNotNullParameter(removed, "removed");
        RecordingManager.refreshDevices();
        // The emptiness check runs after refreshDevices, so it sees the refreshed list; while any
        // device remains, state is left alone.
        if (RecordingManager.getAvailableDevices().isEmpty()) {
            MutableStateFlow state = RecordingManager.state;
            // Retry until the new state is stored without a concurrent change.
            Object value;
            // Each attempt rebuilds the copy from the value just read, so a write made by another
            // thread between the read and the swap is never lost.
            while (!state.compareAndSet(value = state.getValue(),
                    RecordingState.copyRecState(
                            (RecordingState) value,
                            false, false, true,
                            0L,
                            null, null, null,
                            null, null,
                            8183))) {
            }
        }
    }
}
