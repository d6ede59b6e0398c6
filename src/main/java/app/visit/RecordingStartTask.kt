package app.visit

import androidx.compose.runtime.MutableState
import com.zalravio.sunnychart.SunnyApp
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the arguments for one AppointmentScreens.signNote call so it can be started later as a
 * suspend step: TwoFactorResultHandler launches it once the prompt confirmed the clinician. Every
 * value is passed through unchanged.
 */
internal class RecordingStartTask(
    private val app: SunnyApp,
    private val id: String,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val appointment: MutableState<Appointment?>,
    private val error: MutableState<String?>,
    private val sheetOpen: MutableState<Boolean>,
    private val known: String?,
    private val note: MutableState<String>,
    private val saved: MutableState<String>,
    private val name: MutableState<String?>,
    private val message: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) = run()

    suspend fun run() {
        signNote(
            app = app,
            id = id,
            scope = scope,
            busy = busy,
            appointment = appointment,
            error = error,
            sheetOpen = sheetOpen,
            known = known,
            note = note,
            saved = saved,
            name = name,
            message = message,
        )
    }
}
