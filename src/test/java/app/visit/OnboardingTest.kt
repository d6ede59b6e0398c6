/*
 * Tests the signed-out screens from launch: the welcome story, password sign-in, second factor,
 * clinic choice, account creation, forgot-password help and the terms link. Accounts are made
 * through the API client and signed out before start, so each test begins at the welcome story
 * with an account already on the server. Success is judged by app.signedOut turning false, waited
 * for with until, and refusals by their message text showing.
 */
package app.visit

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import backend.Backend
import com.zalravio.sunnychart.ScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The welcome story, sign-in, sign-up and their help, from the app's start. */
class OnboardingTest : ScreenTest() {
  /**
   * Creates an account and signs it out, returning its email for the screens to type.
   */
  private fun account(): String {
    runBlocking {
      app.api.signUp("Ana Reyes", "ana@example.com", "correct horse", "Reyes clinic")
      app.api.signOut()
    }
    return "ana@example.com"
  }

  /**
   * Opens sign-in, fills both fields and submits; the button is scrolled into view before the
   * click.
   */
  private fun signIn(email: String, password: String) {
    rule.onNodeWithTag("openSignIn").performClick()
    rule.onNodeWithTag("email").performTextInput(email)
    rule.onNodeWithTag("password").performTextInput(password)
    rule.onNodeWithTag("submitSignIn").performScrollTo().performClick()
  }

  /**
   * Waits until at least one node has exactly this text.
   */
  private fun shows(text: String) = until { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

  @Test
  fun welcomeStoryOffersBothWaysIn() {
    start()
    rule.onNodeWithText("Meet Sunny, your visit scribe").assertExists()
    rule.onNodeWithTag("createAccount").assertExists()
    rule.onNodeWithTag("openSignIn").performClick()
    rule.onNodeWithText("Sign in to Sunnychart").assertExists()
  }

  @Test
  fun signInWithPasswordOpensTheApp() {
    val email = account()
    start()
    signIn(email, "correct horse")
    until { !app.signedOut.value }
    rule.onNodeWithTag("tab-visits").assertExists()
    // A default of true makes this fail unless false was actually stored.
    assertFalse(app.prefs.preferences.getBoolean("sessionEnded", true))
  }

  @Test
  fun wrongPasswordIsRefusedAndEmptyFieldsCantSubmit() {
    val email = account()
    start()
    rule.onNodeWithTag("openSignIn").performClick()
    // Submit stays off with both fields empty and with only the email filled.
    rule.onNodeWithTag("submitSignIn").assertIsNotEnabled()
    rule.onNodeWithTag("email").performTextInput(email)
    rule.onNodeWithTag("submitSignIn").assertIsNotEnabled()
    rule.onNodeWithTag("password").performTextInput("wrong horse")
    rule.onNodeWithTag("submitSignIn").performScrollTo().performClick()
    shows("That email or password isn't right.")
    // Still signed out after the refusal.
    assertTrue(app.signedOut.value)
  }

  @Test
  fun secondFactorAsksAgainAfterAWrongCode() {
    val email = account()
    val twoFactor = backend.enableTwoFactor(email)
    start()
    signIn(email, "correct horse")
    // Waits for the code field, which appears once the server asks for a second factor.
    until { rule.onAllNodesWithTag("twoFactorCode").fetchSemanticsNodes().isNotEmpty() }
    rule.onNodeWithTag("twoFactorCode").performTextInput("000000")
    rule.onNodeWithTag("submitTwoFactor").performClick()
    shows("That code isn't right. Try again.")
    // A fresh code computed from the secret at the current time.
    rule.onNodeWithTag("twoFactorCode").performTextInput(Backend.totp(twoFactor.secret, System.currentTimeMillis()))
    rule.onNodeWithTag("submitTwoFactor").performClick()
    until { !app.signedOut.value }
  }

  @Test
  fun severalClinicsAreOfferedToChooseFrom() {
    runBlocking {
      app.api.signUp("Ana Reyes", "ana@example.com", "correct horse", "North clinic")
      app.api.createOrganization("South clinic")
      app.api.signOut()
    }
    start()
    signIn("ana@example.com", "correct horse")
    // Clinic rows are tagged with clinic- followed by the clinic name.
    until { rule.onAllNodesWithTag("clinic-South clinic").fetchSemanticsNodes().isNotEmpty() }
    rule.onNodeWithTag("clinic-South clinic").performClick()
    until { !app.signedOut.value }
    // The stored clinicId must match the session's clinic after the choice.
    assertEquals(runBlocking { app.api.getSession().clinicId }, app.prefs.preferences.getString("clinicId", null))
  }

  @Test
  fun clinicThatRequiresTwoFactorSetupSaysSo() {
    val email = account()
    backend.requireTwoFactorSetup(email, true)
    start()
    signIn(email, "correct horse")
    // The screen must show the exception's default message.
    shows(TwoStepRequiredException().message!!)
    assertTrue(app.signedOut.value)
  }

  @Test
  fun createAccountOpensTheAppAndRefusesATakenEmail() {
    val taken = account()
    start()
    rule.onNodeWithTag("createAccount").performClick()
    rule.onNodeWithTag("name").performTextInput("Ben Ode")
    rule.onNodeWithTag("email").performTextInput(taken)
    rule.onNodeWithTag("password").performTextInput("correct horse battery")
    rule.onNodeWithTag("submitCreate").performScrollTo().performClick()
    // The taken email is refused, and a way to sign in instead is offered.
    shows("This email already has an account.")
    rule.onNodeWithTag("signInInstead").assertExists()
    // Typing x appends to the taken email, giving an address with no account, so the same form
    // then succeeds.
    rule.onNodeWithTag("email").performTextInput("x")
    rule.onNodeWithTag("submitCreate").performScrollTo().performClick()
    until { !app.signedOut.value }
    assertEquals("Ben Ode", runBlocking { app.api.getUserProfile().name })
  }

  @Test
  fun forgotPasswordHelpCopiesTheSupportAddress() {
    start()
    rule.onNodeWithTag("openSignIn").performClick()
    rule.onNodeWithTag("forgot").performScrollTo().performClick()
    rule.onNodeWithTag("copyAddress").performScrollTo().performClick()
    // The clipboard's first item must be the support address from ThemeColors.
    val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
    assertEquals(ThemeColors.supportEmail, clip.getItemAt(0).text.toString())
  }

  @Test
  fun termsLinkOpensTheBrowser() {
    start()
    rule.onNodeWithTag("createAccount").performClick()
    rule.onNodeWithText("Terms").performScrollTo().performClick()
    var intent: Intent? = null
    // Reads the activity the Terms tap started; the bare intent!! that follows fails the test if
    // none was started.
    scenario!!.onActivity { intent = shadowOf(it).nextStartedActivity }
    intent!!
    assertEquals(Intent.ACTION_VIEW, intent!!.action)
    // The intent views the terms page address.
    assertEquals("https://vendor.example/terms", intent!!.dataString)
  }
}
