/*
 * Exercises the signed-in shell from a fresh start: tab and page navigation, start-up recovery and
 * expiry of saved recordings, forced sign-out, the visit and patient lists, and the app lock.
 * saved() writes a SessionMeta and its audio straight into app.store, so start() finds recordings
 * in whatever state a test needs. away() sends the activity to the background, moves the
 * Robolectric clock and brings it back, which is how the lock's time rule is driven.
 */
package app.visit

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.SystemClock
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.zalravio.sunnychart.ScreenTest
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

/** The signed-in app from its start: tabs, pages, notices, the lists, forced sign-out, app lock. */
class ShellTest : ScreenTest() {
  /** A recording saved on this phone, as RecordingManager leaves one. */
  private fun saved(state: String, finishedAgo: Duration?, bytes: Int, userId: String?): String {
    val id = UUID.randomUUID().toString()
    val now = System.currentTimeMillis()
    // A null finishedAgo leaves the finish time null, as for a recording still in progress; its
    // start time is then now.
    val finished = finishedAgo?.let { now - it.toMillis() }
    val meta = SessionMeta(id, "verbal", state, finished ?: now, null, "Cy Moss", null, null, finished, false,
        userId, app.prefs.preferences.getString("clinicId", null), null, null)
    app.store.visitDirectory(id).mkdirs()
    app.store.saveMeta(meta)
    // With bytes at 0 no chunk is written, but the writer is still opened and closed.
    AudioWriter(app.store, id).use { if (bytes > 0) it.writeChunk(ByteArray(bytes) { 1 }, bytes) }
    return id
  }

  @Test
  fun tabsSwitchPagesAndBackClosesTheOpenPage() {
    signedIn("Bo Lind")
    start()
    waitFor("Bo Lind")
    rule.onNodeWithTag("tab-patients").performClick()
    rule.onNodeWithText("Your patients live here").assertDoesNotExist()
    waitFor("Bo Lind")
    rule.onNodeWithText("Bo Lind").performClick()
    rule.onNodeWithText("Start visit").assertExists()
    // With a patient open, the tab bar is gone until back closes the page.
    rule.onAllNodesWithTag("tab-visits").assertCountEquals(0)
    scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    rule.onNodeWithTag("tab-settings").performClick()
    rule.onNodeWithTag("signOut").assertExists()
    rule.onNodeWithTag("tab-ask").performClick()
    rule.onNodeWithText("Ask about your visits").assertExists()
  }

  @Test
  fun startUpRecoversAnUnfinishedRecordingAndRemovesExpiredOnesWithNotices() {
    signedIn()
    val me = app.prefs.preferences.getString("userId", null)
    // Worked set: an unfinished 4096-byte recording of this user is recovered and sent; another
    // account's one finished 73 h ago is past the 72 h limit and removed, while the one finished
    // 71 h ago stays; the 100-byte unfinished one is removed, not recovered.
    saved("recording", null, 4096, me)
    val expired = saved("waiting", Duration.ofHours(73), 4096, "someone-else")
    val kept = saved("waiting", Duration.ofHours(71), 4096, "someone-else")
    val short = saved("recording", null, 100, me)
    start()
    waitFor("A recording was removed because it wasn't sent within 72 hours.")
    rule.onNodeWithText("Sunnychart closed during your last visit", substring = true).assertExists()
    // The first notice's close button dismisses it for good; the recovered recording is sent.
    rule.onAllNodesWithContentDescription("Dismiss")[0].performClick()
    until { backend.uploadsReceived() == 1 }
    assertFalse(app.store.visitDirectory(expired).exists())
    assertFalse(app.store.visitDirectory(short).exists())
    assertTrue(app.store.visitDirectory(kept).exists())
    rule.onAllNodesWithText("Sunnychart closed during your last visit", substring = true).assertCountEquals(0)
  }

