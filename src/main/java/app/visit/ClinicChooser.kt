package app.visit

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hands the clinics to choose from (id to name) to the UI through [pendingUploads] and suspends
 * until the choice is delivered by completing [activeJob].
 */
object UploadCoordinator {
    val pendingUploads = MutableStateFlow<List<Pair<String, String>>?>(null)
    var activeJob: CompletableDeferred<Any?>? = null

    /**
     * Publish the choices and suspend until [activeJob] is completed. They are cleared
     * afterwards, also when the wait fails or is cancelled.
     */
    suspend fun upload(clinics: List<Pair<String, String>>): String? {
        val job = CompletableDeferred<Any?>()
        try {
            activeJob = job
            pendingUploads.value = clinics
            return job.await() as String?
        } finally {
            // Identity check: a newer upload that has replaced activeJob must not lose it when
            // this older call ends.
            if (activeJob === job) activeJob = null
            pendingUploads.value = null
        }
    }
}
