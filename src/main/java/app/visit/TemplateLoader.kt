/*
 * Loads patients, templates, the user profile and the signing flag into Compose state, tolerating
 * individual request failures. loadTemplates keeps the previous lists when a request fails, while
 * loadSigningState falls back to null or an empty list.
 */
package app.visit

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.zalravio.sunnychart.SunnyApp
import kotlinx.coroutines.CoroutineScope

object TemplateLoader {
    suspend fun CoroutineScope.loadTemplates(
        app: SunnyApp,
        patients: MutableState<List<Patient>>,
        templates: MutableState<List<Template>>,
        selectedTemplate: MutableState<Template?>
    ) {
        runCatching { patients.value = app.api.getPatients() }
        runCatching { templates.value = app.api.getTemplates() }
        // Runs even if the template request failed, so it matches against the previous list. An
        // empty or unknown stored id yields null.
        selectedTemplate.value = templates.value.find { it.id == ((app.prefs.preferences as SharedPreferences).getString("lastTemplateId", "") ?: "") }
    }

    suspend fun CoroutineScope.loadSigningState(
        app: SunnyApp,
        profileState: MutableState<UserProfile?>,
        templatesState: MutableState<List<Template>>,
        signingState: MutableState<Boolean?>
    ) {
        profileState.value = runCatching { app.api.getUserProfile() }.getOrNull()
        templatesState.value = runCatching { app.api.getTemplates() }.getOrDefault(emptyList())
        // A missing signing flag leaves both the state and the stored preference untouched
        app.api.getSigningEnabled()?.let {
            signingState.value = it
            app.prefs.putBoolean("signing", it)
        }
    }
}
