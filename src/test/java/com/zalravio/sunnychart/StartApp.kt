package com.zalravio.sunnychart

import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Test

/**
 * README's start command: Android's start under Robolectric (SunnyApp, then MainActivity) against
 * the backend stand-in, and what the first screen shows, its texts and test tags. Not part of the
 * test run.
 */
class StartApp : ScreenTest() {
  @Test
  fun firstScreen() {
    start()
    rule.waitForIdle()
    println("Backend stand-in at ${backend.url()}")
    println(rule.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
  }
}
