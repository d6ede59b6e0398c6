/*
 * Shows a loading overlay by publishing its text to a state flow, then suspends the caller until
 * another part of the code completes the shared deferred with a result.
 */
package app.visit

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

object SessionLoader {
    val loadingFlow = MutableStateFlow<TextHolder?>(null)
    var activeJob: CompletableDeferred<Any?>? = null

    // Publishes the overlay text and suspends until someone completes the active job
    suspend fun loadWithOverlay(message: String?): Pair<String, Boolean>? {
        val job = CompletableDeferred<Any?>()
        activeJob = job
        loadingFlow.value = TextHolder(message)
        try {
            return job.await() as Pair<String, Boolean>?
        } finally {
            // The field is cleared only if it still holds this job, so a newer overlay's job isn't
            // dropped.
            if (activeJob === job) {
                activeJob = null
            }
        }
    }
}
