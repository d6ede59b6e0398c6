package app.visit

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hands the clinics to choose from (id to name) to the UI through [choices] and suspends
 * until the choice is delivered by completing [choice].
 */
object UploadCoordinator {
    val choices = MutableStateFlow<List<Pair<String, String>>?>(null)
    var choice: CompletableDeferred<Any?>? = null

    /**
     * Publish the choices and suspend until [choice] is completed. They are cleared
     * afterwards, also when the wait fails or is cancelled.
     */
    suspend fun choose(clinics: List<Pair<String, String>>): String? {
        val job = CompletableDeferred<Any?>()
        try {
            choice = job
            choices.value = clinics
            return job.await() as String?
        } finally {
            // Identity check: a newer call that has replaced choice must not lose it when
            // this older call ends.
            if (choice === job) choice = null
            choices.value = null
        }
    }
}
