package com.zalravio.sunnychart

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import keystore.AndroidKeyStoreStub
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * README's start command: Android's start under Robolectric (SunnyApp, then MainActivity), and
 * what the first screen shows, its texts and test tags. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
  init {
    AndroidKeyStoreStub.install()
  }

  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  @Test
  fun start() {
    rule.waitForIdle()
    println(rule.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
  }
}
