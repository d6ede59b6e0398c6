/*
 * Starts a recording session and creates a new account, reporting each outcome through Compose
 * state holders instead of return values. startRecording makes sure a user id is stored, builds a
 * SessionMeta from the chosen name, patient and template, and passes it to RecordingManager.
 * Success gives haptic feedback, and failure sets an error message. signUp sends the trimmed email
 * to the API. On success it clears the signed-out flags, and on failure it turns the error into a
 * message. The loading flag is cleared after either outcome.
 */
package app.visit

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import com.zalravio.sunnychart.SunnyApp
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

object SessionActions {
    suspend fun CoroutineScope.startRecording(
        app: SunnyApp,
        nameState: MutableState<String>,
        patientState: MutableState<Patient?>,
        templateState: MutableState<Template?>,
        context: Context,
        view: View,
        errorState: MutableState<String?>
    ) {
        val userId = (app.prefs.preferences as SharedPreferences).getString("userId", "") ?: ""
        // Identity is fetched only when no user id is stored yet, and any failure is swallowed, so
        // recording can still start with a null user id.
        if (userId.isEmpty()) {
            runCatching { app.rememberIdentity(app.api.getSession()) }
        }
        val session = SessionMeta(
            UUID.randomUUID().toString(),
            nameState.value,
            "recording",
            System.currentTimeMillis(),
            patientState.value?.id,
            null,
            templateState.value?.id,
            null,
            null,
            false,
            ((app.prefs.preferences as SharedPreferences).getString("userId", "") ?: "").ifEmpty { null },
            ((app.prefs.preferences as SharedPreferences).getString("clinicId", "") ?: "").ifEmpty { null },
            null,
            null)
        runCatching { RecordingManager.start(context, session) }.onSuccess {
            // CONFIRM only exists from API 30 (R), so older devices fall back to LONG_PRESS.
            val haptic = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.LONG_PRESS
            view.performHapticFeedback(haptic)
        }.onFailure {
            errorState.value = "Recording could not start."
        }
    }

    suspend fun CoroutineScope.signUp(
        app: SunnyApp,
        name: String,
        emailState: MutableState<String>,
        passwordState: MutableState<String>,
        emailTakenState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        onSuccess: () -> Unit,
        loadingState: MutableState<Boolean>
    ) {
        // Only the email is trimmed, and the password is sent exactly as typed.
        val email = emailState.value.trim()
        runCatching {
            app.api.signUp(name, email, passwordState.value, ClinicText.clinicName(name))
        }.onSuccess {
            app.prefs.putBoolean("sessionEnded", false)
            app.signedOut.value = false
            onSuccess()
        }.onFailure { error ->
            emailTakenState.value = error is HttpException && error.responseBody.contains("USER_ALREADY_EXISTS")
            // Branch order decides the message: a 429 whose body contains USER_ALREADY_EXISTS
            // reports the taken email, not the rate limit.
            errorState.value = when {
                error is SecureStorageException -> "Can't open secure storage, try again."
                error is IOException -> "Can't reach Brightnote. Check your connection and try again."
                emailTakenState.value -> "This email already has an account."
                error is HttpException && error.responseBody == "EMAIL_PASSWORD_SIGN_UP_DISABLED" -> "Brightnote isn't open for new accounts yet. Request access at brightnote.example."
                error is HttpException && error.code == 429 -> "Too many tries. Wait a minute and try again."
                else -> "Something went wrong. Please try again."
            }
        }
        loadingState.value = false
    }
}
