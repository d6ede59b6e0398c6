/*
 * Runs one of two coroutine loops against the shared RecordingManager state. The first is a
 * one-shot save of the visit name through ActionCoroutine on the IO dispatcher. The second is an
 * endless 80 ms poll of the recorder that writes a rolling level window, elapsed time, microphone
 * name and a stopped flag into RecordingManager.state. Across iterations the poll keeps its
 * silence start time in meter.silenceSince, and it ends only by cancellation.
 */
package app.visit

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.math.pow

/** Effects of the recording panel: kind 0 saves the typed name a second after it changes, others
 *  follow the input level. Java starts them as suspend lambdas. */
class MeterPollingTask(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 selects the delayed save, and any other value selects the polling loop.
     */
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) waitInitial() else pollLevels()

    suspend fun waitInitial() {
        delay(1_000)
        // If visitId is null after the delay, nothing is saved, and the name is read from state at
        // that same moment.
        RecordingManager.state.value.visitId?.let {
            val name = RecordingManager.state.value.name
            withContext(Dispatchers.IO, ActionCoroutine(it, name, null) as suspend CoroutineScope.() -> Any?)
        }
    }

    suspend fun pollLevels() {
        delay(80)
        while (true) {
            val recorder = RecordingManager.recorder
            // Without a recorder the loop only sleeps and retries, leaving state untouched.
            if (recorder != null) {
                val paused = RecordingManager.state.value.paused
                // A failing maxAmplitude read counts as amplitude 0, so it also feeds the silence
                // timer.
                val amp = if (paused) 0 else try {
                    recorder.maxAmplitude
                } catch (e: Throwable) {
                    0
                }
                // For example, amp 32767 gives 1.0, amp 3277 gives about 0.21, and amp 0 is raised
                // to the 0.06 floor, the same value shown while paused.
                val level = if (paused) 0.06f else (amp / 32767f).pow(0.67f)
                    .coerceIn(0.06f, 1f)
                val meter = RecordingManager.meter
                val now = SystemClock.elapsedRealtime()
                // Silence is reported once the recorder has given no signal for three seconds.
                val silenceTimedOut = if (!paused && amp <= 0) {
                    // The first silent sample stamps the start time, and later silent samples
                    // measure from it.
                    val since = meter.silenceSince ?: now.also { meter.silenceSince = it }
                    now - since >= 3000
                } else {
                    meter.silenceSince = null
                    false
                }
                // The levels list keeps its length by dropping the oldest value and appending the
                // new one. Stopped stays true only while unpaused, at zero amplitude and with no
                // available devices.
                RecordingManager.state.update { current ->
                    current.copy(
                        levels = current.levels.drop(1) + level,
                        elapsedMs = RecordingManager.elapsedMillis(),
                        micName = recorder.routedDevice?.let { with(RecordingManager) { it.getDeviceName() } }
                            ?: current.micName,
                        stopped = silenceTimedOut || current.stopped && !paused && amp == 0 &&
                            RecordingManager.getAvailableDevices().isEmpty(),
                    )
                }
            }
            delay(80)
        }
    }

    fun phaseDone(phase: Int): Boolean = phase > 0
}
