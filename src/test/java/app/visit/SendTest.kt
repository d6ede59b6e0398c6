package app.visit

import android.app.NotificationManager
import android.net.ConnectivityManager
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import com.zalravio.sunnychart.ScreenTest
import java.io.File
import java.net.ServerSocket
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork

/** Sending finished recordings from the app's start: the upload, its errors, the banners, the sheet, the reminder. */
class SendTest : ScreenTest() {
  private val audio = ByteArray(6000) { (it % 251).toByte() }
  private val me get() = app.prefs.preferences.getString("userId", null)

  /** A finished visit as RecordingManager leaves it: waiting, with finishedAt and its record count. */
  private fun saved(userId: String? = me, records: Int = 1): String {
    val id = UUID.randomUUID().toString()
    val now = System.currentTimeMillis()
    app.store.visitDirectory(id).mkdirs()
    app.store.saveMeta(SessionMeta(id, "written", "waiting", now - 60_000, null, "Cy Moss", "soap", null, now,
        false, userId, app.prefs.preferences.getString("clinicId", null), records, null))
    AudioWriter(app.store, id).use { it.writeChunk(audio, audio.size) }
    return id
  }

  /** A base URL where nothing answers, as when the phone is offline. */
  private val offline = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }

  /** The "Discard" of the "Discard recording?" confirm, not those of the rows behind it. */
  private fun confirmDiscard() =
      rule.onNode(hasText("Discard") and hasAnyAncestor(hasAnyDescendant(hasText("Discard recording?")))).performClick()

  /** The stand-in would take the recording now, but an automatic send waits; Send now passes the hold. */
  private fun heldUntilSendNow() {
    app.sendPendingRecordings(false)
    ShadowLooper.idleMainLooper()
    Thread.sleep(500)
    assertEquals(0, backend.uploadsReceived())
    rule.onNodeWithTag("sendWaiting").performClick()
    until { backend.uploadsReceived() == 1 }
  }

  @Test
  fun aFinishedRecordingIsSentAndItsLocalCopyDeleted() {
    signedIn()
    val id = saved()
    start()
    until { app.outbox.recent.value.isNotEmpty() }
    val appointment = app.outbox.recent.value.single()
    // The stand-in holds the very bytes recorded, under a new patient and an appointment made with
    // the visit's template and consent.
    assertArrayEquals(audio, backend.audioOf(appointment))
    assertFalse(app.store.visitDirectory(id).exists())
    runBlocking {
      assertEquals(listOf("Cy Moss"), app.api.getPatients().map { it.name })
      assertEquals("written", app.api.getAppointment(appointment).consent?.first)
      assertTrue(app.api.getAppointment(appointment).note!!.startsWith("SOAP note"))
    }
  }

  @Test
  fun serverErrorsBackOffDoublingAndTheResumedSendMakesNothingTwice() {
    signedIn()
    saved()
    // Each send tries the audio three times, so two sends fail.
    backend.failNextUploads(6, 503)
    start()
    until { app.uploadLimiter.failures == 1 }
    waitFor("It didn't send. It's safe on this phone.")
    assertEquals(30_000.0, (app.uploadLimiter.blockedUntil - System.currentTimeMillis()).toDouble(), 3000.0)
    rule.onNodeWithTag("sendWaiting").performClick()
    until { app.uploadLimiter.failures == 2 }
    assertEquals(60_000.0, (app.uploadLimiter.blockedUntil - System.currentTimeMillis()).toDouble(), 3000.0)
    heldUntilSendNow()
    until { app.uploadLimiter.failures == 0 }
    // The patient and appointment the first attempt made were kept in the meta and reused.
    runBlocking {
      assertEquals(1, app.api.getPatients().size)
      assertEquals(1, app.api.getAppointments().size)
    }
  }

  @Test
  fun theDailyLimitHoldsSendingUntilMidnight() {
    signedIn()
    saved()
    backend.failNextUploads(3, 429, "daily_limit")
    start()
    waitFor("You've reached today's limit of 30 visits.")
    val midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    until { app.prefs.preferences.getLong("limitUntil", 0L) == midnight }
    heldUntilSendNow()
  }

  @Test
  fun offlineKeepsTheRecordingAndSendNowSendsItOnceBackOnline() {
    signedIn()
    val id = saved()
    app.api.baseUrl = offline
    start()
    waitFor("No connection. It's safe on this phone")
    rule.onNodeWithText("1 recording is waiting to send.").assertExists()
    assertTrue(app.store.visitDirectory(id).exists())
    app.api.baseUrl = backend.url()
    rule.onNodeWithTag("sendWaiting").performClick()
    until { !app.store.visitDirectory(id).exists() }
    assertEquals(1, backend.uploadsReceived())
    until { rule.onAllNodesWithText("waiting to send", substring = true).fetchSemanticsNodes().isEmpty() }
  }

  @Test
  fun anotherAccountsRecordingIsNotSentAndItWasMeClaimsAnUnownedOne() {
    signedIn()
    val theirs = saved(userId = "someone-else")
    val unowned = saved(userId = null)
    start()
    waitFor("A visit recorded by another account is waiting.")
    rule.onNodeWithText("Which account recorded this?").assertExists()
    assertEquals(0, backend.uploadsReceived())
    rule.onNodeWithTag("claimMine").performClick()
    until { !app.store.visitDirectory(unowned).exists() }
    assertEquals(1, backend.uploadsReceived())
    // Theirs stays until it is discarded, after a confirm.
    rule.onNodeWithTag("discardTheirs").performClick()
    rule.onNodeWithText("Discard recording?").assertExists()
    confirmDiscard()
    until { !app.store.visitDirectory(theirs).exists() }
    assertEquals(1, backend.uploadsReceived())
  }

  @Test
  fun signInAsThemLeavesTheirRecordingForThemToSend() {
    runBlocking { app.api.signUp("Bo Lind", "bo@example.com", "correct horse", "Lind clinic") }
    val theirs = saved()
    signedIn()
    start()
    rule.onNodeWithTag("signInAsThem").performClick()
    waitFor("Meet Sunny, your visit scribe")
    assertTrue(app.store.visitDirectory(theirs).exists())
    runBlocking { app.api.signIn("bo@example.com", "correct horse") }
    app.signedOut.value = false
    app.sendPendingRecordings(true)
    until { backend.uploadsReceived() == 1 }
  }

  @Test
  fun aDamagedAndARefusedRecordingAreMarkedAndTheSavedRecordingsSheetRetriesOrDiscardsThem() {
    signedIn()
    val damaged = saved(records = 2)
    val refused = saved()
    val unreadable = UUID.randomUUID().toString()
    app.store.visitDirectory(unreadable).mkdirs()
    File(app.store.visitDirectory(unreadable), "meta").writeBytes(ByteArray(40) { 3 })
    backend.failNextUploads(1, 400)
    start()
    waitFor("2 recordings couldn't be sent.")
    assertEquals("damaged", app.store.readVisit(damaged)!!.failure)
    assertEquals("rejected 400 TRY_AGAIN_LATER", app.store.readVisit(refused)!!.failure)
    rule.onNodeWithTag("failedDetails").performClick()
    waitFor("Saved recordings")
    rule.onAllNodesWithText("Visit from", substring = true).assertCountEquals(2)
    rule.onNodeWithText("A recording that can't be opened on this phone").assertExists()
    // Only the refused one can be tried again: its failure is cleared and it is sent.
    rule.onNodeWithText("Try again").performClick()
    until { backend.uploadsReceived() == 1 }
    until { rule.onAllNodesWithText("Visit from", substring = true).fetchSemanticsNodes().size == 1 }
    // The damaged row's discard, then the unreadable one's, each after its confirm.
    rule.onAllNodesWithText("Discard")[0].performClick()
    confirmDiscard()
    until { !app.store.visitDirectory(damaged).exists() }
    rule.onNodeWithText("Discard").performClick()
    confirmDiscard()
    until { !app.store.visitDirectory(unreadable).exists() }
  }

  @Test
  fun aNetworkThatComesBackSendsWhatWaitsAfterASecondAndAHalf() {
    signedIn()
    start()
    rule.onNodeWithTag("tab-visits").assertExists()
    saved()
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val callback = shadowOf(connectivity).networkCallbacks.single { it is NetworkRestoreCallback }
    callback.onAvailable(ShadowNetwork.newInstance(1))
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    assertEquals(0, backend.uploadsReceived())
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    until { backend.uploadsReceived() == 1 }
  }

  @Test
  fun leavingTheAppRemindsOnlyOfThisUsersWaitingRecording() {
    signedIn()
    saved(userId = "someone-else")
    start()
    waitFor("A visit recorded by another account is waiting.")
    val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    scenario!!.moveToState(Lifecycle.State.CREATED)
    assertNull(notifications.getNotification(2))
    scenario!!.moveToState(Lifecycle.State.RESUMED)
    // One of this user's, left unsent while offline.
    app.api.baseUrl = offline
    saved()
    runBlocking { app.outbox.updateStates() }
    scenario!!.moveToState(Lifecycle.State.CREATED)
    assertEquals("A recording is waiting to send", shadowOf(notifications.getNotification(2)).contentTitle)
    scenario!!.moveToState(Lifecycle.State.RESUMED)
    assertNull(notifications.getNotification(2))
  }

  @Test
  fun theRecordingPageAfterFinishSaysNotSentYetAndSendNowOpensTheVisit() {
    val atRest = RecordingManager.state.value
    try {
      signedIn()
      app.prefs.putBoolean("visitGuided", true)
      start()
      waitFor("Start a visit")
      rule.onAllNodesWithText("Start a visit")[0].performClick()
      // Finish leaves a waiting visit and hands it over as the state's finished meta; offline, it stays.
      app.api.baseUrl = offline
      val meta = app.store.readVisit(saved())
      RecordingManager.state.value =
          RecordingState(false, false, false, false, 0L, emptyList<Any>(), "", emptyList<Any>(), null, null, "", false, meta)
      waitFor("Not sent yet")
      waitFor("Send it when you're back online.")
      rule.onNodeWithTag("backToVisits").assertExists()
      // The first audio attempt fails, so the page shows that it is sending while it waits to try again.
      app.api.baseUrl = backend.url()
      backend.failNextUploads(1, 503)
      rule.onNodeWithTag("sendNow").performClick()
      until { rule.onAllNodesWithText("Sending the recording securely\u2026").fetchSemanticsNodes().isNotEmpty() }
      rule.onNodeWithTag("sendingNote").assertExists()
      until { backend.uploadsReceived() == 1 }
      // Once sent, the visit opens in place of the recording page.
      until { rule.onAllNodesWithTag("back").fetchSemanticsNodes().isNotEmpty() }
      rule.onNodeWithTag("backToVisits").assertDoesNotExist()
    } finally {
      RecordingManager.state.value = atRest
    }
  }
}
