/*
 * Drives the app's API client against a backend started for the tests. It checks sign-up, sign-in
 * with a second factor or a clinic choice, sign-out after an unauthorized reply, and audio upload
 * retries. Each test signs up through the client, then calls backend hooks such as
 * enableTwoFactor, failNextUploads or stop to set how the server behaves next. Sign-in runs in an
 * async coroutine, and the test answers its prompts by polling the shared SessionLoader and
 * UploadCoordinator objects for a pending job and completing that job.
 */
package app.visit

import backend.Backend
import com.zalravio.sunnychart.AppTest
import java.io.IOException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** SunnyApp's own client against the backend stand-in. */
class ApiClientTest : AppTest() {
  /**
   * A getter, so each use reads the client of whichever app the base class holds at that moment.
   */
  private val api get() = app.api

  /** Completes the sign-in's second-factor prompt once it shows. */
  private suspend fun answerTwoFactor(code: String, backup: Boolean, signIn: Deferred<*>): String? {
    // Polls every 10 ms until the sign-in publishes a prompt; there is no timeout, so a sign-in
    // that never prompts hangs the test.
    while (SessionLoader.activeJob == null) delay(10)
    val prompt = SessionLoader.activeJob!!
    // Read before answering, so any retry notice is captured as the prompt showed it; null when
    // there is no loading value or it has no text.
    val shown = SessionLoader.loadingFlow.value?.text
    // The answer is the code paired with the flag that marks it as a backup code.
    prompt.complete(code to backup)
    // Until the sign-in asks again or ends.
    while (!signIn.isCompleted && SessionLoader.activeJob.let { it == null || it === prompt }) delay(10)
    // Returns what the prompt said when it appeared, not anything shown after the answer.
    return shown
  }

  @Test
  fun signUpMakesTheClinicAndRemembersWhoSignedIn() = runBlocking {
    api.signUp("Ana Reyes", "ana@example.com", "correct horse", "Reyes clinic")
    assertNotNull(app.tokens.token)
    val session = api.getSession()
    assertTrue(session.clinicId.isNotEmpty())
    // Sign-up must leave both ids in preferences, under userId and clinicId, equal to the server's
    // session.
    assertEquals(session.userId, app.prefs.preferences.getString("userId", null))
    assertEquals(session.clinicId, app.prefs.preferences.getString("clinicId", null))
    assertEquals("Ana Reyes", api.getUserProfile().name)
    assertEquals("Reyes clinic", api.getUserProfile().clinic)
  }

  @Test
  fun signUpRefusalsKeepNoSession() = runBlocking {
    api.signUp("Ana Reyes", "ana@example.com", "correct horse", "Reyes clinic")
    api.signOut()
    try {
      api.signUp("Ana Again", "ana@example.com", "correct horse", "Other clinic")
      fail()
    } catch (e: HttpException) {
      // The refusal reason is checked against the raw response body.
      assertEquals("USER_ALREADY_EXISTS", e.responseBody)
    }
    // The refused sign-up must leave no token, after the sign-out just before it.
    assertNull(app.tokens.token)
  }

  @Test
  fun secondFactorTakesTheRightCodeAndAsksAgainAfterAWrongOne() = runBlocking {
    api.signUp("Ana Reyes", "ana@example.com", "correct horse", "Reyes clinic")
    api.signOut()
    val twoFactor = backend.enableTwoFactor("ana@example.com")
    val signIn = async { api.signIn("ana@example.com", "correct horse") }
    // The first prompt carries no text, so null comes back; the all-zero code is then refused.
    assertNull(answerTwoFactor("000000", false, signIn))
    // A code computed now from the secret is accepted; what this second prompt showed is the
    // notice the wrong code caused.
    val again = answerTwoFactor(Backend.totp(twoFactor.secret, System.currentTimeMillis()), false, signIn)
    assertEquals("That code isn't right. Try again.", again)
    signIn.await()
    assertNotNull(app.tokens.token)
    // After success the loading state is cleared to null.
    assertNull(SessionLoader.loadingFlow.value)
  }

  @Test
  fun backupCodeSignsInOnce() = runBlocking {
    api.signUp("Ana Reyes", "ana@example.com", "correct horse", "Reyes clinic")
    api.signOut()
    // The first backup code from the set returned when two-factor is switched on.
    val code = backend.enableTwoFactor("ana@example.com").backupCodes[0]
    val first = async { api.signIn("ana@example.com", "correct horse") }
    answerTwoFactor(code, true, first)
    first.await()
    api.signOut()
    val second = async { runCatching { api.signIn("ana@example.com", "correct horse") } }
    // The same backup code used a second time is refused, so the sign-in prompts again with the
    // retry notice.
    answerTwoFactor(code, true, second)
    assertEquals("That code isn't right. Try again.", SessionLoader.loadingFlow.value?.text)
    // Giving up at the prompt ends the sign-in without a session.
    SessionLoader.activeJob!!.complete(null)
    // runCatching turns that ending into a failed result holding a SessionException instead of
    // throwing in the test.
    assertTrue(second.await().exceptionOrNull() is SessionException)
    assertNull(app.tokens.token)
  }

