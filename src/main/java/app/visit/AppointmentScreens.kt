@file:JvmName("AppointmentScreens")

package app.visit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.coroutine.ComposeTextLambda
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalravio.sunnychart.SunnyApp
import java.io.File
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import app.coroutine.ComposeContent
import java.time.ZoneId
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay

/** The running app, for code that has no Context at hand. */
fun getApp(): SunnyApp = SunnyApp.instance

/** The activity's whole content: the theme, which holds [root]. */
@JvmField
val appContent: @Composable () -> Unit = { ComposeTextLambda(8, 0).invoke(currentComposer, 0) }

/**
 * The app inside its theme: the welcome story while signed out; else the pages of the bottom tabs
 * with the stack of pages opened over them, and the app lock over everything.
 */
@Composable
fun root() {
  val app = getApp()
  val signedOut by app.signedOut.collectAsState()
  if (signedOut) {
    OnboardingKt.WelcomeScreen({ app.signedOut.value = false }, currentComposer, 0)
    return
  }
  val tab = remember { mutableStateOf(Tab.Visits) }
  val pages = remember { mutableStateListOf<UiEvent>() }
  val closed = remember { mutableIntStateOf(0) }
  BackHandler(pages.isNotEmpty()) { pop(pages, closed) }
  Scaffold(
      // The tabs show under the tab pages; a page opened over them has its own way back.
      bottomBar = { if (pages.isEmpty()) NavigationBar { TabContent(tab, 1).invoke(this, currentComposer, 0) } },
      floatingActionButton = { ScreenContent(pages.lastOrNull(), tab, pages, 0).invoke(currentComposer, 0) },
  ) { padding ->
    PageContent(pages.lastOrNull(), tab, closed, pages, 0).invoke(padding, currentComposer, 0)
  }
  AppLockGate()
}

/** Closes the page on top, and counts it so that lists under it reload. */
fun pop(pages: SnapshotStateList<UiEvent>, closed: MutableIntState) {
  if (pages.isNotEmpty()) pages.removeAt(pages.lastIndex)
  closed.intValue++
}

/** Reads a visit's meta as [SessionMeta.toBytes] wrote it; a key left out is null. */
fun parseRecordingSession(bytes: ByteArray): SessionMeta {
  val meta = Properties().apply { load(bytes.inputStream()) }
  return SessionMeta(
      meta.getProperty("id"),
      meta.getProperty("consent"),
      meta.getProperty("state"),
      meta.getProperty("startedAt").toLong(),
      meta.getProperty("patientId"),
      meta.getProperty("patientName"),
      meta.getProperty("templateId"),
      meta.getProperty("appointmentId"),
      meta.getProperty("finishedAt")?.toLong(),
      meta.getProperty("recovered").toBoolean(),
      meta.getProperty("userId"),
      meta.getProperty("clinicId"),
      meta.getProperty("records")?.toInt(),
      meta.getProperty("failure"),
  )
}

/** Whether the app lock covers the screen: the root's gate sets it, screens behind it read it. */
object AppLock {
  @JvmField val state = mutableStateOf(false)
}

// Colours of the Kotlin screens, from the theme's palette.
val Accent = Color(ThemeColors.bronze.toULong())
val MutedText = Color(ThemeColors.taupe.toULong())
val Warning = Color(ThemeColors.red.toULong())
val Paper = Color(ThemeColors.ivory.toULong())
val NoticeTint = Color(ThemeColors.lightGold.toULong())
val BannerTint = Color(ThemeColors.sand.toULong())

/** A visit status as the lists show it: its label, its tint and whether Sunny is still at work. */
fun parseStatus(status: String): VisitStatus {
  @Suppress("UNCHECKED_CAST")
  val label = (HomeScreenConstants.statuses as Map<String, String>)[status] ?: status
  val tint =
      when (status) {
        "recording", "transcribing", "drafting" -> ThemeColors.bronze
        "review" -> ThemeColors.green
        "failed" -> ThemeColors.red
        else -> ThemeColors.taupe
      }
  return VisitStatus(label, tint, status in setOf("recording", "transcribing", "drafting"))
}

