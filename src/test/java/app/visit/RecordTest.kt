/*
 * Tests recording a visit from launch: the permission primer, picking and adding patients, consent
 * and template, the panel's state, pause, discard, finish and upload. Time moves through advance,
 * which idles Robolectric's main looper and the Compose test clock together, so recorder polling
 * and page effects see the same elapsed time. RecordingManager is a shared object whose state and
 * recorder outlive a test, so stopRecorder stops it and resets its state after each test. The
 * microphone is a shadow extracted from RecordingManager.recorder, through which tests read the
 * bytes written and fire its error and info listeners; input devices are added to the shadowed
 * AudioManager.
 */
package app.visit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaRecorder
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.zalravio.sunnychart.RecordingService
import com.zalravio.sunnychart.ScreenTest
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import microphone.MicrophoneStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowLooper

/** Recording a visit from the app's start: the page, patients, consent, the controls, discard, finish. */
class RecordTest : ScreenTest() {
  /**
   * A getter, so each use shadows the current app's AudioManager.
   */
  private val audio get() = shadowOf(app.getSystemService(AudioManager::class.java))
  /**
   * Read on each use, so it follows whichever recorder RecordingManager holds now.
   */
  private val recorder get() = Shadow.extract<MicrophoneStub>(RecordingManager.recorder)
  /**
   * Throws when no visit has begun, so it is read only after recording().
   */
  private val visitId get() = RecordingManager.state.value.visitId!!
  /**
   * The built-in microphone, added as an input by withPatients and removed in the panel test.
   */
  private val builtIn = mic(AudioDeviceInfo.TYPE_BUILTIN_MIC)

  /** Signed in, with [patients] on the list and the phone's own microphone. */
  private fun withPatients(vararg patients: String) {
    signedIn()
    runBlocking { patients.forEach { app.api.createPatient(it, null) } }
    // Registers the built-in microphone so the panel has an input to list.
    audio.addInputDevice(builtIn, false)
  }

  private fun mic(type: Int) = AudioDeviceInfoBuilder.newBuilder().setType(type).build()

