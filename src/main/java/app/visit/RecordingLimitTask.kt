/*
 * Closes a recording that hit its limit by marking the stored visit as waiting to be sent. It then
 * resets RecordingManager.state to an inactive state holding the saved meta, and launches
 * SunnyAppTask kind 5 on the app scope. When a notice is shown, it later pushes the pending
 * outbox.
 */
package app.visit

import com.zalravio.sunnychart.SunnyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RecordingLimitTask(
    private val app: SunnyApp,
    private val showNotice: Boolean,
    private val visitId: String,
    private val records: Int,
    private val name: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val notice = if (showNotice)
            "Recording reached the 3-hour limit. It was saved and is being sent." else null
        var saved: SessionMeta? = null
        try {
            // NonCancellable lets the save finish even if the caller is cancelled. Saved stays
            // null when the visit is missing or saveMeta returns false.
            saved = withContext(Dispatchers.IO + NonCancellable) {
                // The visit waits to be sent from now, with its record count and the typed name.
                app.store.readVisit(visitId)?.let { meta ->
                    SessionMeta.copy(meta, null, name.trim().ifEmpty { meta.patientName }, null,
                        System.currentTimeMillis(), null, null, records, null, 11920)
                        .takeIf { app.store.saveMeta(it) }
                }
            }
        } finally {
            // Runs even if the save threw, and that exception then skips the delayed push below.
            app.appScope.launch { SunnyAppTask(app, 5).execute() }
            // Inactive, with the notice as its message and the saved visit as finished.
            RecordingManager.state.value = RecordingState(notice, null, saved, 513)
        }
        if (showNotice) {
            delay(1500)
            // The push happens only if no new recording became active during the 1.5 s wait.
            if (!RecordingManager.state.value.active) {
                app.outbox.pushPending(null)
            }
        }
    }
}
