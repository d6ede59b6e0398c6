package app.visit

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClockTickerTask(private val recording: Boolean, private val lastCopiedAt: MutableState<Long?>, private val recordingState: MutableIntState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Waits 2s before the first tick, then ticks every 2s until cancelled.
        delay(2000L); while (true) {
            // While recording, the first timestamp is kept; otherwise it is cleared.
            lastCopiedAt.value = if (recording) (lastCopiedAt.value ?: System.currentTimeMillis()) else null
            // Bumps when elapsed seconds modulo 8 is 0 or 1: 17s gives 1, so it bumps.
            if ((RecordingManager.state.value.elapsedMs / 1000L % 8L) < 2L) recordingState.intValue = recordingState.intValue + 1; delay(2000L)
        }
    }
}
