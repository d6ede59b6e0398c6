package app.visit

import com.zalravio.sunnychart.SunnyApp
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the arguments for one AppointmentScreens.signNote call so it can be started later as a
 * suspend step. Every value is passed through unchanged.
 */
internal class RecordingStartTask(
    private val app: SunnyApp,
    private val sessionName: String,
    private val scope: CoroutineScope,
    private val audioSource: c1.e1_2<*>,
    private val outputFormat: c1.e1_2<*>,
    private val encoder: c1.e1_2<*>,
    private val bitrate: c1.e1_2<*>,
    private val outputPath: String,
    private val sampleRate: c1.e1_2<*>,
    private val channels: c1.e1_2<*>,
    private val maxDuration: c1.e1_2<*>,
    private val callback: c1.e1_2<*>,
) {
    suspend fun run() {
        AppointmentScreens.signNote(
            app = app,
            sessionName = sessionName,
            scope = scope,
            audioSource = audioSource,
            outputFormat = outputFormat,
            encoder = encoder,
            bitrate = bitrate,
            outputPath = outputPath,
            sampleRate = sampleRate,
            channels = channels,
            maxDuration = maxDuration,
            callback = callback,
        )
    }
}