  /**
   * Grants both the microphone and the notification permission, so starting a recording asks for
   * neither.
   */
  private fun granted() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)

  /**
   * Waits until no node with the tag remains, that is, its sheet or dialog has closed.
   */
  private fun closed(tag: String) =
      until { rule.onAllNodesWithTag(tag).fetchSemanticsNodes().isEmpty() }

  /** Signed in, past the primer, on the new-visit panel opened from the Visits tab. */
  private fun newVisit(vararg patients: String) {
    withPatients(*patients)
    granted()
    // Marking the guide as seen skips the primer, so startVisit leads straight to the panel.
    app.prefs.putBoolean("visitGuided", true)
    start()
    waitForTag("startVisit")
    rule.onNodeWithTag("startVisit").performClick()
    waitForTag("startRecording")
  }

  private fun recording() {
    rule.onNodeWithTag("startRecording").performClick()
    // Both the active flag and a recorder must be set before the tests use the recorder shadow.
    until { RecordingManager.state.value.active && RecordingManager.recorder != null }
    waitForTag("recState")
  }

  /** The panel scrolls on a small screen. */
  private fun tap(tag: String) = rule.onNodeWithTag(tag).performScrollTo().performClick()

  /** Time passes for the device and for the page's effects alike. */
  private fun advance(seconds: Long) {
    ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
    // Both clocks move by the same amount; with only the looper moved, time-based Compose effects
    // would not run.
    rule.mainClock.advanceTimeBy(seconds * 1000)
  }

  @After
  fun stopRecorder() {
    // Stops any recording the test left running, then resets the state to a fresh RecordingState
    // so the next test starts idle.
    RecordingManager.stopRecording(app)
    RecordingManager.state.value = RecordingState(null, null, null, 1)
  }

  @Test
  fun startVisitOpensTheRecordingPageAfterTheMicrophonePrimer() {
    withPatients("Bo Lind")
    start()
    rule.onNodeWithTag("tab-patients").performClick()
    waitFor("Bo Lind")
    rule.onNodeWithText("Bo Lind").performClick()
    rule.onNodeWithText("Start visit").performClick()
    // First run: the primer, then Android's own question.
    rule.onNodeWithTag("primer").assertExists()
    rule.onNodeWithTag("guideNext").performClick()
    lateinit var activity: Activity
    scenario!!.onActivity { activity = it }
    // The permission request the activity made; the test answers it itself.
    val asked = shadowOf(activity).lastRequestedPermission
    assertTrue(Manifest.permission.RECORD_AUDIO in asked.requestedPermissions)
    granted()
    // Grants in the shadow first, then delivers a granted result for every requested permission,
    // as the system dialog would.
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    waitForTag("startRecording")
    rule.onNodeWithTag("patientPicker").assertExists()
    rule.onNodeWithText("Bo Lind").assertExists()
    // Getting past the primer stores visitGuided, so it is not shown again.
    assertTrue(app.prefs.preferences.getBoolean("visitGuided", false))
  }

  @Test
  fun addPatientFromThePatientsTabAndFromThePicker() {
    withPatients()
    app.prefs.putBoolean("visitGuided", true)
    start()
    rule.onNodeWithTag("tab-patients").performClick()
    waitForTag("addPatientEmpty")
    rule.onNodeWithTag("addPatientEmpty").performClick()
    rule.onNodeWithTag("savePatient").assertIsNotEnabled()
    rule.onNodeWithTag("patientName").performTextInput("Di Park")
    // An impossible date keeps Save off; replacing it with a real date enables it.
    rule.onNodeWithTag("patientDob").performTextInput("1980-02-30")
    rule.onNodeWithTag("savePatient").assertIsNotEnabled()
    rule.onNodeWithTag("patientDob").performTextReplacement("1980-02-03")
    rule.onNodeWithTag("savePatient").assertIsEnabled().performClick()
    closed("patientName")
    rule.onNodeWithText("Di Park").assertExists()
    // The date is stored in the same year-month-day form it was typed.
    assertEquals("1980-02-03", runBlocking { app.api.getPatients() }.single().dob)
    // From the new visit's picker the new patient is also chosen.
    rule.onNodeWithTag("tab-visits").performClick()
    rule.onNodeWithTag("startVisit").performClick()
    rule.onNodeWithTag("patientPicker").performClick()
    rule.onNodeWithTag("newPatient").performClick()
    rule.onNodeWithTag("patientName").performTextInput("Eva Lund")
    rule.onNodeWithTag("savePatient").performClick()
    closed("patientName")
    // The picker now shows the patient just created.
    rule.onNodeWithTag("patientPicker").assert(hasText("Eva Lund", substring = true))
    assertEquals(2, runBlocking { app.api.getPatients() }.size)
  }

  @Test
  fun newVisitStartsRecordingWithItsConsentAndTemplateInTheForeground() {
    newVisit()
    // The template control is found by its description, which names the current template.
    rule.onNodeWithContentDescription("Note template: SOAP note").performClick()
    waitFor("Progress note")
    rule.onNodeWithText("Progress note").performClick()
    // The consent email button exists only once a consent kind is chosen.
    rule.onNodeWithTag("emailConsent").assertDoesNotExist()
    rule.onNodeWithTag("consent-written").performScrollTo().performClick()
    tap("emailConsent")
    var email: Intent? = null
    // Polls until the email intent is started, reading the next started activity on each pass.
    until { scenario!!.onActivity { email = shadowOf(it).nextStartedActivity }; email != null }
    assertEquals("Consent to record a visit", email!!.getStringExtra(Intent.EXTRA_SUBJECT))
    // The single recipient is the signed-in user's email.
    assertEquals("ana@example.com", email!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    recording()
    val meta = app.store.readVisit(visitId)!!
    assertEquals("written", meta.consent)
    assertEquals("recording", meta.state)
    // The chosen template is remembered as lastTemplateId.
    assertEquals(meta.templateId, app.prefs.preferences.getString("lastTemplateId", null))
    advance(2)
    // Waits until the stored audio records' state value is above zero.
    until { app.store.readAudioRecords(visitId, null).state > 0 }
    // The service runs in the foreground while recording, as Android would start it.
    val intent = shadowOf(app).nextStartedService
    assertEquals(RecordingService::class.java.name, intent.component!!.className)
    // Robolectric only records a started service, so the test builds one from that intent and runs
    // its start command.
    val service = Robolectric.buildService(RecordingService::class.java, intent).create().startCommand(0, 1).get()
    val notification = shadowOf(service).lastForegroundNotification
    assertEquals(1, shadowOf(service).lastForegroundNotificationId)
    assertEquals("recording", notification.channelId)
    assertEquals("Sunnychart is recording", shadowOf(notification).contentTitle)
  }

  @Test
  fun recordingPanelShowsTimeLevelsAndMicrophonesAndPausesForACall() {
    newVisit()
    recording()
    rule.onNodeWithTag("recState").assertTextEquals("Recording")
    advance(5)
    // The recorder's time and levels are read every 80 ms.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    // After five seconds and one more poll, the timer reads 00:05.
    rule.onNodeWithTag("timer").assertTextEquals("00:05")
    // Each level is cast to Float; at least one must exceed 0.06.
    assertTrue(RecordingManager.state.value.levels.any { (it as Float) > 0.06f })
    // A headset plugged in is listed and can be chosen.
    val headset = mic(AudioDeviceInfo.TYPE_WIRED_HEADSET)
    audio.addInputDevice(headset, true)
    tap("micPicker")
    rule.onNodeWithText("Wired headset").performClick()
    rule.onNodeWithTag("micPicker").assert(hasText("Wired headset", substring = true))
    // With every input gone the panel says it hears nothing.
    audio.removeInputDevice(builtIn, false)
    audio.removeInputDevice(headset, true)
    // Time passes before the stopped-capture notice is checked.
    advance(4)
    rule.onNodeWithTag("captureStopped").assertExists()
    // Bluetooth headsets need Android's leave first.
    tap("switchMic")
    rule.onNodeWithText("Use a Bluetooth headset", substring = true).performClick()
    scenario!!.onActivity {
      // The only permission asked for is BLUETOOTH_CONNECT.
      assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(it).lastRequestedPermission.requestedPermissions.single())
    }
    // A call takes the audio focus: the recording pauses and says why.
    audio.lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
    rule.onNodeWithTag("recState").assertTextEquals("Paused")
    rule.onNodeWithTag("coach").assertTextEquals("Paused for a call. Tap Resume when you're ready.")
  }

  @Test
  fun pauseStopsTheTimerAndTheBytes() {
    newVisit()
    recording()
    advance(3)
    tap("pause")
    rule.onNodeWithTag("recState").assertTextEquals("Paused")
    // Lets one more poll run, so the paused byte count and time are settled before sampling.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    val bytes = recorder.bytesWritten()
    val time = RecordingManager.state.value.elapsedMs
    advance(5)
    // Five more seconds change neither bytes nor time while paused.
    assertEquals(bytes, recorder.bytesWritten())
    assertEquals(time, RecordingManager.state.value.elapsedMs)
    // A second tap on pause resumes, so bytes must grow again.
    tap("pause")
    advance(2)
    until { recorder.bytesWritten() >= bytes + 2 * 6000 }
  }

  @Test
  fun discardAsksFirstThenLeavesNothing() {
    newVisit()
    recording()
    advance(2)
    tap("discardRecording")
    // Keep recording closes the question and leaves the recording running.
    rule.onNodeWithText("Keep recording").performClick()
    assertTrue(RecordingManager.state.value.active)
    scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    // The dialog's button is matched by its dialog ancestor, so any other node with the same text
    // is not picked.
    rule.onNode(hasText("Discard recording") and hasAnyAncestor(isDialog())).performClick()
    // Discarding empties the visits folder on disk.
    until { File(app.filesDir, "visits").list().isNullOrEmpty() }
    rule.onNodeWithTag("startVisit").assertExists()
    assertFalse(RecordingManager.state.value.active)
    // The recording service is stopped.
    assertEquals(RecordingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
  }

  @Test
  fun finishSendsTheVisitAfterARecorderError() {
    newVisit()
    recording()
    advance(3)
    // Fires the recorder's error listener with an unknown error.
    recorder.errorListener.onError(RecordingManager.recorder, MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN, 0)
    waitFor("The recording stopped saving.")
    val id = visitId
    // Captured before finishing, since both getters read the current state and recorder.
    val mic = recorder
    tap("finishVisit")
    until { backend.uploadsReceived() == 1 }
    val appointment = runBlocking { app.api.getAppointments() }.single()
    // Everything written before the error is sent: the server's audio size equals the bytes
    // written.
    assertEquals(mic.bytesWritten(), backend.audioOf(appointment.id).size.toLong())
    // The local visit folder is removed once sent.
    until { !app.store.visitDirectory(id).exists() }
  }

  @Test
  fun finishLeavesOneWaitingVisitWithTheTypedNameAndEveryChunkWritten() {
    newVisit()
    recording()
    rule.onNodeWithTag("typedName").performTextInput("Cy Moss")
    advance(3)
    // The typed name is saved with the visit a second after typing stops.
    until { app.store.readVisit(visitId)!!.patientName == "Cy Moss" }
    val id = visitId
    val mic = recorder
    // Points the client at an address where the connection fails, so finishing ends offline.
    app.api.baseUrl = "http://127.0.0.1:1"
    tap("finishVisit")
    until { app.outbox.errorState.value == ErrorKind.Offline }
    // Exactly one visit waits; it is cast to SessionMeta to read its fields.
    val waiting = app.store.listWaitingVisits().single() as SessionMeta
    assertEquals(id, waiting.sessionId)
    assertNotNull(waiting.finishedAt)
    assertEquals("Cy Moss", waiting.patientName)
    val audio = app.store.readAudioRecords(id, null)
    // The waiting visit's records equal the stored state, and sunrise equals the bytes written.
    assertEquals(audio.state, waiting.records)
    assertEquals(mic.bytesWritten(), audio.sunrise)
  }

  @Test
  fun aSecondVisitIsRecordedAfterTheFirstIsSent() {
    newVisit()
    recording()
    advance(2)
    tap("finishVisit")
    until { backend.uploadsReceived() == 1 }
    // The sent visit opens; back on Visits, "Start a visit" opens a new panel, not that visit.
    waitForTag("back")
    rule.onNodeWithTag("back").performClick()
    waitForTag("startVisit")
    rule.onNodeWithTag("startVisit").performClick()
    waitForTag("startRecording")
    recording()
    advance(2)
    tap("finishVisit")
    until { backend.uploadsReceived() == 2 }
    // Two separate appointments exist, one per visit.
    assertEquals(2, runBlocking { app.api.getAppointments() }.size)
  }

  @Test
  fun thePickersSearchListsOnlyTheMatchingPatient() {
    newVisit("Maren Holt", "Teo Brandt")
    rule.onNodeWithTag("patientPicker").performClick()
    waitFor("Teo Brandt")
    // Lowercase hol matches Holt, so the search ignores case and matches inside a name.
    rule.onNodeWithTag("patientSearch").performTextInput("hol")
    rule.onAllNodesWithText("Teo Brandt").assertCountEquals(0)
    rule.onNodeWithText("Maren Holt").performClick()
    rule.onNodeWithTag("patientPicker").assert(hasText("Maren Holt", substring = true))
  }

  @Test
  fun theThreeHourLimitFinishesTheVisitWithItsNotice() {
    newVisit()
    recording()
    advance(2)
    val id = visitId
    // Uploads fail three times, so the visit is still waiting when checked.
    backend.failNextUploads(3, 503)
    // Fires the max-duration info as the recorder reports its limit.
    recorder.infoListener.onInfo(RecordingManager.recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0)
    waitFor("Recording reached the 3-hour limit. It was saved and is being sent.")
    assertEquals("waiting", app.store.readVisit(id)!!.state)
  }

  @Test
  fun startStaysOffWhileTheMicrophoneIsRefused() {
    withPatients()
    app.prefs.putBoolean("visitGuided", true)
    start()
    waitForTag("startVisit")
    rule.onNodeWithTag("startVisit").performClick()
    rule.onNodeWithTag("startRecording").performClick()
    lateinit var activity: Activity
    scenario!!.onActivity { activity = it }
    val asked = shadowOf(activity).lastRequestedPermission
    // Answers the request with every permission denied.
    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    // runCatching turns the assertion into a condition that until can poll.
    until { runCatching { rule.onNodeWithTag("startRecording").assertIsNotEnabled() }.isSuccess }
    assertFalse(RecordingManager.state.value.active)
    // No visit folder was created.
    assertTrue(File(app.filesDir, "visits").list().isNullOrEmpty())
  }
}
