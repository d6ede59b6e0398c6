package app.visit

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hands a queue of pending audio files to the UI through [pendingUploads] and suspends
 * until the outcome is delivered by completing [activeJob].
 */
object UploadCoordinator {
    val pendingUploads = MutableStateFlow<ArrayList<PendingAudioFile>?>(null)
    var activeJob: CompletableDeferred<Any?>? = null

    /**
     * Publish the queue and suspend until [activeJob] is completed. The queue is cleared
     * afterwards, also when the wait fails or is cancelled.
     */
    suspend fun upload(files: ArrayList<PendingAudioFile>): Any? {
        val job = CompletableDeferred<Any?>()
        try {
            activeJob = job
            pendingUploads.value = files
            return job.await()
        } finally {
            // Identity check: a newer upload that has replaced activeJob must not lose it when
            // this older call ends.
            if (activeJob === job) activeJob = null
            pendingUploads.value = null
        }
    }
}
