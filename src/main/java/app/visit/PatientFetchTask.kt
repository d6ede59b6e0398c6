package app.visit

import com.zalravio.sunnychart.SunnyApp
import kotlinx.coroutines.CoroutineScope

/** Work on one visit that outlives its screen; Java launches it as a suspend lambda. */
class PatientFetchTask(private val app: SunnyApp, private val patientId: String, private val branch: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Only branch 1 calls the api; 0 and every other value discard the recording.
        when (branch) {
            0 -> app.outbox.discard(patientId)
            1 -> app.api.markAppointmentCopied(patientId)
            else -> app.outbox.discard(patientId)
        }
    }
}
