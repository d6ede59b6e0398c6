/*
 * Drives the Settings tab and the screens it leads to through the running activity under
 * Robolectric: each test signs in, opens Settings through settings(), acts on tagged nodes, then
 * checks the stored preferences, the token, the app's files and what the server answers. row() and
 * click() differ only in scrolling first, since rows low on the page may be off screen. unsent()
 * seeds one of this account's recordings that automatic sending leaves alone. phoneLock() sets
 * whether the shadow BiometricManager reports a usable screen lock. startedIntent() reads back the
 * activities the page launched.
 */
package app.visit

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.provider.Settings
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.zalravio.sunnychart.ScreenTest
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** The Settings tab, the guides and the microphone-off card, from the app's start. */
class SettingsTest : ScreenTest() {
  /** Starts the app and opens Settings once its profile and, after it, the signing preference have loaded. */
  private fun settings() {
    // The clinic name shows once the profile has loaded; waiting next for the "signing" key makes
    // later checks and clicks on the signing switch act on the server's value, not on the page's
    // first draw.
    start()
    rule.onNodeWithTag("tab-settings").performClick()
    waitFor("Reyes clinic")
    until { app.prefs.preferences.contains("signing") }
  }

  /**
   * performScrollTo fails when a node has no scrollable ancestor, so nodes that need no scrolling
   * go through click() instead.
   */
  private fun row(tag: String) = rule.onNodeWithTag(tag).performScrollTo().performClick()

  private fun click(tag: String) = rule.onNodeWithTag(tag).performClick()

  /** A recording saved on this phone and held back by the clinic's daily limit, as RecordingManager leaves one. */
  private fun unsent() {
    // With limitUntil at Long.MAX_VALUE the daily-limit hold never lapses during a test, so
    // nothing sends the recording by itself; an explicit send still passes the hold, as sendFirst
    // shows.
    app.prefs.preferences.edit().putLong("limitUntil", Long.MAX_VALUE).apply()
    val id = UUID.randomUUID().toString()
    val prefs = app.prefs.preferences
    app.store.visitDirectory(id).mkdirs()
    // State "waiting" with a finish time, plus the signed-in userId and clinicId, makes it a
    // finished recording that belongs to this account.
    app.store.saveMeta(SessionMeta(id, "verbal", "waiting", System.currentTimeMillis(), null, "Cy Moss", null, null,
        System.currentTimeMillis(), false, prefs.getString("userId", null), prefs.getString("clinicId", null), null, null))
    // 4096 bytes of audio, so an upload has a body to send.
    AudioWriter(app.store, id).use { it.writeChunk(ByteArray(4096) { 1 }, 4096) }
  }

  /**
   * With false the phone reports no usable lock, and the app lock row is not offered.
   */
  private fun phoneLock(on: Boolean) =
      Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(on)

  private fun startedIntent(): Intent {
    var intent: Intent? = null
    // onActivity runs the block on the main thread before returning; nextStartedActivity removes
    // the intent it returns, so successive calls yield the launched activities in order, and !!
    // fails the test if nothing was launched.
    scenario!!.onActivity { intent = shadowOf(it).nextStartedActivity }
    return intent!!
  }

  @Test
  fun guidesSearchAndOpenAGuideBackClosesItFirst() {
    signedIn()
    settings()
    row("guides")
    rule.onNodeWithText("Guides").assertExists()
    rule.onAllNodesWithTag("guide-consent").assertCountEquals(1)
    // Typing "signing" leaves the review guide in the list and filters out the consent guide.
    rule.onNodeWithText("Search guides").performTextInput("signing")
    rule.onAllNodesWithTag("guide-consent").assertCountEquals(0)
    click("guide-review")
    rule.onNodeWithText("Reviewing and signing a note").assertExists()
    rule.onNodeWithText("Open the visit from your list.").assertExists()
    rule.onNodeWithText("4").assertExists()
    // The first back closes the open guide and returns to the list; the second leaves the list for
    // Settings itself.
    scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    rule.onNodeWithText("Guides").assertExists()
    scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    rule.onNodeWithTag("signOut").assertExists()
  }