/** The main button of a screen; while [loading] it shows a spinner and takes no taps. */
@Composable
fun primaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
  Button(
      onClick = onClick,
      modifier = modifier.heightIn(min = 48.dp),
      enabled = enabled && !loading,
      colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = Paper),
  ) {
    if (loading) CircularProgressIndicator(Modifier.size(20.dp), color = Paper, strokeWidth = 2.dp)
    else Text(text)
  }
}

/** An error line. */
@Composable
@JvmName("errorText")
fun errorText(
    message: String,
    modifier: Modifier = Modifier,
    color: Color = Warning,
    background: Color = Color.Transparent,
) {
  Text(message, modifier.background(background), color = color, style = MaterialTheme.typography.bodyMedium)
}

/** A second choice beside a [primaryButton]. */
@Composable
fun secondaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
  OutlinedButton(onClick = onClick, modifier = modifier.heightIn(min = 48.dp), enabled = enabled) { Text(text) }
}

/** Opens a web page in the browser. */
fun openUrl(context: Context, url: String) {
  context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Opens the mail app on a new message. */
fun sendEmail(context: Context, subject: String, body: String, to: String) {
  context.startActivity(
      Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
          .putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
          .putExtra(Intent.EXTRA_SUBJECT, subject)
          .putExtra(Intent.EXTRA_TEXT, body))
}

/** Puts the note on the clipboard for the records system, then tells the server it was copied. */
fun copyNoteToClipboard(
    context: Context,
    view: View,
    scope: CoroutineScope,
    note: MutableState<String>,
    copied: MutableState<Boolean>,
    count: MutableIntState,
    app: SunnyApp,
    id: String,
) {
  context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("Note", note.value))
  view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
  copied.value = true
  count.intValue++
  scope.launch { app.api.markAppointmentCopied(id) }
}

/** Shares a note's PDF through the apps that take one. */
fun sharePdf(context: Context, file: File) {
  val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
  val send = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)
      .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
  context.startActivity(Intent.createChooser(send, "Share note"))
}

/** There is no endpoint for the consent form, so the clinician gets a message to send it on. */
suspend fun emailConsentForm(context: Context, app: SunnyApp) {
  val profile = runCatching { app.api.getUserProfile() }.getOrNull()
  sendEmail(context, "Consent to record a visit", "", profile?.email ?: "")
}

private const val LOCK_WAYS = BIOMETRIC_WEAK or DEVICE_CREDENTIAL

/** Whether this phone has a fingerprint, face or screen lock that the app lock can ask for. */
fun canUseAppLock(context: Context): Boolean =
    BiometricManager.from(context).canAuthenticate(LOCK_WAYS) == BiometricManager.BIOMETRIC_SUCCESS

/** Asks for the fingerprint, face or screen lock; [onResult] hears whether it was given. */
fun showBiometricPrompt(context: Context, title: String, onResult: (Boolean) -> Unit) {
  val activity = context as FragmentActivity
  BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), BiometricCallback(onResult))
      .authenticate(BiometricPrompt.PromptInfo.Builder().setTitle(title).setAllowedAuthenticators(LOCK_WAYS).build())
}

/** The lock screen's unlock: the prompt, then [onUnlocked]; a refusal leaves the lock on. */
fun showUnlockPrompt(context: Context, onUnlocked: () -> Unit, view: View, state: MutableState<*>) {
  showBiometricPrompt(context, "Unlock Sunnychart") { ok ->
    if (ok) onUnlocked() else view.performHapticFeedback(HapticFeedbackConstants.REJECT)
  }
}

/**
 * The app lock: notes when the app leaves the screen, and on coming back locks it when the
 * lock is on and more than two minutes passed; while locked, the lock screen covers the app.
 */
@Composable
fun AppLockGate() {
  val stoppedAt = remember { mutableLongStateOf(0L) }
  val drafting = remember { mutableStateOf(false) }
  val owner = LocalLifecycleOwner.current
  DisposableEffect(owner) {
    val observer = LifecycleEventObserver { _, event ->
      when (event) {
        Lifecycle.Event.ON_STOP -> stoppedAt.longValue = SystemClock.elapsedRealtime()
        Lifecycle.Event.ON_START -> BackgroundTask(stoppedAt as Any, drafting as Any, AppLock.state as Any, 0).invoke()
        else -> {}
      }
    }
    owner.lifecycle.addObserver(observer)
    onDispose { owner.lifecycle.removeObserver(observer) }
  }
  if (AppLock.state.value) showLockScreen { AppLock.state.value = false }
}

