package app.visit

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import com.zalravio.sunnychart.SunnyApp
import f0.w_2
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import v.o0_2
import v.q0_2
import v.r0_2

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
        val userId = (app.getPrefs().preferences as SharedPreferences).getString("userId", "") ?: ""
        if (userId.isEmpty()) {
            // This only runs when no user id is stored. A failed fetch is swallowed, and the
            // session then starts without a user id.
            runCatching { app.saveIdentity(app.getApi().getSession()) }
        }
        // The user and clinic ids are re-read after the possible identity save, and empty stored
        // values become null. Each call gets a fresh random id.
        val session = SessionMeta(
            UUID.randomUUID().toString(),
            nameState.value,
            "recording",
            System.currentTimeMillis(),
            patientState.value?.id,
            null,
            templateState.value?.templateId,
            null,
            null,
            false,
            ((app.getPrefs().preferences as SharedPreferences).getString("userId", "") ?: "").ifEmpty { null },
            ((app.getPrefs().preferences as SharedPreferences).getString("clinicId", "") ?: "").ifEmpty { null },
            null,
            null)
        runCatching { RecordingManager.start(context, session) }.onSuccess {
            // CONFIRM exists only from API 30 (R), so older devices fall back to LONG_PRESS.
            val haptic = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.LONG_PRESS
            view.performHapticFeedback(haptic)
        }.onFailure {
            errorState.value = "Recording could not start."
        }
    }

    suspend fun CoroutineScope.signUp(
        app: SunnyApp,
        email: String,
        nameState: MutableState<String>,
        passwordState: MutableState<String>,
        emailTakenState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        onSuccess: () -> Unit,
        loadingState: MutableState<Boolean>
    ) {
        val name = nameState.value.trim()
        runCatching {
            app.getApi().signUp(email, name, passwordState.value, ClinicText.clinicName(email))
        }.onSuccess {
            app.getPrefs().putBoolean("sessionEnded", false)
            app.signedOut.value = false
            onSuccess()
        }.onFailure { error ->
            emailTakenState.value = error is HttpException && error.responseBody.contains("USER_ALREADY_EXISTS")
            // Order matters here. Storage and network errors take precedence over the taken-email
            // message, which takes precedence over the later HTTP checks.
            errorState.value = when {
                error is SecureStorageException -> "Can't open secure storage, try again."
                error is IOException -> "Can't reach Brightnote. Check your connection and try again."
                emailTakenState.value -> "This email already has an account."
                error is HttpException && error.responseBody == "EMAIL_PASSWORD_SIGN_UP_DISABLED" -> "Brightnote isn't open for new accounts yet. Request access at brightnote.example."
                error is HttpException && error.code == 429 -> "Too many tries. Wait a minute and try again."
                else -> "Something went wrong. Please try again."
            }
        }
        // This runs after either outcome, after onSuccess has already run.
        loadingState.value = false
    }

    suspend fun CoroutineScope.runConsent(
        settings: o0_2,
        slot: r0_2,
        task: suspend w_2.() -> Any?,
        request: w_2
    ): Any? {
        // This throws if the coroutine context carries no Job.
        val session = q0_2(settings, this.coroutineContext[Job]!!)
        r0_2.a(slot, session)
        val lock = slot.b
        // d() is paired with f(null) in the outer finally, so f runs whether task returns or
        // throws.
        lock.d()
        try {
            try {
                return request.task()
            } finally {
                // Clear the slot only while it still holds this session
                val current = slot.a
                // This retries until the compare-and-set succeeds or another value replaces
                // session. A replacing value is left in place.
                while (!current.compareAndSet(session, null) && current.get() === session) {}
            }
        } finally {
            lock.f(null)
        }
    }
}