  @Test
  fun settingsShowTheProfileAndTheServersSigningPreference() {
    signedIn()
    runBlocking { app.api.setSigningEnabled(true) }
    phoneLock(false)
    settings()
    rule.onNodeWithText("Ana Reyes").assertExists()
    rule.onNodeWithText("ana@example.com").assertExists()
    // The server's preference was stored locally before the switch showed it.
    assertTrue(app.prefs.preferences.getBoolean("signing", false))
    rule.onNodeWithTag("signingToggle").assertIsOn()
    // This phone has no screen lock, so the app lock isn't offered.
    rule.onAllNodesWithTag("lockToggle").assertCountEquals(0)
  }

  @Test
  fun defaultTemplateIsPickedFromTheServersTemplates() {
    signedIn()
    app.prefs.putString("lastTemplateId", "progress")
    app.prefs.putBoolean("visitGuided", true)
    settings()
    waitFor("Progress note")
    // The first entry is the default; it clears the choice.
    rule.onNodeWithText("Default note template").performClick()
    rule.onAllNodesWithText("SOAP note")[0].performClick()
    // Picking the default stores an empty string; the key is not removed.
    assertEquals("", app.prefs.preferences.getString("lastTemplateId", null))
    rule.onNodeWithText("Default note template").performClick()
    rule.onNodeWithText("H&P").performClick()
    assertEquals("hp", app.prefs.preferences.getString("lastTemplateId", null))
    rule.onNodeWithText("H&P").assertExists()
    // The new-visit panel starts on the chosen template.
    rule.onNodeWithTag("tab-visits").performClick()
    rule.onNodeWithTag("startVisit").performClick()
    until { rule.onAllNodesWithContentDescription("Note template: H&P").fetchSemanticsNodes().isNotEmpty() }
  }

  @Test
  fun signingToggleSavesOnTheServer() {
    signedIn()
    settings()
    rule.onNodeWithTag("signingToggle").assertIsOff().performClick()
    // This line shows only after the server accepted the change, and only then is the switch on
    // and the preference stored.
    waitFor("Sign each note with your fingerprint")
    rule.onNodeWithTag("signingToggle").assertIsOn()
    assertTrue(app.prefs.preferences.getBoolean("signing", false))
    assertEquals(true, runBlocking { app.api.getSigningEnabled() })
  }

  @Test
  fun aFailedSigningSaveKeepsTheSwitchAndSaysSo() {
    signedIn()
    settings()
    // With the server stopped, the save fails; the switch stays off and no "signing" value of true
    // is written.
    backend.stop()
    rule.onNodeWithTag("signingToggle").performClick()
    waitFor("Couldn't save that")
    rule.onNodeWithTag("signingToggle").assertIsOff()
    assertFalse(app.prefs.preferences.getBoolean("signing", false))
  }

  @Test
  fun lockToggleAsksForTheLockFirst() {
    signedIn()
    phoneLock(true)
    settings()
    row("lockToggle")
    // Lets the biometric prompt open before the shadow answers it; success turns appLock on.
    rule.waitForIdle()
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    until { app.prefs.preferences.getBoolean("appLock", false) }
    rule.onNodeWithTag("lockToggle").assertIsOn()
    row("lockToggle")
    rule.waitForIdle()
    // Turning the lock off also asks first; a cancelled prompt leaves both the switch and the
    // stored flag on.
    ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
    rule.onNodeWithTag("lockToggle").assertIsOn()
    assertTrue(app.prefs.preferences.getBoolean("appLock", false))
  }