/** Covers the app until the user unlocks it; on showing, it asks for the phone's lock when there is one. */
@Suppress("UNCHECKED_CAST")
@Composable
fun showLockScreen(onUnlock: () -> Unit) {
  val context = LocalContext.current
  val view = LocalView.current
  LaunchedEffect(Unit, block = ViewEffect(canUseAppLock(context), context, onUnlock, view, AppLock.state, null) as suspend CoroutineScope.() -> Unit)
  Surface(Modifier.fillMaxSize(), color = Paper) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      PanelUiKt.faceIcon("idle", Modifier, 110f, currentComposer, 0)
      Text("Sunnychart is locked", style = MaterialTheme.typography.headlineSmall)
      primaryButton("Unlock", Modifier.testTag("unlock"), onClick = LockScreenUnlock(context, onUnlock, view, AppLock.state) as () -> Unit)
    }
  }
}

/**
 * The Ask tab: a question about the visits, answered with quotes from them; a quote or a
 * visit opens that visit. On opening, the last question comes back with its answer.
 */
@Composable
fun askScreen(open: (String) -> Unit) {
  val api = getApp().api
  val question = remember { mutableStateOf("") }
  val visits = remember { mutableStateOf<List<AskVisit>?>(null) }
  val slow = remember { mutableStateOf(false) }
  val claims = remember { mutableStateOf<List<AskClaim>?>(null) }
  val error = remember { mutableStateOf<String?>(null) }
  val loading = remember { mutableStateOf(false) }
  val scope = rememberCoroutineScope()
  fun ask(source: suspend () -> AskReply) {
    visits.value = null
    claims.value = null
    error.value = null
    slow.value = false
    loading.value = true
    scope.launch {
      // A 401 has already signed the app out, which takes this screen away.
      try { pollForAnswer(source, api, visits, slow, claims, error, loading) } catch (_: ServerException) {}
    }
  }
  LaunchedEffect(Unit) {
    val latest = runCatching { api.getLatestQuestion() }.getOrNull() ?: return@LaunchedEffect
    question.value = latest.second
    ask { api.getAnswer(latest.first) }
  }
  Column(
      Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    ComposeTextLambda(6, 0).invoke(currentComposer, 0)
    OutlinedTextField(
        question.value,
        { StateUpdater(question, 0).invoke(it) },
        Modifier.fillMaxWidth().testTag("question"),
        label = { Text("Your question") },
    )
    if (question.value.isEmpty()) {
      for (prompt in HomeScreenConstants.samplePrompts as List<String>) {
        SuggestionChip({ question.value = prompt }, { Text(prompt) })
      }
    }
    primaryButton("Ask", Modifier.testTag("ask"), question.value.isNotBlank(), loading.value) {
      ask { askQuestionAction(api, question.value) }
    }
    if (slow.value && loading.value) Text("This is taking longer than usual.", color = MutedText)
    error.value?.let { message ->
      errorText(message)
      // Only the general failure offers a retry; the limits say when to ask again.
      if (message.endsWith("Tap Try again.")) {
        secondaryButton("Try again", Modifier.testTag("tryAgain")) { ask { askQuestionAction(api, question.value) } }
      }
    }
    for (visit in visits.value.orEmpty()) {
      SuggestionChip({ ActionTask(0, open, visit).invoke() }, { Text("${visit.patient ?: "Visit"}, ${dayLabel(visit.date)}") })
    }
    for (claim in claims.value.orEmpty()) {
      Column(Modifier.fillMaxWidth().clickable { ActionTask(1, open, claim).invoke() }.padding(vertical = 8.dp)) {
        Text("\u201c${claim.quote}\u201d", style = MaterialTheme.typography.bodyLarge)
        Text(listOfNotNull(claim.patient, claim.date?.let(::dayLabel)).joinToString(", "), color = MutedText)
      }
    }
  }
}

/** Statuses of a visit that Sunny is still working on. */
private val PROCESSING = setOf("recording", "transcribing", "drafting")

