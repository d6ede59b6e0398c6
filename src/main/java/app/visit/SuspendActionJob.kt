package app.visit

import androidx.compose.runtime.MutableState
import com.zalravio.sunnychart.SunnyApp
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The job that a dialog's button launches once it has marked itself busy: LaunchAction's saves a
 * new patient, StartSyncAction's deletes the account. Java passes a null continuation last.
 */
class SuspendActionJob private constructor(
    private val job: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = job()

    /** Creates the patient on the server, hands it to onSave and closes the dialog. */
    constructor(
        dobState: MutableState<String>,
        nameState: MutableState<String>,
        onSave: (Patient) -> Unit,
        onDismiss: () -> Unit,
        errorState: MutableState<String?>,
        savingState: MutableState<Boolean>,
        continuation: Continuation<Unit>?,
    ) : this({
        val name = nameState.value.trim()
        // A blank birth date is left out; the form only lets a valid one through.
        val dob = dobState.value.trim().ifEmpty { null }
        val id = try {
            getApp().api.createPatient(name, dob)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The dialog stays open with the message under the fields.
            errorState.value = failureMessage(e)
            null
        }
        savingState.value = false
        if (id != null) {
            onSave(Patient(id, name, dob))
            onDismiss()
        }
    })

    /** Deletes the account with the typed password, then clears this phone's data, which signs out. */
    constructor(
        app: SunnyApp,
        passwordState: MutableState<String>,
        visibleState: MutableState<Any?>,
        messageState: MutableState<String?>,
        busyState: MutableState<Boolean>,
        continuation: Continuation<Unit>?,
    ) : this({
        val failure = try {
            app.api.deleteAccount(passwordState.value)
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        busyState.value = false
        if (failure != null) {
            // The server answers a wrong password with 400 INVALID_PASSWORD.
            messageState.value = if (failure is HttpException && failure.code == 400) "That password isn't right. Try again."
                else failureMessage(failure)
        } else {
            visibleState.value = null
            app.clearLocalData(false)
        }
    })
}

private fun failureMessage(error: Exception) = when (error) {
    is IOException -> "Can't reach Sunnychart. Check your connection and try again."
    else -> "Something went wrong. Please try again."
}
