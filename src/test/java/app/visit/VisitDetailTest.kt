/*
 * Drives the visit screen through MainActivity against the in-process HTTP backend, one behaviour
 * per test. Each test first creates Ana's account and visits with signedIn, and sends audio where
 * the case needs it, before open starts the app. The order matters: a status set on the server
 * afterwards is only seen on a later read. On that server each read of a visit moves it one stage
 * on, so reads made here and the screen's own polling share one progression. The until family of
 * waits idles the main looper, because the app's coroutines only run when the looper is idled.
 */
package app.visit

import android.app.KeyguardManager
import android.content.ClipboardManager
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.zalravio.sunnychart.ScreenTest
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper

/** A visit opened from the app's start: progress, note and transcript, edit, copy, sign, PDF, retry. */
class VisitDetailTest : ScreenTest() {
  /** The visit's audio; each status read after it moves the stand-in on a step (two make the note). */
  private fun upload(id: String, reads: Int = 0) = runBlocking {
    // The upload sets the visit to "transcribing" on the server. An empty body would be refused,
    // and a second upload of the same visit gets 409, so each visit is uploaded once.
    app.api.uploadAudio(id, 3, false) { it.write(byteArrayOf(1, 2, 3)) }
    // Each status read advances the visit. The first read gives "drafting" with a transcript, and
    // the second gives "review" with the note. With reads = 0 the screen's own polling does the
    // advancing.
    repeat(reads) { app.api.getAppointmentStatus(id) }
  }

  /** A visit of Bo Lind with its note ready. */
  private fun ready(): String = signedIn("Bo Lind")[0].also { upload(it, 2) }

  /** Opens the patient's visit from the Visits list, starting the app first unless [started]. */
  private fun open(patient: String = "Bo Lind", started: Boolean = false) {
    // started = true is for going back to the list from a running app, as the retry test does;
    // calling start again would launch a second activity.
    if (!started) start()
    waitForTag("visit-$patient")
    rule.onNodeWithTag("visit-$patient").performClick()
  }

  /**
   * The server's GET advances the visit as well. On a visit that is not yet in review, this read
   * moves it a stage.
   */
  private fun server(id: String) = runBlocking { app.api.getAppointment(id) }

  private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!

  private fun signingOn(secure: Boolean) {
    app.prefs.putBoolean("signing", true)
    // Sets whether Robolectric's keyguard reports a secure device, which the sign flow checks
    // before it prompts.
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(secure)
  }

  private fun sign() {
    rule.onNodeWithTag("signNote").performScrollTo().performClick()
    waitForTag("confirmSign")
    rule.onNodeWithTag("confirmSign").performClick()
  }

  @Test
  fun aVisitShowsSunnyAtWorkThenItsNoteWithFlaggedNumbersAndTranscript() {
    val id = signedIn("Bo Lind")[0]
    open()
    waitFor("Recording")
    rule.onNodeWithContentDescription("Recording, in progress").assertExists()
    upload(id)
    // Five seconds of idling let the screen's polling make the two reads that bring the visit from
    // transcribing to review.
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
    waitForTag("tab-Note")
    val field = rule.onNodeWithTag("note").fetchSemanticsNode().config[SemanticsProperties.EditableText]
    assertTrue(field.text.startsWith("SOAP note"))
    // The figures the stand-in flagged (3 bytes, about 1 second) are marked where the note has them.
    assertEquals(listOf("3", "1"), field.spanStyles.map { field.text.substring(it.start, it.end) })
    rule.onNodeWithTag("tab-Transcript").performClick()
    rule.onNodeWithText("Recording of the visit with Bo Lind", substring = true).assertExists()
    // Polling stopped once the status left drafting: a later change on the server doesn't show.
    runBlocking { app.api.signAppointment(id) }
    ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
    rule.waitForIdle()
    rule.onNodeWithTag("tab-Note").performClick()
    rule.onAllNodesWithTag("signedNote").assertCountEquals(0)
  }

  @Test
  fun editsSaveAsYouTypeAndOnLeaving() {
    val id = ready()
    open()
    waitForTag("note")
    rule.onNodeWithTag("note").performTextInput("Seen again. ")
    // One second of idling lets the save that follows typing run; until then polls the server for
    // it.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    until { server(id).note!!.contains("Seen again. ") }
    rule.onNodeWithTag("note").performTextInput("Back in a week. ")
    // This text is only saved by leaving, since the server is read right after going back, with no
    // idling.
    rule.onNodeWithTag("back").performClick()
    until { server(id).note!!.contains("Back in a week. ") }
  }

  @Test
  fun anUnchangedNoteIsNotSavedOnLeaving() {
    val id = ready()
    open()
    waitForTag("note")
    // The server's note now differs from what the screen loaded. Leaving with no edit must not
    // write the screen's copy back over it.
    runBlocking { app.api.updateAppointmentNote(id, "Written on the web.") }
    rule.onNodeWithTag("back").performClick()
    // Reading the server only after the list shows ensures that any save made on leaving has
    // already happened.
    waitForTag("visit-Bo Lind")
    assertEquals("Written on the web.", server(id).note)
  }