/**
 * A visit opened from a list. It reads the visit and, while Sunny still works on it,
 * shows how far it got and polls; then the note (saved as you type while in review, read-only once
 * signed) and the transcript, with Copy note, Sign note where Settings offers signing, Share PDF
 * for a signed note, and for a visit that didn't finish Try again or Record again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun detailScreen(id: String, known: String?, back: () -> Unit, recordAgain: () -> Unit) {
  val app = getApp()
  val context = LocalContext.current
  val view = LocalView.current
  val scope = rememberCoroutineScope()
  val appointment = remember { mutableStateOf<Appointment?>(null) }
  val error = remember { mutableStateOf<String?>(null) }
  val note = remember { mutableStateOf("") }
  val saved = remember { mutableStateOf("") }
  val name = remember { mutableStateOf(known) }
  val message = remember { mutableStateOf<String?>(null) }
  val lastStatus = remember { mutableStateOf<String?>(null) }
  val reloads = remember { mutableIntStateOf(0) }
  val tab = remember { mutableIntStateOf(0) }
  val menu = remember { mutableStateOf(false) }
  val copied = remember { mutableStateOf(false) }
  val copies = remember { mutableIntStateOf(0) }
  val confirmCopy = remember { mutableStateOf(false) }
  val signSheet = remember { mutableStateOf(false) }
  val signing = remember { mutableStateOf(false) }
  val retrying = remember { mutableStateOf(false) }
  val retryError = remember { mutableStateOf<String?>(null) }
  LaunchedEffect(id, reloads.intValue) {
    val load = suspend { loadVisit(app, id, known, appointment, error, note, saved, name) }
    if (load()) pollDraftStatus(app, id, appointment, load)
  }
  val visit = appointment.value
  // Haptic feedback when the note becomes ready or is signed.
  @Suppress("UNCHECKED_CAST")
  LaunchedEffect(visit?.status, block = ActionCoroutine(view, appointment, lastStatus, null, 2) as suspend CoroutineScope.() -> Unit)
  // Changes save as you type, a moment after the last one; leaving the page saves what is left.
  LaunchedEffect(note.value) {
    if (appointment.value?.status == "review" && note.value != saved.value) {
      delay(1_000)
      saveEditedNote(app, id, note.value, saved, message)
    }
  }
  DisposableEffect(id) { PainterTask(app, appointment, note, saved, id, 0).invoke(this) as DisposableEffectResult }
  // "Copied" shows for a moment after each copy.
  LaunchedEffect(copies.intValue) {
    delay(2_000)
    copied.value = false
  }
  val title = name.value.orEmpty()
  @Suppress("UNCHECKED_CAST")
  val flagged = ClinicText.parseNotes(note.value, visit?.checkNumbers.orEmpty()) as List<String>
  val noteReady = visit?.status == "review" || visit?.status == "signed"
  Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    Box(Modifier.fillMaxWidth()) {
      VisitNoteContent(title, whenText(visit?.createdAt), back, if (noteReady) ({ menu.value = true }) else null)
      Box(Modifier.align(Alignment.TopEnd)) {
        DropdownMenu(expanded = menu.value && visit != null, onDismissRequest = { menu.value = false }) {
          VisitMenu(flagged, context, view, scope, app, id, visit!!, title, menu, note, copied, copies, confirmCopy)
              .invoke(this, currentComposer, 0)
        }
      }
    }
    val failure = error.value
    if (failure != null) errorText(failure, Modifier.padding(horizontal = 16.dp).testTag("error"))
    val section = Modifier.fillMaxWidth().padding(16.dp)
    when {
      visit == null ->
          if (failure == null) CircularProgressIndicator(Modifier.padding(32.dp), color = Accent)
          else TextButton(onClick = { reloads.intValue++ }, Modifier.testTag("tryAgain")) { Text("Try again") }
      visit.status in PROCESSING -> ProcessingScreen(visit.status)
      visit.status == "failed" -> Card(section) {
        val retry = ResetAndLoadAction(scope, retrying, retryError, app, id, known, appointment, error, note, saved, name,
            reloads, message)
        RetryCard(visit, visit.hasAudio == true, retryError.value, retrying.value, retry, recordAgain)
            .invoke(this, currentComposer, 0)
      }
      else -> {
        SingleChoiceSegmentedButtonRow(section) { ComposeContent(4, tab).invoke(this, currentComposer, 0) }
        if (tab.intValue == 1) {
          Box(Modifier.padding(horizontal = 16.dp)) { ComposeContent(5, visit.transcript.orEmpty()).invoke(null, currentComposer, 0) }
        } else {
          // A signed note can't be changed: it shows as text to select, not to edit.
          if (visit.status == "signed") Card(section) { TabContent(note, 2).invoke(this, currentComposer, 0) }
          else OutlinedTextField(note.value, { note.value = it }, section.testTag("note"),
              visualTransformation = markFlagged(visit.checkNumbers))
          val signingOn = app.prefs.preferences.getBoolean("signing", false)
          val line = if (visit.status == "signed") "Signed " + whenText(visit.signedAt)
              else if (signingOn) "Needs your signature" else ""
          val copy = VisitDetailAction(scope, context, view, note, copied, confirmCopy, copies, app, id, flagged)
          renderVisitDetails(visit, signingOn, copied.value, line, { copy() }) { signSheet.value = true }
          val said = message.value
          if (said != null) errorText(said, Modifier.padding(16.dp))
        }
      }
    }
  }
  if (confirmCopy.value) {
    ModalBottomSheet({ confirmCopy.value = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
      NoteSheetContent(scope, context, view, note, copied, confirmCopy, copies, app, id, flagged).invoke(this, currentComposer, 0)
    }
  }
  if (signSheet.value) {
    ModalBottomSheet({ signSheet.value = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
      EventDetailSheet(title, visit, flagged, context, scope, app, id, known, view, note, signing, message, signSheet,
          appointment, error, note, saved, name, message).invoke(this, currentComposer, 0)
    }
  }
}

/** When an ISO time was, as the lists show it ("Today, 9:41 AM"); empty when it can't be read. */
private fun whenText(iso: String?): String =
    ClinicText.parseInstant(iso)?.atZone(ZoneId.systemDefault())?.let { "${dayLabel(iso!!)}, ${it.format(timeFormatter)}" }.orEmpty()