  @Test
  fun anExpiredSecondFactorAsksForThePasswordAgain() = runBlocking {
    api.signUp("Ana Reyes", "ana@example.com", "correct horse", "Reyes clinic")
    api.signOut()
    val twoFactor = backend.enableTwoFactor("ana@example.com")
    val signIn = async { runCatching { api.signIn("ana@example.com", "correct horse") } }
    // Waits for the prompt first, so the challenge being expired is the one already issued.
    while (SessionLoader.activeJob == null) delay(10)
    backend.expireTwoFactorChallenges()
    // A correct code now ends the sign-in with SignInTimeoutException instead of another prompt;
    // answerTwoFactor returns because the sign-in completed.
    answerTwoFactor(Backend.totp(twoFactor.secret, System.currentTimeMillis()), false, signIn)
    assertTrue(signIn.isCompleted)
    assertTrue(signIn.await().exceptionOrNull() is SignInTimeoutException)
    assertNull(app.tokens.token)
  }

  @Test
  fun severalClinicsAskWhichOne() = runBlocking {
    api.signUp("Ana Reyes", "ana@example.com", "correct horse", "North clinic")
    // The returned clinic id is later given as the chosen answer.
    val south = api.createOrganization("South clinic")
    api.signOut()
    val signIn = async { api.signIn("ana@example.com", "correct horse") }
    while (UploadCoordinator.choice == null) delay(10)
    // The choices pair an id with a clinic name; names are sorted so the check does not depend on
    // the order offered.
    assertEquals(listOf("North clinic", "South clinic"), UploadCoordinator.choices.value!!.map { it.second }.sorted())
    // Completing with an id picks that clinic; the session and the stored clinicId must then both
    // equal it.
    UploadCoordinator.choice!!.complete(south)
    signIn.await()
    assertEquals(south, api.getSession().clinicId)
    assertEquals(south, app.prefs.preferences.getString("clinicId", null))
  }

  @Test
  fun wrongPasswordAndTwoFactorSetupFailWithoutSession() = runBlocking {
    api.signUp("Ana Reyes", "ana@example.com", "correct horse", "Reyes clinic")
    api.signOut()
    try {
      // A wrong password surfaces as ServerException, with no token kept.
      api.signIn("ana@example.com", "wrong horse")
      fail()
    } catch (e: ServerException) {
      assertNull(app.tokens.token)
    }
    // With setup required, even the right password fails with TwoStepRequiredException.
    backend.requireTwoFactorSetup("ana@example.com", true)
    try {
      api.signIn("ana@example.com", "correct horse")
      fail()
    } catch (e: TwoStepRequiredException) {
      assertNull(app.tokens.token)
    }
  }

  @Test
  fun unauthorizedClearsTheTokenAndSignsOut() = runBlocking {
    api.signUp("Ana Reyes", "ana@example.com", "correct horse", "Reyes clinic")
    // Reset first, so the later assertTrue proves the unauthorized reply set it.
    app.signedOut.value = false
    // Invalidates the token on the server while the client still holds it.
    backend.revokeAllSessions()
    try {
      api.getPatients()
      fail()
    } catch (e: ServerException) {
      assertNull(app.tokens.token)
    }
    assertTrue(app.signedOut.value)
    // The sign-out is also persisted under sessionEnded.
    assertTrue(app.prefs.preferences.getBoolean("sessionEnded", false))
  }

  /**
   * Signs up, creates a patient and an appointment for it, and returns the appointment id.
   */
  private suspend fun newAppointment(): String {
    api.signUp("Ana Reyes", "ana@example.com", "correct horse", "Reyes clinic")
    return api.createAppointment(api.createPatient("Bed 4", null), null, "verbal")
  }

  @Test
  fun uploadIsRetriedOnServerErrorsAndGivenUpAfterThreeAttempts() = runBlocking {
    // 4096 bytes cycling through every byte value, so a truncated or reordered upload would not
    // match.
    val audio = ByteArray(4096) { it.toByte() }
    val first = newAppointment()
    // Two failures then success: the third attempt stores the audio.
    backend.failNextUploads(2, 503)
    api.uploadAudio(first, audio.size.toLong(), false) { it.write(audio) }
    assertArrayEquals(audio, backend.audioOf(first))

    val second = api.createAppointment(api.createPatient("Bed 5", null), null, "verbal")
    // Three 503 replies use up all three attempts, so the last HttpException, with code 503,
    // escapes.
    backend.failNextUploads(3, 503)
    try {
      api.uploadAudio(second, audio.size.toLong(), false) { it.write(audio) }
      fail()
    } catch (e: HttpException) {
      assertEquals(503, e.code)
    }
    // Only the first appointment's audio was ever received.
    assertEquals(1, backend.uploadsReceived())
  }

  @Test
  fun alreadyUploadedCountsAsDoneOnlyWhenAllowedAndStored() = runBlocking {
    val audio = ByteArray(4096) { 7 }
    val id = newAppointment()
    api.uploadAudio(id, audio.size.toLong(), false) { it.write(audio) }
    try {
      // With the flag false, a second upload of stored audio is refused with 409.
      api.uploadAudio(id, audio.size.toLong(), false) { it.write(audio) }
      fail()
    } catch (e: HttpException) {
      assertEquals(409, e.code)
    }
    // A resumed upload whose audio the server already holds is done.
    api.uploadAudio(id, audio.size.toLong(), true) { it.write(audio) }
    assertEquals(1, backend.uploadsReceived())
    assertFalse(api.getAppointmentStatus(id) in setOf("recording", "failed"))
  }

  @Test
  fun offlineUploadFailsAfterThreeAttempts() = runBlocking {
    val id = newAppointment()
    // With the server down every attempt fails to connect, so an IOException reaches the caller
    // after three tries.
    backend.stop()
    try {
      api.uploadAudio(id, 3, false) { it.write(byteArrayOf(1, 2, 3)) }
      fail()
    } catch (e: IOException) {
    }
    // Puts a freshly started backend in the shared field, since the stopped one serves no further
    // calls.
    backend = Backend.start()
  }
}
