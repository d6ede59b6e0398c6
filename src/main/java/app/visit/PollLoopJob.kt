package app.visit

import androidx.compose.runtime.MutableState
import com.zalravio.sunnychart.SunnyApp
import kotlinx.coroutines.delay

suspend fun pollVisits(
    app: SunnyApp,
    pending: MutableState<Map<String, String>>,
    items: MutableState<List<Visit2>?>,
    flag: MutableState<String?>,
) {
    loadVisits(app, pending, items, flag)
    // Caps refreshing at 40 polls, about 10 minutes. A null list counts as nothing pending.
    var ticks = 0
    // Refresh every 15 s while any visit is still pending, at most 40 times
    while ((items.value ?: emptyList()).any { parseStatus(it.status).working } && ticks < 40) {
        delay(15_000)
        loadVisits(app, pending, items, flag)
        ticks++
    }
}
