/*
 * Loops until cancelled, every two seconds after a two-second start: stamps when silence began and
 * advances a phrase index early in each eight-second recording cycle.
 */
package app.visit

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClockTickerTask(private val silent: Boolean, private val quietSince: MutableState<Long?>, private val phraseIndex: MutableIntState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(2000L); while (true) {
            // While silent, the first timestamp is kept; otherwise it is cleared.
            quietSince.value = if (silent) (quietSince.value ?: System.currentTimeMillis()) else null
            // The delay runs every pass; e.g. 9500 ms gives 9 % 8 = 1, so the index advances.
            if ((RecordingManager.state.value.elapsedMs / 1000L % 8L) < 2L) phraseIndex.intValue = phraseIndex.intValue + 1; delay(2000L)
        }
    }
}
