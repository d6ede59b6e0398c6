package app.visit

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zalravio.sunnychart.SunnyApp
import kotlinx.coroutines.CoroutineScope

/**
 * "Try again" on a visit that didn't finish, as ResetAndLoadAction launches it. The API has
 * no call that restarts Sunny's work on a visit, so this reads the visit afresh: a failure shows on
 * the card, and once the visit has moved on the page polls it again (reloads restarts its load).
 */
class AppointmentRetryCoroutine(
    private val app: SunnyApp,
    private val id: String,
    private val known: String?,
    private val appointment: MutableState<Appointment?>,
    private val error: MutableState<String?>,
    private val note: MutableState<String>,
    private val saved: MutableState<String>,
    private val name: MutableState<String?>,
    private val reloads: MutableIntState,
    private val message: MutableState<String?>,
    private val retryError: MutableState<String?>,
    private val retrying: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (loadVisit(app, id, known, appointment, retryError, note, saved, name) &&
            appointment.value?.status != "failed") {
            // The page's earlier lines belong to the visit as it was.
            error.value = null
            message.value = null
            reloads.intValue++
        }
        retrying.value = false
    }
}
