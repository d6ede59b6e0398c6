/*
 * Compose screens for a visit-recording app: a patient list, one patient's card, a visit list with
 * search, filter chips and day sections, banners for recordings still held in the outbox, and the
 * actions under a visit's note. Screens read the `SunnyApp.instance` singleton's api, preferences
 * and outbox flows. Loads run in `LaunchedEffect` blocks or refresh coroutines and write into
 * remembered `MutableState` holders, which `loadVisits` and `matchesFilter` receive directly. A
 * null list means the first load has not finished, and a null error string means there is nothing
 * to report. `Section`, `SearchBar` and `VisitRow` are shared building blocks that the screens
 * call with their own callbacks.
 */
@file:JvmName("VisitScreens")

package app.visit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import android.util.Log
import com.zalravio.sunnychart.SunnyApp
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * Shared by `VisitRow`. The short localized style follows the device locale, and is applied only
 * after the instant is moved into the system time zone.
 */
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

// Screen title row with optional trailing content (e.g. an add button).
@Composable
fun Section(title: String, modifier: Modifier = Modifier, trailing: @Composable () -> Unit = {}) {
    // End padding is smaller than start padding because the trailing slot usually holds an
    // `IconButton`, which brings its own touch-target spacing.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 12.dp, end = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `weight(1f)` gives the title all the width that is left, which pushes `trailing` to the
        // far end. The `heading()` semantics lets accessibility services jump between section
        // titles.
        Text(
            title,
            modifier = Modifier
                .weight(1f)
                .semantics { heading() },
            style = MaterialTheme.typography.headlineMedium,
        )
        // The default `trailing` is an empty lambda, so callers such as the "Visits" section show
        // only the title.
        trailing()
    }
}

// App-wide notices; each can be dismissed for the lifetime of this composition.
@Composable
fun renderSelectedItems() {
    // Collecting the flow makes the list recompose whenever the app publishes a new set of startup
    // notices.
    val notices = SunnyApp.instance.startupNotices.collectAsState()
    // Dismissals are keyed by the notice text. Two notices with identical text vanish together,
    // and a notice republished with the same text stays hidden until this composition is left.
    val dismissed = remember { mutableStateOf(emptySet<String>()) }
    val visible = notices.value.filter { it !in dismissed.value }
    for (notice in visible) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .clip(MaterialTheme.shapes.small)
                .background(NoticeTint)
                .padding(start = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                notice,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 10.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            // A new set is built and assigned rather than changed in place, because only assigning
            // a new value to the state triggers recomposition.
            IconButton(onClick = { dismissed.value = dismissed.value + notice }) {
                Icon(Icons.Default.Close, contentDescription = "Dismiss")
            }
        }
    }
}

@Composable
fun PatientCard(patient: Patient, start: () -> Unit, open: (String) -> Unit) {
    val app = SunnyApp.instance
    // The preference is read on each composition, not observed. A change made in Settings shows
    // here only after something else recomposes this card.
    val signingEnabled = app.prefs.preferences.getBoolean("signing", false)
    // Null shows the loader. An empty list covers both "no visits" and a failed fetch.
    val visits = remember { mutableStateOf<List<Visit2>?>(null) }
    // Keying on `patient.id` cancels the running fetch and starts a new one when the card is shown
    // for a different patient.
    LaunchedEffect(patient.id) {
        try {
            // All appointments are fetched and then narrowed on the client by `patientId`, so the
            // cost grows with the whole appointment list, not with this patient's visits.
            visits.value = app.api.getAppointments().filter { it.patientId == patient.id }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that leaving the screen or changing the key stops the
            // coroutine, instead of being caught below as a failed load.
            throw e
        } catch (e: Exception) {
            // A failure gives an empty list: the loader disappears and only the header remains,
            // with no error message.
            visits.value = emptyList()
        }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                PanelUiKt.initialsAvatar(patient.name, 40f, currentComposer, 0, 2)
                Text(patient.name, style = MaterialTheme.typography.headlineSmall)
                // The caller decides what "Start visit" does. The card only forwards the click.
                primaryButton("Start visit", onClick = start)
            }
        }
        val rows = visits.value
        if (rows == null) {
            item {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = Accent)
                }
            }
        } else {
            // Rows are keyed by visit id, and `LazyColumn` throws if two items share a key.
            // `showDay` is true because one patient's visits span many days.
            items(rows, key = { it.id }) { row ->
                VisitRow(patient.name, row, signingEnabled, showDay = true) { open(row.id) }
            }
        }
    }
}

