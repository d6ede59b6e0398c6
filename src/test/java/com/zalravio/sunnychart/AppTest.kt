package com.zalravio.sunnychart

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.visit.AppLock
import backend.Backend
import http.AndroidHttpStub
import keystore.AndroidKeyStoreStub
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A test of the app as Android starts it, with the backend stand-in behind its client. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
  lateinit var backend: Backend
  val app: SunnyApp
    get() = ApplicationProvider.getApplicationContext()

  init {
    AndroidKeyStoreStub.install()
    AndroidHttpStub.install()
  }

  @Before
  fun startBackend() {
    // The lock lives as long as the process; each test is a fresh start of the app.
    AppLock.state.value = false
    backend = Backend.start()
    app.api.baseUrl = backend.url()
  }

  @After
  fun stopBackend() {
    // Work the app left running would write its states after the test, into the next one.
    app.appScope.cancel()
    backend.stop()
  }
}

/** An [AppTest] that launches MainActivity and drives its screens. */
abstract class ScreenTest : AppTest() {
  @get:Rule val rule = createEmptyComposeRule()
  var scenario: ActivityScenario<MainActivity>? = null

  fun start() {
    scenario = ActivityScenario.launch(MainActivity::class.java)
  }

  /** Signs Ana up on the stand-in and gives each of [patients] a visit; returns the visits' ids. */
  fun signedIn(vararg patients: String): List<String> {
    val ids = runBlocking {
      app.api.signUp("Ana Reyes", "ana@example.com", "correct horse", "Reyes clinic")
      patients.map { app.api.createAppointment(app.api.createPatient(it, null), null, "verbal") }
    }
    app.signedOut.value = false
    return ids
  }

  /**
   * Waits until [condition] holds, running meanwhile what the app posts to the main looper (its
   * coroutines run there, and the rule's wait alone doesn't run them).
   */
  fun until(millis: Long = 15_000, condition: () -> Boolean) =
      rule.waitUntil(millis) { ShadowLooper.idleMainLooper(); condition() }

  fun waitFor(text: String) = until { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

  fun waitForTag(tag: String) = until { rule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

  @After
  fun close() {
    scenario?.close()
    ShadowLooper.idleMainLooper()
  }
}
