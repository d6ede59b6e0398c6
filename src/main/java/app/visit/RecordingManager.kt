/*
 * Runs a single microphone recording for a visit. start opens an AudioWriter on the IO dispatcher
 * and starts a foreground service. It then has a MediaRecorder encode AAC into a pipe, whose read
 * end a background thread drains into the writer. All live resources sit in shared fields on the
 * object. stopRecording tears them down, both at a normal stop and when start fails partway.
 * Observers read status from the state flow, which pause, resume, setName and device selection
 * change through copy. stop then hands the chunk count and the typed name to a RecordingLimitTask
 * on the app scope.
 */
package app.visit

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import com.zalravio.sunnychart.RecordingService
import com.zalravio.sunnychart.SunnyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RecordingManager {
    /**
     * The one place status is published: start and its failure paths assign it whole, and the
     * other methods change it through atomic update calls.
     */
    @JvmField val state = MutableStateFlow(RecordingState(null, null, null, IDLE))
    var recorder: MediaRecorder? = null
    var session: AudioWriter? = null
    var recordingThread: Thread? = null
    var timerJob: Job? = null
    var focusRequest: AudioFocusRequest? = null
    lateinit var audioManager: AudioManager
    /**
     * The time from earlier running spans is held in accumulatedMillis, and resumedAt marks where
     * the current span began; elapsedMillis adds the two together.
     */
    var resumedAt: Long = 0L
    var accumulatedMillis: Long = 0
    /**
     * Replaced with a fresh meter on each start and resume, so levels from earlier audio don't
     * carry over.
     */
    var meter = LevelMeter(6, false)
    @JvmStatic fun reset() {
        // The mask keeps every field but the failure (256) and the finished visit (4096), so a
        // finished visit is handed on once.
        state.update { RecordingState.copyRecState(it, false, false, false, 0, null, null, null, null, null, 3326) }
    }
    @JvmStatic suspend fun start(context: Context, visit: SessionMeta) {
        val app = context.applicationContext
        // Throws IllegalStateException when a recording is already active, before any field or
        // resource is touched.
        check(!state.value.active) { "already recording" }

        audioManager = app.getSystemService(AudioManager::class.java)!!
        meter = LevelMeter(6, false)
        state.value = RecordingState(null, visit.sessionId, null, ACTIVE)
        try {
            // If opening the writer fails, nothing else exists yet, so only the state needs
            // returning to idle before the error is rethrown.
            session = withContext(Dispatchers.IO,
                VisitLauncher(visit, null, 0) as suspend CoroutineScope.() -> AudioWriter
            )
        } catch (failure: Throwable) {
            state.value = RecordingState(null, null, null, IDLE)
            throw failure
        }
        var pipe: Array<ParcelFileDescriptor>? = null
        try {
            app.startForegroundService(Intent(app, RecordingService::class.java))

            // AAC at 48 kb/s mono, 16 kHz, capped at three hours.
            // The encoder writes into a pipe that a background thread drains
            // into the AudioWriter.
            pipe = ParcelFileDescriptor.createPipe()
            val readPipe = pipe[0]

            val writePipe = pipe[1]
            // Held before setup, so stopRecording releases it when prepare or start throws.
            recorder = MediaRecorder(app)
            recorder!!.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioSamplingRate(16_000)
                setAudioEncodingBitRate(48_000)
                setAudioChannels(1)
                setMaxDuration(3 * 60 * 60 * 1000)
                setOnInfoListener(RecorderInfoListener())
                setOnErrorListener(RecordingErrorListener())
                setOutputFile(writePipe.fileDescriptor)
                prepare()
                start()
            }
            // MediaRecorder lets the caller close the descriptor once it is set. Closing this copy
            // leaves the recorder as the only writer, so the drain reaches end of stream once the
            // recorder is released.
            writePipe.close()
            val writer = session!!
            // drain blocks on the read end on its own thread, so the encoder never stalls on a
            // full pipe.
            recordingThread = Thread { writer.drain(readPipe) }.apply {
                name = "sunnychart-audio"
                start()
            }
            // The clock starts only once the recorder is running, so setup time isn't counted.
            accumulatedMillis = 0
            resumedAt = SystemClock.elapsedRealtime()
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(AudioFocusListener())
                .build()
            audioManager.requestAudioFocus(focusRequest!!)
            // Track microphones being attached or removed.
            audioManager.registerAudioDeviceCallback(deviceCallback, null)
            refreshDevices()
            // Launched on the app scope so it outlives the caller; cancelling timerJob in
            // stopRecording also cancels the child polling coroutine.
            timerJob = SunnyApp.instance.appScope.launch {
                // The levels and the elapsed time follow the recorder for as long as it records.
                launch { MeterPollingTask(2).pollLevels() }
                while (isActive) {
                    delay(250)
                }
            }
        } catch (failure: Throwable) {
            // Each resource is null-checked in stopRecording, so it unwinds whatever part of the
            // setup above was reached.
            stopRecording(app)
            // Closes both ends once the recorder and the drain are done; closing twice does nothing.
            pipe?.forEach { it.close() }
            withContext(Dispatchers.IO, VisitLauncher(visit, null, 1) as suspend CoroutineScope.() -> Any?)
            state.value = RecordingState(null, null, null, IDLE)
            throw failure
        }
    }
    /**
     * The order matters. Releasing the recorder ends the pipe, which lets the drain thread finish.
     * The writer's chunk count is read before close, then audio focus and routing are released and
     * the service stopped. Returns 0 when no writer is open.
     */
    @JvmStatic fun stopRecording(app: Context): Int {
        timerJob?.cancel()
        timerJob = null
        try {
            recorder?.release()
        } catch (_: Throwable) {
        }
        recorder = null
        // Waits at most 15 s; if the drain is still running, teardown goes on and the writer is
        // closed anyway.
        recordingThread?.join(15_000)
        recordingThread = null
        val writer = session
        val chunkCount = writer?.chunkCount ?: 0
        try {
            writer?.close()
        } catch (_: Throwable) {
        }
        session = null
        // audioManager is set only inside start, so this guard covers a stopRecording that runs
        // before any start.
        if (::audioManager.isInitialized) {
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            audioManager.unregisterAudioDeviceCallback(deviceCallback)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    audioManager.clearCommunicationDevice()
                } else {
                    @Suppress("DEPRECATION")
                    audioManager.stopBluetoothSco()
                }
            } catch (_: Throwable) {
            }
        }
        focusRequest = null
        app.stopService(Intent(app, RecordingService::class.java))
        return chunkCount
    }
    /** Stops the current recording and finishes the visit in the background. */
    @JvmStatic fun stop(finish: Boolean) {
        val id = state.value.visitId
        // Only one stop proceeds per recording: the finishing flag turns away a second call, as
        // does a call with no visit or no active recording.
        if (id != null && state.value.active && !state.value.finishing) {
            val app = SunnyApp.instance
            // Marked before the recorder is stopped, so overlapping calls see finishing and
            // return.
            state.update { it.copy(finishing = true) }
            try {
                // MediaRecorder.stop throws when nothing was recorded; the error is ignored
                // because release in stopRecording follows anyway.
                recorder?.stop()
            } catch (_: Throwable) {
            }
            val chunks = stopRecording(app)
            val name = state.value.name
            app.appScope.launch {
                RecordingLimitTask(app, finish, id, chunks, name).run(this)
            }
        }
    }
    /**
     * Example: with 40 000 ms saved at the last pause and a resume 5 000 ms ago, this returns 45
     * 000. While paused or inactive it returns the saved part alone.
     */
    @JvmStatic fun elapsedMillis(): Long = accumulatedMillis +
        if (state.value.paused || !state.value.active) 0L
        else SystemClock.elapsedRealtime() - resumedAt

    /**
     * When the recorder is null or has no routed device, micName keeps its previous value, while
     * the mic list is always rebuilt.
     */
    @JvmStatic fun refreshDevices() {
        val routed = recorder?.routedDevice
        state.update {
            it.copy(
                micName = routed?.getDeviceName() ?: it.micName,
                mics = getAvailableDevices().map { device ->
                    Mic(device.id, device.getDeviceName(), device.isBluetoothDevice())
                },
            )
        }
    }
    /**
     * A single instance, so unregisterAudioDeviceCallback removes the exact callback that start
     * registered.
     */
    val deviceCallback = AudioDeviceChangeCallback()

    /**
     * Needs audioManager to be set by start first; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic fun getAvailableDevices(): List<AudioDeviceInfo> {
        return audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
            .filter { device ->
                device.type == AudioDeviceInfo.TYPE_BUILTIN_MIC ||
                    device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                    device.type == AudioDeviceInfo.TYPE_USB_DEVICE ||
                    device.type == AudioDeviceInfo.TYPE_USB_HEADSET ||
                    device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                    device.isBluetoothDevice()
            }
    }

    fun AudioDeviceInfo.isBluetoothDevice(): Boolean =
        type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && type == AudioDeviceInfo.TYPE_BLE_HEADSET)

    /**
     * Blank or missing product names fall back to a generic label chosen by whether the device is
     * Bluetooth.
     */
    fun AudioDeviceInfo.getDeviceName(): String = when (type) {
        AudioDeviceInfo.TYPE_WIRED_HEADSET -> "Wired headset"
        AudioDeviceInfo.TYPE_BUILTIN_MIC -> "Phone microphone"
        else -> productName?.toString()?.takeUnless { it.isBlank() }
            ?: if (isBluetoothDevice()) "Bluetooth headset" else "External microphone"
    }

    /** The patient's name as typed while recording; it goes into the visit when it finishes. */
    @JvmStatic fun setName(name: String) {
        state.update { it.copy(name = name) }
    }

    @JvmStatic fun pause() {
        if (state.value.active && !state.value.paused) {
            // Folds the running span into accumulatedMillis before paused is set; once paused,
            // elapsedMillis returns that saved total unchanged.
            accumulatedMillis = elapsedMillis()
            try {
                recorder?.pause()
            } catch (_: Throwable) {
            }
            state.update { it.copy(paused = true) }
        }
    }
    @JvmStatic fun resume() {
        if (state.value.active && state.value.paused) {
            @Suppress("TooGenericExceptionCaught")
            try {
                recorder?.resume()
            } catch (_: Throwable) {
            }
            // A new span starts here, so the paused interval is never counted.
            resumedAt = SystemClock.elapsedRealtime()
            meter = LevelMeter(6, false)
            // Resuming also clears the interrupted and stopped flags and asks for audio focus
            // again.
            state.update { it.copy(paused = false, interrupted = false, stopped = false) }
            focusRequest?.let { audioManager.requestAudioFocus(it) }
        }
    }
    @Suppress("DEPRECATION")
    @JvmStatic fun selectDevice(microphone: Mic?) {
        // target is null when no mic is given or its id is no longer among the inputs;
        // setPreferredDevice(null) then drops any preference.
        val target = microphone?.let { wanted ->
            getAvailableDevices().firstOrNull { it.id == wanted.id }
        }
        recorder?.setPreferredDevice(target)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On S and later, Bluetooth input is routed by matching the communication device
                // with the same type and address. Any other choice clears the communication
                // device.
                val route = if (target != null && target.isBluetoothDevice()) {
                    audioManager.getAvailableCommunicationDevices().firstOrNull {
                        it.type == target.type && it.address == target.address
                    }
                } else {
                    null
                }
                if (route != null) {
                    audioManager.setCommunicationDevice(route)
                } else {
                    audioManager.clearCommunicationDevice()
                }
            } else {
                // Before S, Bluetooth input goes through SCO, started or stopped according to the
                // chosen device.
                if (target != null && target.isBluetoothDevice()) {
                    audioManager.startBluetoothSco()
                } else {
                    audioManager.stopBluetoothSco()
                }
            }
        } catch (_: Throwable) {
        }
        refreshDevices()
        state.update {
            // Label precedence: the chosen device, then the recorder's routed device, then the
            // existing name.
            val label = target?.getDeviceName()
                ?: recorder?.routedDevice?.getDeviceName()
                ?: it.micName
            it.copy(micName = label)
        }
    }
}

/** RecordingState() with every field at rest, and the state of a recording that just started. */
private const val IDLE = 4865
private const val ACTIVE = 4352

/** Kotlin's named copy over RecordingState.copyRecState; each field left out keeps its value. */
fun RecordingState.copy(
    paused: Boolean = this.paused,
    interrupted: Boolean = this.interrupted,
    stopped: Boolean = this.stopped,
    elapsedMs: Long = this.elapsedMs,
    levels: List<*> = this.levels,
    micName: String = this.micName,
    mics: List<*> = this.mics,
    failure: String? = this.failure,
    name: String = this.name,
    finishing: Boolean = this.finishing,
): RecordingState =
    RecordingState.copyRecState(this, paused, interrupted, stopped, elapsedMs, ArrayList(levels), micName,
        ArrayList(mics), failure, name, if (finishing) 4096 else 6144)
