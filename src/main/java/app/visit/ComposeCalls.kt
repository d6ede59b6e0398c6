@file:JvmName("ComposeCalls")

package app.visit

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

// Library functions whose JVM names Java can't write (inline-class parameters), one each, for the
// Java files that call them.

@JvmName("setLiveRegion")
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
  receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
}
