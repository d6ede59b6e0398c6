package com.zalravio.sunnychart

import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The app starts as Android starts it: the Application, then the launcher activity. */
class StartTest : AppTest() {
  @Test
  fun startsSignedOutInASecureComposeWindow() {
    // onCreate wired everything, and with no stored session the app is signed out.
    assertTrue(app.signedOut.value)
    assertEquals(app, SunnyApp.instance)
    assertTrue(app.outbox.waitingState.value.isEmpty())

    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = controller.get()
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    assertTrue(content!!.getChildAt(0) is ComposeView)
    assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    controller.pause().stop().destroy()
    ShadowLooper.idleMainLooper()
  }
}
