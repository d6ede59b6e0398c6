package com.zalravio.sunnychart

import androidx.test.core.app.ApplicationProvider
import app.visit.AppLock
import backend.Backend
import http.AndroidHttpStub
import keystore.AndroidKeyStoreStub
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    backend.stop()
  }
}