/** Marks the numbers the server flagged (ClinicText.parseNotes finds them) in the note as the field shows it. */
private fun markFlagged(checkNumbers: List<*>) = VisualTransformation { text ->
  val marked = AnnotatedString.Builder(text)
  for (number in Regex("[0-9]+(?:\\.[0-9]+)?").findAll(text)) {
    if (ClinicText.parseNotes(number.value, checkNumbers).isNotEmpty()) {
      marked.addStyle(SpanStyle(background = NoticeTint), number.range.first, number.range.last + 1)
    }
  }
  TransformedText(marked.toAnnotatedString(), OffsetMapping.Identity)
}

/**
 * Reads the visit into its page: the visit, its note as the server has it and, unless the page
 * was opened with it, the patient's name from the patients list. A failure shows in [error]; the
 * result says whether it worked.
 */
suspend fun loadVisit(
    app: SunnyApp,
    id: String,
    known: String?,
    appointment: MutableState<Appointment?>,
    error: MutableState<String?>,
    note: MutableState<String>,
    saved: MutableState<String>,
    name: MutableState<String?>,
): Boolean {
  try {
    val visit = app.api.getAppointment(id)
    if (name.value == null) {
      name.value = known ?: app.api.cache.ifEmpty { app.api.getPatients() }.find { it.id == visit.patientId }?.name
    }
    note.value = visit.note.orEmpty()
    saved.value = note.value
    appointment.value = visit
    error.value = null
    return true
  } catch (e: Exception) {
    if (e is CancellationException) throw e
    // A refused session signs the app out, which says why itself.
    if (e !is ServerException) error.value = "Couldn't load this visit."
    return false
  }
}

/**
 * While Sunny works on the visit (recording, transcribing, drafting), asks for its status every
 * five seconds and reads the visit again ([load]) once it moves on; it stops when the visit
 * leaves those, or when it can't be read.
 */
suspend fun pollDraftStatus(app: SunnyApp, id: String, appointment: MutableState<Appointment?>, load: suspend () -> Boolean) {
  while (appointment.value?.status in PROCESSING) {
    delay(5_000)
    // A status that can't be read now is asked for again at the next turn.
    val status = try {
      app.api.getAppointmentStatus(id)
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      continue
    }
    if (status != appointment.value?.status && !load()) return
  }
}