@Composable
fun PatientsScreen(
    open: (Patient) -> Unit,
    start: (Patient) -> Unit,
) {
    val app = SunnyApp.instance
    // Null means the first fetch has not completed. It stays null if that fetch fails.
    val patients = remember { mutableStateOf<List<Patient>?>(null) }
    // This holds the error message. null means no error, which is also the state
    // while the first fetch is in flight.
    val error = remember { mutableStateOf<String?>(null) }
    val query = remember { mutableStateOf("") }
    // While true, the add-patient sheet is shown below the column.
    val adding = remember { mutableStateOf(false) }
    // The `Unit` key runs the fetch once each time this screen enters composition. The screen has
    // no retry of its own.
    LaunchedEffect(Unit) {
        try {
            patients.value = app.api.getPatients()
            // A success clears any earlier message.
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure `patients` stays null, so the loader below disappears and only this
            // message is shown.
            error.value = "Couldn't load your patients."
        }
    }

    // Blank queries keep every patient. Otherwise the match is a case-insensitive substring, so
    // "an" keeps a name that contains "An" or "AN" anywhere.
    val filtered = patients.value.orEmpty().filter {
        query.value.isBlank() || it.name.contains(query.value, ignoreCase = true)
    }

    Column(Modifier.fillMaxSize()) {
        Section("Patients", trailing = {
            IconButton(onClick = { adding.value = true }) {
                Icon(Icons.Default.Add, contentDescription = "Add patient")
            }
        })
        val message = error.value
        if (message != null) {
            errorText(message, Modifier.padding(16.dp))
        }
        // The spinner shows only while the first fetch is in flight. Once an error arrives, only
        // the message remains.
        if (patients.value == null && error.value == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Accent)
            }
        }
        val list = patients.value
        // The empty state appears only after a successful load that returned zero patients, not
        // while loading or after a failure.
        if (list != null && list.isEmpty()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PanelUiKt.faceIcon("idle", Modifier, 110f, currentComposer, 0)
                Text(
                    "Your patients live here",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Text(
                    "Add someone you see, then open them to start a visit " +
                        "or read their past notes.",
                    color = MutedText,
                    textAlign = TextAlign.Center,
                )
                primaryButton("Add patient", Modifier.testTag("addPatientEmpty"), onClick = { adding.value = true })
            }
        }
        // The search bar and the list need at least one patient. A query that matches nobody still
        // shows the search bar, so it can be cleared, above an empty list.
        if (!patients.value.isNullOrEmpty()) {
            SearchBar(query.value, { query.value = it }, "Search patients")
            LazyColumn(
                Modifier.testTag("patientsList"),
                contentPadding = PaddingValues(bottom = 96.dp),
            ) {
                // Keys come from patient ids, so each id must be unique within the list.
                items(filtered, key = { it.id }) { patient ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { open(patient) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PanelUiKt.initialsAvatar(patient.name, 40f, currentComposer, 0, 2)
                        Text(patient.name, style = MaterialTheme.typography.titleMedium)
                    }
                }
            }
        }
    }
    if (adding.value) {
        // The second callback appends the new patient locally without refetching. `orEmpty()` lets
        // this work even if the first load failed, although the error message stays visible.
        VisitScreens2.addPatientSheet(
            { adding.value = false },
            { patient: Patient -> patients.value = patients.value.orEmpty() + patient },
            currentComposer, 0,
        )
    }
}

@Composable
fun SearchBar(query: String, onChange: (String) -> Unit, label: String, modifier: Modifier = Modifier) {
    // The caller owns the text. The field shows `query` and reports every edit through `onChange`.
    OutlinedTextField(
        value = query,
        onValueChange = onChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("search"),
        placeholder = { Text(label) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // Clearing goes through the same `onChange` with an empty string, so the caller's
                // state stays the only source of the text.
                IconButton(onClick = { onChange("") }) {
                    Icon(Icons.Default.Close, contentDescription = "Clear")
                }
            }
        },
        singleLine = true,
        shape = CircleShape,
    )
}

