/*
 * Sends the signing choice to the api; on success it updates the state and stores it in prefs, and
 * any thrown failure sets the failure flag instead.
 */
package app.visit

import androidx.compose.runtime.MutableState
import com.zalravio.sunnychart.SunnyApp

class SigningPreferenceSaver(private val app: SunnyApp, private val signing: Boolean, private val signingState: MutableState<Boolean>, private val failureState: MutableState<Boolean>) {
    suspend fun save() {
        runCatching {
            app.api.setSigningEnabled(signing)
        }.onSuccess {
            signingState.value = signing
            app.prefs.putBoolean("signing", signing)
        }.onFailure { failureState.value = true }
    }
}