/** Saves the note as edited; [saved] then holds what the server has. A failure shows in [error]. */
suspend fun saveEditedNote(
    app: SunnyApp,
    id: String,
    text: String,
    saved: MutableState<String>?,
    error: MutableState<String?>?,
) {
  try {
    app.api.updateAppointmentNote(id, text)
    saved?.value = text
  } catch (e: Exception) {
    if (e is CancellationException) throw e
    if (e !is ServerException) error?.value = "Couldn't save your changes."
  }
}

/**
 * Signs the note once the prompt confirmed the clinician (RecordingStartTask), with the changes not
 * yet saved; then closes the sheet and reads the visit again, which shows it signed, read-only.
 */
suspend fun signNote(
    app: SunnyApp,
    id: String,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    appointment: MutableState<Appointment?>,
    error: MutableState<String?>,
    sheetOpen: MutableState<Boolean>,
    known: String?,
    note: MutableState<String>,
    saved: MutableState<String>,
    name: MutableState<String?>,
    message: MutableState<String?>,
) {
  try {
    if (note.value != saved.value) app.api.updateAppointmentNote(id, note.value)
    app.api.signAppointment(id)
  } catch (e: Exception) {
    if (e is CancellationException) throw e
    if (e !is ServerException) message.value = "Couldn't sign the note. Try again."
    busy.value = false
    return
  }
  busy.value = false
  sheetOpen.value = false
  loadVisit(app, id, known, appointment, error, note, saved, name)
}

/** The top of a visit's page: the way back, whose visit and when, and its menu once the note is ready. */
@Composable
fun VisitNoteContent(title: String, subtitle: String, back: () -> Unit, openMenu: (() -> Unit)?) {
  Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
    IconButton(onClick = back, modifier = Modifier.testTag("back"), content = backIcon)
    Column(Modifier.weight(1f)) {
      Text(title, modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.titleLarge)
      if (subtitle.isNotEmpty()) Text(subtitle, color = MutedText, style = MaterialTheme.typography.bodySmall)
    }
    if (openMenu != null) {
      IconButton(onClick = openMenu, modifier = Modifier.testTag("visitMenu")) {
        Icon(Icons.Filled.MoreVert, contentDescription = "More")
      }
    }
  }
}

/** What the page shows while Sunny works on the visit: its face and how far it got, step by step. */
@Composable
fun ProcessingScreen(status: String) {
  Column(
      Modifier.fillMaxWidth().padding(32.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    PanelUiKt.faceIcon(if (status == "drafting") "writing" else status, Modifier, 110f, currentComposer, 0)
    Text(parseStatus(status).label, style = MaterialTheme.typography.titleMedium)
    val at = PROCESSING.indexOf(status)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
      PROCESSING.forEachIndexed { i, step -> StatusIndicator(parseStatus(step).label, i < at, i == at) }
    }
  }
}

/** One step of Sunny's work: a mark whose colour tells [done], [working] or waiting, and its title. */
@Composable
fun StatusIndicator(title: String, done: Boolean, working: Boolean) {
  Row(
      Modifier.semantics { SemanticsUpdater(title, done, working, 0).invoke(this) },
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    val mark = if (done) Color(ThemeColors.green.toULong()) else if (working) Accent else MutedText
    Box(Modifier.size(12.dp).background(mark, CircleShape))
    Text(title, color = if (done || working) Color.Unspecified else MutedText)
  }
}

/** The sheet before a copy while numbers the server flagged are left in the note. */
@Composable
fun confirmCopyDialog(items: List<*>, onConfirm: () -> Unit) {
  Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    Text("Check the flagged numbers", style = MaterialTheme.typography.headlineSmall)
    Text("Sunny flags any number nobody said. Check these against the transcript before you copy the note.", color = MutedText)
    Text(items.joinToString(", "), style = MaterialTheme.typography.titleLarge)
    primaryButton("I checked them", Modifier.fillMaxWidth().semantics { FlaggedNumbersLambda(1, items).invoke(this) }
        .testTag("confirmCopy"), onClick = onConfirm)
  }
}

