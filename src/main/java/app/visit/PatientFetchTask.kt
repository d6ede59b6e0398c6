package app.visit

import com.zalravio.sunnychart.SunnyApp

class PatientFetchTask(private val app: SunnyApp, private val patientId: String, private val branch: Int) {
    suspend fun run() {
        // Only branch 1 calls the api; 0 and every other value refresh the outbox.
        when (branch) {
            0 -> app.outbox.refresh(patientId)
            1 -> app.api.fetch(patientId)
            else -> app.outbox.refresh(patientId)
        }
    }
}