  @Test
  fun theMenuCopiesANoteWithNoFlaggedNumbersLeftAtOnceAndOffersNoPdfBeforeSigning() {
    ready()
    open()
    waitForTag("note")
    // The new text has no digits, so neither flagged figure, 3 nor 1, is left and the copy needs
    // no check.
    rule.onNodeWithTag("note").performTextReplacement("Seen, all fine.")
    rule.onNodeWithTag("visitMenu").performClick()
    // No PDF share is offered while the visit is only in review.
    rule.onAllNodesWithTag("sharePdf").assertCountEquals(0)
    // The popup ancestor picks the menu item over any other node that shows "Copy note".
    rule.onNode(hasText("Copy note") and hasAnyAncestor(isPopup())).performClick()
    assertEquals("Seen, all fine.", clipboard().primaryClip!!.getItemAt(0).text)
    rule.onNodeWithText("Copied").assertExists()
  }

  @Test
  fun copyWaitsUntilTheFlaggedNumbersAreChecked() {
    ready()
    open()
    waitForTag("copyNote")
    rule.onNodeWithTag("copyNote").performScrollTo().performClick()
    waitFor("Check the flagged numbers")
    // The two flagged figures are listed together as "3, 1".
    rule.onNodeWithText("3, 1").assertExists()
    assertNull(clipboard().primaryClip)
    rule.onNodeWithTag("confirmCopy").performClick()
    until { clipboard().primaryClip != null }
    assertTrue(clipboard().primaryClip!!.getItemAt(0).text.startsWith("SOAP note"))
  }

  @Test
  fun signingConfirmsTheClinicianThenShowsTheNoteSignedAndNotEditable() {
    val id = ready()
    signingOn(secure = true)
    open()
    waitFor("Needs your signature")
    sign()
    // A successful biometric session is what lets the sign request reach the server.
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    waitForTag("signedNote")
    // Once signed, the editable note and the sign button are both gone.
    rule.onAllNodesWithTag("note").assertCountEquals(0)
    rule.onAllNodesWithTag("signNote").assertCountEquals(0)
    assertEquals("signed", server(id).status)
  }

  @Test
  fun signingNeedsAScreenLockAndASuccessfulPrompt() {
    val id = ready()
    signingOn(secure = false)
    open()
    waitForTag("signNote")
    sign()
    // With no secure lock screen, signing stops at this message and never prompts.
    waitFor("Set a screen lock to sign notes")
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    sign()
    // The user cancels the prompt, so the sign request is never made and the server keeps
    // "review".
    ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
    waitFor("Couldn't confirm it's you. Try again.")
    assertEquals("review", server(id).status)
  }

  @Test
  fun aSignedNoteSharesAsAPdf() {
    val id = ready()
    // The visit is signed on the server before opening, so the screen loads it already signed.
    runBlocking { app.api.signAppointment(id) }
    open()
    waitForTag("visitMenu")
    rule.onNodeWithTag("visitMenu").performClick()
    rule.onNodeWithTag("sharePdf").performClick()
    var chooser: Intent? = null
    until {
      // nextStartedActivity hands each intent out once, so the elvis operator keeps the first one
      // found across polls.
      scenario!!.onActivity { chooser = chooser ?: shadowOf(it).nextStartedActivity }
      chooser != null
    }
    // The chooser carries the actual send intent as its EXTRA_INTENT.
    val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals(Intent.ACTION_SEND, send.action)
    assertEquals("application/pdf", send.type)
    val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
    // The PDF is read from the URI's path taken under the app's cache directory.
    Loader.loadPDF(File(app.cacheDir, uri.path!!)).use {
      assertTrue(PDFTextStripper().getText(it).contains("Visit with Bo Lind"))
    }
  }

  @Test
  fun aVisitThatDidNotFinishTriesAgainOrIsRecordedAgain() {
    val (sent, lost) = signedIn("Bo Lind", "Cy Moss")
    // Only the first visit gets audio. Its next read finds "transcribing" equal to failAt and
    // turns it "failed". The second visit never leaves "recording", so it fails with no audio
    // kept.
    upload(sent)
    backend.failAt(sent, "transcribing")
    backend.failAt(lost, "recording")
    open()
    waitFor("Sunny couldn't transcribe the recording. Trying again often works.")
    // Trying again reads the visit afresh; with no connection that fails on the card.
    val url = app.api.baseUrl
    // With the client pointed at this local port the retry's read fails, which puts the error on
    // the card.
    app.api.baseUrl = "http://127.0.0.1:9"
    rule.onNodeWithTag("retryVisit").performClick()
    waitForTag("retryError")
    // Restoring the address lets the later steps reach the server again.
    app.api.baseUrl = url
    rule.onNodeWithText("Try again").assertExists()
    rule.onNodeWithTag("back").performClick()
    open("Cy Moss", started = true)
    waitFor("The recording wasn't kept. Record this visit again to get a note.")
    rule.onNodeWithText("Record again").performClick()
    waitForTag("primer")
  }

  @Test
  fun aVisitThatFailedWhileDraftingSaysItsTranscriptIsSafe() {
    val id = signedIn("Bo Lind")[0]
    // Trace with failAt = "drafting": the first read moves "transcribing" to "drafting" and writes
    // the transcript. The next read finds the status equal to failAt and marks it "failed", so the
    // transcript stays on the visit.
    upload(id)
    backend.failAt(id, "drafting")
    open()
    waitFor("The transcript is safe. Sunny couldn't write the note, so try again.")
    rule.onNodeWithTag("retryVisit").assertExists()
  }
}