@Composable
fun VisitRow(
    name: String,
    row: Visit2,
    signing: Boolean,
    showDay: Boolean = false,
    open: () -> Unit,
) {
    // The parsed label is used only for the spoken description. The visible status comes from
    // `styledText` with the raw status string.
    val status = parseStatus(row.status).label
    // If `createdAt` can't be parsed, the time text is empty. With `showDay`, the result is, for
    // example, "Yesterday, " followed by the short localized time.
    val whenText = ClinicText.parseInstant(row.createdAt)?.atZone(ZoneId.systemDefault())?.let { time ->
        if (showDay) "${dayLabel(row.createdAt)}, ${time.format(timeFormatter)}" else time.format(timeFormatter)
    } ?: ""
    // `mergeDescendants` makes accessibility services read the row as one item: name, time and
    // status label, in that order.
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .clickable(onClick = open)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics(mergeDescendants = true) { contentDescription = "$name, $whenText, $status" }
            .testTag("visit-$name"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PanelUiKt.initialsAvatar(name, 40f, currentComposer, 0, 2)
        Column(Modifier.weight(1f)) {
            Text(name, maxLines = 1, style = MaterialTheme.typography.titleMedium)
            Text(whenText, color = MutedText, style = MaterialTheme.typography.bodySmall)
        }
        // A missing-audio visit shows the warning pill in place of its status, whatever that
        // status is.
        if (row.noAudio) {
            Text(
                "No audio arrived",
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Warning.copy(alpha = 0.12f))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                color = Warning,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        } else {
            PanelUiKt.styledText(row.status, currentComposer, 0)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VisitsScreen(reloadKey: Int, open: (String) -> Unit, start: () -> Unit) {
    val app = SunnyApp.instance
    // Read on each composition. It decides whether "review" visits count as needing attention.
    val signing = app.prefs.preferences.getBoolean("signing", false)
    val visits = remember { mutableStateOf<List<Visit2>?>(null) }
    // Maps patient id to name. It is empty until the first load, so rows show empty names until
    // then.
    val patients = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val error = remember { mutableStateOf<String?>(null) }
    val query = remember { mutableStateOf("") }
    // The starting label must be one of the filter labels, because `matchesFilter` looks it up
    // with `first`.
    val filter = remember { mutableStateOf("All") }
    val refreshing = remember { mutableStateOf(false) }
    // Bumped by "Try again" to restart the load effect.
    val tick = remember { mutableIntStateOf(0) }
    val pending = app.outbox.waitingState.collectAsState()
    // The effect restarts, and the earlier load is cancelled, when the parent bumps reloadKey, when
    // Try again bumps tick, or when the pending upload count changes. For example, a queued
    // recording finishing (3 to 2 pending) reloads the list.
    LaunchedEffect(reloadKey, tick.intValue, pending.value.size) {
        pollVisits(app, patients, visits, error)
    }
    // Tied to this composition, so a refresh still running when the screen leaves is cancelled.
    val scope = rememberCoroutineScope()

    // One snapshot of the list, shared by the sections and the loading and empty checks below.
    val rows = visits.value
    // Visits that need action: reviews (only when signing is on) and failures.
    val attention = rows.orEmpty().filter {
        ((it.status == "review" && signing) || it.status == "failed") && matchesFilter(query, patients, filter, it)
    }
    // Visits already under attention are excluded by id, so no visit is listed twice and every
    // `LazyColumn` key stays unique. The `none` check costs attention size times row count
    // comparisons.
    val others = rows.orEmpty().filter { visit ->
        attention.none { it.id == visit.id } && matchesFilter(query, patients, filter, visit)
    }
    // `groupBy` keeps keys and members in the order they first appear, so day sections follow the
    // order the API returned the visits. Visits older than yesterday get weekday-and-date labels.
    val groups = others.groupBy { dayLabel(it.createdAt) }

    Column(Modifier.fillMaxSize()) {
        Section("Visits")
        PullToRefreshBox(
            isRefreshing = refreshing.value,
            onRefresh = {
                scope.launch {
                    refreshing.value = true
                    // A pull refresh calls `loadVisits` directly rather than restarting the
                    // effect. `loadVisits` catches ordinary failures, so the indicator is switched
                    // off afterwards.
                    loadVisits(app, patients, visits, error)
                    refreshing.value = false
                }
            },
            modifier = Modifier.weight(1f),
        ) {
            LazyColumn(Modifier.fillMaxSize()) {
                // Start-up notices and the outbox's banners come first.
                item(content = headerItem)
                val message = error.value
                if (message != null) {
                    item {
                        Column(Modifier.padding(16.dp)) {
                            errorText(message, Modifier)
                            // Incrementing `tick` changes a key of the `LaunchedEffect`, which
                            // cancels any running load and starts a new one.
                            TextButton(onClick = { tick.intValue++ }) { Text("Try again") }
                        }
                    }
                }
                item { SearchBar(query.value, { query.value = it }, "Search visits") }
                item {
                    Row(
                        Modifier.padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each label becomes a chip. The status set in each pair is ignored here
                        // and used only by `matchesFilter`.
                        for ((label, _) in (HomeScreenConstants.filters as List<Pair<String, Set<String>?>>)) {
                            FilterChip(
                                selected = filter.value == label,
                                onClick = { filter.value = label },
                                label = { Text(label) },
                            )
                        }
                    }
                }
                // The spinner shows only during the first load. After a failed first load, only
                // the error and "Try again" are shown.
                if (rows == null && error.value == null) {
                    item {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(32.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(color = Accent)
                        }
                    }
                }
                // This shows only when the server returned no visits. If search or chips hide
                // every visit, no empty state appears, just the headers above.
                if (rows != null && rows.isEmpty()) {
                    item {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(32.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            primaryButton("Start a visit", onClick = start)
                        }
                    }
                }
                // Attention rows show the day because they can come from any date.
                if (attention.isNotEmpty()) {
                    item {
                        Text(
                            "Needs attention",
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    items(attention, key = { it.id }) { visit ->
                        VisitRow(patients.value[visit.patientId].orEmpty(), visit, signing, showDay = true) { open(visit.id) }
                    }
                }
                // Each group gets a header item followed by its rows. The rows omit the day
                // because the header already names it.
                for ((day, list) in groups) {
                    item {
                        Text(
                            day,
                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                    items(list, key = { it.id }) { visit ->
                        VisitRow(patients.value[visit.patientId].orEmpty(), visit, signing) { open(visit.id) }
                    }
                }
            }
        }
    }
}

fun matchesFilter(
    query: MutableState<String>,
    patients: MutableState<Map<String, String>>,
    filter: MutableState<String>,
    visit: Visit2,
): Boolean {
    // A blank query skips the name check completely.
    if (query.value.isNotBlank()) {
        val name = patients.value[visit.patientId]
        // A visit whose patient isn't in the map is matched against an empty name, so any
        // non-blank query excludes it.
        if (!(name ?: "").contains(query.value, ignoreCase = true)) return false
    }
    // The selected label must exist in (HomeScreenConstants.filters as List<Pair<String, Set<String>?>>), or first throws NoSuchElementException. The
    // initial "All" mode depends on this. A null status set means the filter accepts every status.
    val statuses = (HomeScreenConstants.filters as List<Pair<String, Set<String>?>>).first { it.first == filter.value }.second
    // For example, if the selected label's set held only "failed", a visit with status "review"
    // would give false.
    return statuses?.contains(visit.status) ?: true
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PendingUploadsBanners() {
    val app = SunnyApp.instance
    val pending = app.outbox.waitingState.collectAsState()
    val recent = app.outbox.recent.collectAsState()
    val sendingId = app.outbox.sendingId.collectAsState()
    val lastFailure = app.outbox.errorState.collectAsState()
    val storageUnavailable = app.outbox.storageUnavailable.collectAsState()
    val unreadable = app.outbox.entriesState.collectAsState()
    // The outbox flows and the two `remember` calls come before the lock check. Because of that,
    // the sheet and pending-discard state survive while the app is locked and are still there
    // after unlocking.
    val lock = AppLock.state
    val scope = rememberCoroutineScope()
    val showDetails = remember { mutableStateOf(false) }
    val confirmDiscard = remember { mutableStateOf<String?>(null) }
    if (lock.value) return

    // `matchesPatient` splits recordings into this account's and others'. This account's
    // recordings are then split by whether a failure is recorded.
    val mine = pending.value.filter { app.outbox.matchesPatient(it) }
    val waiting = mine.filter { it.failure == null }
    val failed = mine.filter { it.failure != null }
    // Recordings with no owner are held until the user claims them.
    val unowned = pending.value.filter { it.userId == null }
    val theirs = pending.value.filter { !app.outbox.matchesPatient(it) && it.userId != null }

    // Nothing is drawn when nothing is pending, nothing was sent recently and storage opens.
    // Recent sends alone still keep the function going, so an open details sheet can list them.
    if (pending.value.isEmpty() && recent.value.isEmpty() && !storageUnavailable.value) return

    // One shared banner style. Each banner adds its own test tag on top of it.
    val banner = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 6.dp)
        .clip(MaterialTheme.shapes.medium)
        .background(BannerTint)
        .padding(14.dp)

    // Storage trouble is shown as an error line, separate from the banners, and can appear
    // together with them.
    if (storageUnavailable.value) {
        errorText(
            "Sunnychart can't open its secure storage right now. Your recordings are safe; try again in a moment.",
            Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
        )
    }

    if (waiting.isNotEmpty()) {
        Column(banner.testTag("waitingBanner"), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            val count = waiting.size
            // While any upload is in progress, the title reads "Sending" whatever the count.
            // Otherwise one waiting recording gives the singular text, and three give "3
            // recordings are waiting to send."
            Text(
                if (sendingId.value != null) {
                    "Sending your recording\u2026"
                } else if (count == 1) {
                    "1 recording is waiting to send."
                } else {
                    "$count recordings are waiting to send."
                },
                style = MaterialTheme.typography.titleSmall,
            )
            // The last failure reason is hidden during a send so it doesn't contradict the
            // progress title.
            if (sendingId.value == null) {
                val reason = lastFailure.value
                if (reason != null) {
                    // Ordinal 0 selects the offline text and ordinal 1 the daily-limit text. Any
                    // other reason gets the generic line.
                    val text = when (reason.ordinal) {
                        0 -> "No connection. It's safe on this phone and sends when you're back online."
                        1 -> "You've reached today's limit of 30 visits. It's safe on this phone and will send tomorrow."
                        else -> "It didn't send. It's safe on this phone."
                    }
                    Text(text, color = MutedText, style = MaterialTheme.typography.bodySmall)
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // During a send the button is replaced by a small spinner, which also prevents
                // starting a second send from here.
                if (sendingId.value != null) {
                    CircularProgressIndicator(Modifier.size(24.dp), color = Accent, strokeWidth = 2.5.dp)
                } else {
                    Button(
                        onClick = { app.sendPendingRecordings(true) },
                        modifier = Modifier
                            .heightIn(min = 48.dp)
                            .testTag("sendWaiting"),
                        colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = Paper),
                    ) { Text("Send now") }
                }
                // The waiting and failed banners both open the same details sheet.
                TextButton(
                    onClick = { showDetails.value = true },
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .testTag("waitingDetails"),
                ) { Text("Details") }
            }
        }
    }

    if (failed.isNotEmpty()) {
        Column(banner.testTag("failedBanner"), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                if (failed.size == 1) "1 recording couldn't be sent." else "${failed.size} recordings couldn't be sent.",
                style = MaterialTheme.typography.titleSmall,
            )
            // Only the first failed recording's reason is described. "damaged" gets its own text,
            // and every other reason shares one.
            val first = failed.first()
            Text(
                if (first.failure == "damaged") {
                    "This recording is damaged. Contact support."
                } else if (first.failure != null) {
                    "Sunnychart couldn't accept this recording. Contact support."
                } else {
                    ""
                },
                color = MutedText,
                style = MaterialTheme.typography.bodySmall,
            )
            TextButton(
                onClick = { showDetails.value = true },
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .testTag("failedDetails"),
            ) { Text("Details") }
        }
    }

    if (theirs.isNotEmpty()) {
        Column(banner.testTag("theirsBanner"), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("A visit recorded by another account is waiting.", style = MaterialTheme.typography.titleSmall)
            Text(
                "It can only be sent by the account that recorded it.",
                color = MutedText,
                style = MaterialTheme.typography.bodySmall,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(
                    // Signs out and keeps the recordings on this phone, so that theirs is sent once they sign in.
                    onClick = { scope.launch { app.clearLocalData(true) } },
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .testTag("signInAsThem"),
                ) { Text("Sign in as them") }
                // Discard targets only the first recording from another account. Any others come
                // up after this one is gone, or from the details sheet.
                TextButton(
                    onClick = { confirmDiscard.value = theirs.first().sessionId },
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .testTag("discardTheirs"),
                ) { Text("Discard") }
            }
        }
    }

    if (unowned.isNotEmpty()) {
        Column(banner.testTag("unownedBanner"), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Which account recorded this?", style = MaterialTheme.typography.titleSmall)
            Text(
                "This recording doesn't say who made it, so it isn't sent until you say it was you.",
                color = MutedText,
                style = MaterialTheme.typography.bodySmall,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(
                    onClick = { scope.launch { for (meta in unowned) app.outbox.claim(meta.sessionId); app.sendPendingRecordings(true) } },
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .testTag("claimMine"),
                ) { Text("It was me") }
                // As with the other banner, only the first unowned recording is offered for
                // discard here.
                TextButton(
                    onClick = { confirmDiscard.value = unowned.first().sessionId },
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .testTag("discardUnowned"),
                ) { Text("Discard") }
            }
        }
    }

    if (showDetails.value) {
        // The sheet draws on `Paper`. Swiping it away or tapping outside clears `showDetails`.
        ModalBottomSheet(onDismissRequest = { showDetails.value = false }, containerColor = Paper) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The sheet lists every pending recording across all four groups, each with its
                // own discard, then those that can't be opened.
                SavedRecordingsSheet(ArrayList(waiting), ArrayList(unowned), ArrayList(theirs), ArrayList(failed), scope, app,
                    confirmDiscard, unreadable).invoke(this, currentComposer, 0)
                // Recent sends are only counted here, not listed.
                if (recent.value.isNotEmpty()) {
                    Text(
                        "${recent.value.size} sent recently",
                        color = MutedText,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }

    // `confirmDiscard` is shared by the banners and the details sheet, so a single dialog serves
    // every discard button.
    val target = confirmDiscard.value
    if (target != null) {
        AlertDialog(
            onDismissRequest = { confirmDiscard.value = null },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch { app.outbox.discard(target) }
                    confirmDiscard.value = null
                }) { Text("Discard") }
            },
            dismissButton = {
                TextButton(onClick = { confirmDiscard.value = null }) { Text("Cancel") }
            },
            title = { Text("Discard recording?") },
            text = { Text("This recording will be deleted from this phone.") },
        )
    }
}

suspend fun loadVisits(
    app: SunnyApp,
    patients: MutableState<Map<String, String>>,
    visits: MutableState<List<Visit2>?>,
    error: MutableState<String?>,
) {
    // `runCatching` also catches `CancellationException`, which is why the failure is checked for
    // cancellation below.
    val failure = runCatching {
        val patientList = app.api.getPatients()
        // Both requests finish before any state is written, so the screen never mixes a new
        // patient map with old visits. If either call fails, nothing is updated.
        val list = app.api.getAppointments()
        patients.value = patientList.associate { it.id to it.name }
        visits.value = list
        error.value = null
        Log.d("Visits", "visits loaded: ${list.size} visits, ${patientList.size} patients")
    }.exceptionOrNull() ?: return
    // Rethrows cancellation so the coroutine really stops; every other failure is reported through
    // error.
    if (failure is CancellationException) throw failure
    // The logged message is cut to 60 characters.
    Log.d("Visits", "visits load failed: ${failure::class.simpleName} ${failure.message?.take(60)}")
    if (failure is SecureStorageException) {
        error.value = "Can't open secure storage, try again."
    } else if (failure !is ServerException) {
        error.value = "Couldn't load your visits."
    }
}

fun dayLabel(iso: String): String {
    // An unparseable timestamp falls back to today, so such a visit is labelled "Today".
    val day = ClinicText.parseInstant(iso)?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: LocalDate.now()
    val today = LocalDate.now()
    if (day == today) return "Today"
    if (day == today.minusDays(1L)) return "Yesterday"
    // The pattern gives the full weekday, the short month and the day number, using the default
    // locale's names.
    return day.format(DateTimeFormatter.ofPattern("EEEE, MMM d"))
}

/** The patient picker's item when there are no patients at all. */
@JvmField
val emptyListContent: @Composable LazyItemScope.() -> Unit = { ContentLambda2(6).invoke(this, currentComposer, 0) }

/**
 * What can be done with a visit's note: Copy note ("Copied" for a moment after) and, where Settings
 * offers signing and the note awaits it, Sign note. [line] says where the note stands.
 */
@Composable
fun renderVisitDetails(appointment: Appointment, signing: Boolean, copied: Boolean, line: String, copy: () -> Unit, sign: () -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty `line` adds no text, so the buttons move up.
        if (line.isNotEmpty()) Text(line, color = MutedText, style = MaterialTheme.typography.bodyMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The caller owns `copied`. It flips the label to "Copied" and back.
            primaryButton(if (copied) "Copied" else "Copy note", Modifier.testTag("copyNote"), onClick = copy)
            // Sign note appears only when signing is on and the appointment's status is exactly
            // "review".
            if (signing && appointment.status == "review") {
                secondaryButton("Sign note", Modifier.testTag("signNote"), onClick = sign)
            }
        }
    }
}