/** The sign sheet: whose note and when, the note itself, the numbers still flagged, and Sign note. */
@Composable
fun SignNoteScreen(title: String, created: String?, text: String, items: List<*>, busy: Boolean, sign: () -> Unit) {
  Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    Text("Sign $title's note", style = MaterialTheme.typography.headlineSmall)
    if (created != null) Text(created, color = MutedText)
    Text(text, maxLines = 6, overflow = TextOverflow.Ellipsis)
    if (items.isNotEmpty()) Text("Flagged numbers: " + items.joinToString(", "), color = Warning)
    Text("Signed notes can't be changed.", color = MutedText)
    primaryButton("Sign note", Modifier.fillMaxWidth().testTag("confirmSign"), loading = busy, onClick = sign)
  }
}

// Labels and icons of the screens. Most draw through the Java lambda whose kind holds that text.
@JvmField val backIcon: @Composable () -> Unit = { ComposeTextLambda(24, 0).invoke(currentComposer, 0) }
@JvmField val backArrowIcon: @Composable () -> Unit = { ComposeTextLambda(24, 0).invoke(currentComposer, 0) }
@JvmField val backToPatientsIcon: @Composable () -> Unit = { ComposeTextLambda(9, 0).invoke(currentComposer, 0) }
@JvmField val closeIcon: @Composable () -> Unit = { ComposeTextLambda(17, 0).invoke(currentComposer, 0) }
@JvmField val clearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = "Clear search") }
@JvmField val addPatientContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Add patient") }
@JvmField val patientSearchPlaceholder: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
@JvmField val addPatientTitle: @Composable () -> Unit = { ComposeTextLambda(10, 0).invoke(currentComposer, 0) }
@JvmField val patientNameLabel: @Composable () -> Unit = { ComposeTextLambda(11, 0).invoke(currentComposer, 0) }
@JvmField val dobLabel: @Composable () -> Unit = { ComposeTextLambda(12, 0).invoke(currentComposer, 0) }
@JvmField val dobPlaceholder: @Composable () -> Unit = { ComposeTextLambda(13, 0).invoke(currentComposer, 0) }
@JvmField val leaveTitle: @Composable () -> Unit = { ComposeTextLambda(14, 0).invoke(currentComposer, 0) }
@JvmField val leaveText: @Composable () -> Unit = { ComposeTextLambda(15, 0).invoke(currentComposer, 0) }
@JvmField val namePlaceholder: @Composable () -> Unit = { ComposeTextLambda(16, 0).invoke(currentComposer, 0) }
@JvmField val defaultItemLabel: @Composable () -> Unit = { ComposeTextLambda(18, 0).invoke(currentComposer, 0) }
@JvmField val nameLabel: @Composable () -> Unit = { ComposeTextLambda(19, 0).invoke(currentComposer, 0) }
@JvmField val defaultMicLabel: @Composable () -> Unit = { ComposeTextLambda(20, 0).invoke(currentComposer, 0) }
@JvmField val bluetoothPermissionLabel: @Composable () -> Unit = { ComposeTextLambda(21, 0).invoke(currentComposer, 0) }
@JvmField val patientSearchLabel: @Composable () -> Unit = { ComposeTextLambda(22, 0).invoke(currentComposer, 0) }
@JvmField val deleteDialogTitle: @Composable () -> Unit = { ComposeTextLambda(25, 0).invoke(currentComposer, 0) }
@JvmField val passwordLabel: @Composable () -> Unit = { ComposeTextLambda(26, 0).invoke(currentComposer, 0) }
@JvmField val saveFailedTitle: @Composable () -> Unit = { ComposeTextLambda(27, 0).invoke(currentComposer, 0) }
@JvmField val saveFailedText: @Composable () -> Unit = { ComposeTextLambda(28, 0).invoke(currentComposer, 0) }
@JvmField val signOutDialogTitle: @Composable () -> Unit = { Text("Sign out of Sunnychart?") }
@JvmField val signOutDialogText: @Composable () -> Unit = { Text("You can sign in again at any time.") }
@JvmField val signOutButtonLabel: @Composable RowScope.() -> Unit = { ContentLambda2(1).invoke(this, currentComposer, 0) }
@JvmField val sendFirstButtonLabel: @Composable RowScope.() -> Unit = { ContentLambda2(2).invoke(this, currentComposer, 0) }
@JvmField val startVisitContent: @Composable RowScope.() -> Unit = { ContentLambda2(4).invoke(this, currentComposer, 0) }
@JvmField val actionButtonLabel: @Composable RowScope.() -> Unit = { ContentLambda2(5).invoke(this, currentComposer, 0) }
@JvmField val discardLabel: @Composable RowScope.() -> Unit = { ContentLambda2(5).invoke(this, currentComposer, 0) }
@JvmField val keepRecordingLabel: @Composable RowScope.() -> Unit = { ContentLambda2(7).invoke(this, currentComposer, 0) }
@JvmField val backToVisitsLabel: @Composable RowScope.() -> Unit = { ContentLambda2(10).invoke(this, currentComposer, 0) }
@JvmField val emailConsentLabel: @Composable RowScope.() -> Unit = { ContentLambda2(12).invoke(this, currentComposer, 0) }
@JvmField val switchMicLabel: @Composable RowScope.() -> Unit = { ContentLambda2(13).invoke(this, currentComposer, 0) }
@JvmField val resumeCaptureLabel: @Composable RowScope.() -> Unit = { ContentLambda2(14).invoke(this, currentComposer, 0) }
@JvmField val discardButtonLabel: @Composable RowScope.() -> Unit = { ContentLambda2(15).invoke(this, currentComposer, 0) }
@JvmField val newPatientLabel: @Composable RowScope.() -> Unit = { ContentLambda2(16).invoke(this, currentComposer, 0) }
@JvmField val deleteButtonLabel: @Composable RowScope.() -> Unit = { ContentLambda2(17).invoke(this, currentComposer, 0) }
@JvmField val cancelButtonLabel: @Composable RowScope.() -> Unit = { ContentLambda2(18).invoke(this, currentComposer, 0) }
@JvmField val dismissButtonLabel: @Composable RowScope.() -> Unit = { ContentLambda2(20).invoke(this, currentComposer, 0) }
@JvmField val confirmSignOutButtonLabel: @Composable RowScope.() -> Unit = { ContentLambda2(21).invoke(this, currentComposer, 0) }
@JvmField val saveLabel: @Composable RowScope.() -> Unit = { Text("Save") }
@JvmField val menuItemText: @Composable () -> Unit = { Text("Copy note") }
@JvmField val menuItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Send, contentDescription = null) }
@JvmField val sharePdfItemText: @Composable () -> Unit = { Text("Share PDF") }
@JvmField val textButtonLabel: @Composable RowScope.() -> Unit = { ButtonContent(11).invoke(this, currentComposer, 0) }
@JvmField val cancelTwoFactorLabel: @Composable RowScope.() -> Unit = { ButtonContent(11).invoke(this, currentComposer, 0) }
@JvmField val forgotPasswordLabel: @Composable RowScope.() -> Unit = { ButtonContent(12).invoke(this, currentComposer, 0) }
@JvmField val secondaryActionLabel: @Composable RowScope.() -> Unit = { ButtonContent(13).invoke(this, currentComposer, 0) }
@JvmField val signInInsteadContent: @Composable RowScope.() -> Unit = { ButtonContent(14).invoke(this, currentComposer, 0) }
@JvmField val firstLinkContent: @Composable RowScope.() -> Unit = { ButtonContent(15).invoke(this, currentComposer, 0) }
@JvmField val secondLinkContent: @Composable RowScope.() -> Unit = { ButtonContent(16).invoke(this, currentComposer, 0) }
@JvmField val bottomButtonContent: @Composable RowScope.() -> Unit = { ButtonContent(17).invoke(this, currentComposer, 0) }
@OptIn(ExperimentalLayoutApi::class)
@JvmField val welcomeHighlights: @Composable FlowRowScope.() -> Unit = { ButtonContent(10).invoke(this, currentComposer, 0) }
@JvmField val headerItem: @Composable LazyItemScope.() -> Unit = { ButtonContent(9).invoke(this, currentComposer, 0) }
@JvmField val loadingItem: @Composable LazyItemScope.() -> Unit = { ContentLambda2(23).invoke(this, currentComposer, 0) }
@JvmField val failedRecordingButton: @Composable RowScope.() -> Unit = { ContentLambda2(24).invoke(this, currentComposer, 0) }
@JvmField val recordingButton: @Composable RowScope.() -> Unit = { ContentLambda2(15).invoke(this, currentComposer, 0) }
@JvmField val unreadableRecordingButton: @Composable RowScope.() -> Unit = { ContentLambda2(15).invoke(this, currentComposer, 0) }