  @Test
  fun aRefusedSessionSignsOutAndSaysWhy() {
    signedIn()
    start()
    rule.onNodeWithTag("tab-visits").assertExists()
    // Only the next request reveals the revoked session, so a tab click is needed to trigger the
    // sign-out.
    backend.revokeAllSessions()
    rule.onNodeWithTag("tab-patients").performClick()
    until { app.signedOut.value }
    waitFor("You were signed out to keep patient notes safe.")
    assertNull(app.tokens.token)
  }

  @Test
  fun visitsListSearchesAndFiltersByStatus() {
    signedIn("Bo Lind", "Cy Moss")
    start()
    waitFor("Cy Moss")
    // The search is lower case yet finds the capitalised name.
    rule.onNodeWithTag("search").performTextInput("bo")
    rule.onAllNodesWithTag("visit-Cy Moss").assertCountEquals(0)
    rule.onNodeWithTag("visit-Bo Lind").assertExists()
    // Signed hides the new visit and Writing shows it, so a fresh visit counts as being written.
    rule.onNodeWithText("Signed").performClick()
    rule.onAllNodesWithTag("visit-Bo Lind").assertCountEquals(0)
    rule.onNodeWithText("Writing").performClick()
    rule.onNodeWithTag("visit-Bo Lind").assertExists()
    // A visit made elsewhere shows after pulling the list down.
    runBlocking { app.api.createAppointment(app.api.createPatient("Bodil Ek", null), null, "verbal") }
    // Dragging down from the row's centre pulls the list to refresh.
    rule.onNodeWithTag("visit-Bo Lind").performTouchInput { swipeDown(centerY, centerY + 800f) }
    waitFor("Bodil Ek")
  }

  @Test
  fun visitsListPollsWhileNotesAreWritten() {
    val id = signedIn("Bo Lind")[0]
    // Uploading audio to the first appointment starts its note being written.
    runBlocking { app.api.uploadAudio(id, 3, false) { it.write(byteArrayOf(1, 2, 3)) } }
    start()
    // Each read of a visit being written moves the stand-in one step; the list reads again in 15 s.
    waitFor("Writing note")
    // Moves the main looper's clock 15 s so the list's next read runs.
    ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS)
    waitFor("Note ready")
  }

  @Test
  fun patientsListSearchesByName() {
    signedIn("Bo Lind", "Cy Moss")
    start()
    rule.onNodeWithTag("tab-patients").performClick()
    waitFor("Cy Moss")
    // A row spans the list's width: the list's 96 dp only clear the start button below it.
    rule.onNodeWithText("Cy Moss").assertLeftPositionInRootIsEqualTo(0.dp)
    rule.onNodeWithTag("search").performTextInput("cy")
    rule.onAllNodesWithText("Bo Lind").assertCountEquals(0)
    rule.onNodeWithText("Cy Moss").assertExists()
  }

  @Test
  fun appLockCoversTheAppAfterTwoMinutesAway() {
    signedIn()
    app.prefs.putBoolean("appLock", true)
    // The lock only applies where the phone reports a usable screen lock.
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    start()
    rule.onNodeWithTag("tab-visits").assertExists()
    // 90 s away is under the two-minute limit, so nothing is covered; 3 minutes is over it.
    away(Duration.ofSeconds(90))
    rule.onNodeWithText("Sunnychart is locked").assertDoesNotExist()
    away(Duration.ofMinutes(3))
    rule.onNodeWithText("Sunnychart is locked").assertExists()
    // The lock screen asked for the phone's lock by itself; turned away, it stays and Unlock asks again.
    ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
    rule.onNodeWithText("Sunnychart is locked").assertExists()
    rule.onNodeWithTag("unlock").performClick()
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    rule.onNodeWithText("Sunnychart is locked").assertDoesNotExist()
  }

  private fun away(time: Duration) {
    // CREATED stops the activity, so the clock moves while the app is in the background, and
    // RESUMED brings it back.
    scenario!!.moveToState(Lifecycle.State.CREATED)
    ShadowSystemClock.advanceBy(time)
    scenario!!.moveToState(Lifecycle.State.RESUMED)
  }
}