  @Test
  fun contactLinksOpenMailAndTheBrowser() {
    signedIn()
    settings()
    rule.onNodeWithText("Email the", substring = true).performScrollTo().performClick()
    val mail = startedIntent()
    assertEquals(Intent.ACTION_SENDTO, mail.action)
    assertEquals("mailto:", mail.dataString)
    val info = app.packageManager.getPackageInfo(app.packageName, 0)
    // The version is versionName with longVersionCode in brackets; the same text shows on the page
    // and heads the mail's subject.
    val version = "${info.versionName} (${info.longVersionCode})"
    rule.onNodeWithText(version).assertExists()
    assertEquals("Sunnychart $version", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    row("connectLink")
    assertEquals("https://vendor.example/connect", startedIntent().dataString)
    rule.onNodeWithText("Terms").performScrollTo().performClick()
    assertEquals("https://vendor.example/terms", startedIntent().dataString)
  }

  @Test
  fun signOutLeavesNothingOfTheAccount() {
    signedIn()
    app.prefs.putString("lastTemplateId", "hp")
    // A cached pdf folder, to show that signing out clears the cache directory too.
    File(app.cacheDir, "pdf").mkdirs()
    // The token is kept so it can be put back after sign-out and tried against the server.
    val token = app.tokens.token
    settings()
    // The page has stored the server's signing preference; signing out clears it with the rest.
    assertTrue(app.prefs.preferences.contains("signing"))
    row("signOut")
    click("confirmSignOut")
    waitFor("Meet Sunny, your visit scribe")
    assertNull(app.tokens.token)
    // The confirm step clears every stored preference, not only the account's keys.
    assertTrue(app.prefs.preferences.all.isEmpty())
    assertFalse(File(app.cacheDir, "pdf").exists())
    // The server ended the session too.
    app.tokens.saveToken(token)
    // Putting the old token back still fails the profile call, so the session was ended on the
    // server, not only forgotten here.
    assertTrue(runCatching { runBlocking { app.api.getUserProfile() } }.isFailure)
  }

  @Test
  fun unsentRecordingsWarnBeforeSignOutAndSendFirstSendsThem() {
    signedIn()
    unsent()
    settings()
    row("signOut")
    rule.onNodeWithTag("unsentWarning").assertExists()
    // Send first uploads the waiting recording and moves to the Visits tab without signing out;
    // the token is still present.
    click("sendFirst")
    until { backend.uploadsReceived() == 1 }
    rule.onNodeWithTag("tab-visits").assertIsSelected()
    assertNotNull(app.tokens.token)
  }

  @Test
  fun deleteAccountWithItsPasswordAfterTheWarning() {
    signedIn()
    unsent()
    settings()
    row("deleteAccount")
    // Leave anyway passes the unsent warning; Delete stays disabled until a password is typed.
    click("leaveAnyway")
    rule.onNodeWithTag("confirmDelete").assertIsNotEnabled()
    rule.onNodeWithTag("deletePassword").performTextInput("correct horse")
    click("confirmDelete")
    waitFor("Meet Sunny, your visit scribe")
    assertNull(app.tokens.token)
    // Signing in with the same password fails, so the account is gone on the server.
    assertTrue(runCatching { runBlocking { app.api.signIn("ana@example.com", "correct horse") } }.isFailure)
    // The unsent recording the warning spoke of is gone with the account.
    assertTrue(File(app.filesDir, "visits").list().isNullOrEmpty())
  }

  @Test
  fun deleteWithAWrongPasswordKeepsEverything() {
    signedIn()
    settings()
    row("deleteAccount")
    rule.onNodeWithTag("deletePassword").performTextInput("wrong horse")
    click("confirmDelete")
    // The error appears only after the server has refused the password, hence the wait.
    until { rule.onAllNodesWithTag("deleteError").fetchSemanticsNodes().isNotEmpty() }
    rule.onNodeWithText("That password isn't right. Try again.").assertExists()
    assertNotNull(app.tokens.token)
    // Nothing was cleared: still signed in, and the profile still loads.
    assertFalse(app.signedOut.value)
    assertEquals("Ana Reyes", runBlocking { app.api.getUserProfile() }.name)
  }

  @Test
  fun microphoneOffCardOpensTheAppsSystemSettings() {
    signedIn()
    start()
    rule.onNodeWithTag("startVisit").performClick()
    // The guide's next step asks for the microphone permission.
    rule.onNodeWithTag("guideNext").performClick()
    scenario!!.onActivity {
      val asked = shadowOf(it).lastRequestedPermission
      // Answers the request with -1 (PackageManager.PERMISSION_DENIED) for each asked permission,
      // as when the user refuses.
      it.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
    }
    rule.onNodeWithText("Microphone is off for Sunnychart").assertExists()
    rule.onNodeWithText("Open Settings").performClick()
    val intent = startedIntent()
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
    // The intent targets this app's own details page.
    assertEquals("package:com.zalravio.sunnychart", intent.dataString)
  }
}
