@file:JvmName("ComposeCalls")

package app.visit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.unit.dp

// Library functions whose JVM names Java can't write (inline-class parameters), one each, for the
// Java files that call them.

@JvmName("setLiveRegion")
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
  receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
}

@JvmName("updaterSet")
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)

@JvmName("spacedBy")
fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)

@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Float) = androidx.compose.foundation.shape.RoundedCornerShape(size.dp)

@JvmName("mutableStateOf")
fun <T> mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value)
