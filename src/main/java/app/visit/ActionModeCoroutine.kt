/*
 * Runs UI sessions that suspend until they end: each publishes state on its host, waits for a
 * completion signal, and clears that state in a finally block, so cancellation also tears it down.
 * The action mode session may have to post its start to the view's thread.
 */
package app.visit

import android.os.Looper
import actionmode.ActionModeCallbackWrapper
import actionmode.ActionModeCallbacks
import actionmode.ActionModeHost
import actionmode.ActionModeSignal
import actionmode.HostAction
import androidx.compose.material3.internal.a_2
import gesture.GestureTarget
import gesture.TargetProvider
import menu.MenuHost
import menu.MenuRequest
import menu.PendingMenu
import tasks.PostedTask

suspend fun actionModeSession(host: ActionModeHost, request: MenuRequest) {
    val session = host.session
    val view = host.view
    val signal = ActionModeSignal()
    var modeCallback = ActionModeCallbacks(signal, HostAction(host, request, 0), HostAction(host, request, 1), view)
    // An optional filter may replace the callbacks; if it returns null, the original callbacks are
    // kept.
    host.callbackFilter?.let { filter ->
        (filter(modeCallback) as ActionModeCallbacks?)?.let { modeCallback = it }
    }
    // Undoes everything the session set on the host; it runs both when the start is refused and
    // when the wait ends.
    fun cleanUp() {
        session.release()
        host.actionMode?.finish()
        host.pendingStart?.let(view::removeCallbacks)
        // A later session posts its own start, with its own callback and signal.
        host.pendingStart = null
        host.actionMode = null
    }

    // startActionMode runs only on the view's handler thread; from another thread the start is
    // posted, and a task that is already pending is reused. A null action mode returns straight
    // after cleanUp without waiting.
    if (Looper.myLooper() != view.getHandler()?.getLooper()) {
        val service = host.pendingStart ?: PostedTask(host, modeCallback, signal, 1).also { host.pendingStart = it }
        view.post(service)
    } else {
        // 1 = floating action mode
        val actionMode = view.startActionMode(ActionModeCallbackWrapper(modeCallback), 1) ?: return cleanUp()
        host.actionMode = actionMode
    }
    try {
        // Suspends until the callbacks complete the signal.
        signal.finished.await()
    } finally {
        cleanUp()
    }
}

suspend fun stateScopedCall(host: MenuHost, menu: PendingMenu) {
    val mutableState = host.currentMenu
    try {
        // The menu is visible only while this call suspends.
        mutableState.setValue(menu)
        menu.dismissed.await()
    } finally {
        mutableState.setValue(null)
    }
}

suspend fun composeSession(target: GestureTarget, block: Function3<Any?, Any?, Any?, Any?>) {
    a_2.a(TargetProvider(target, 0), ConsentTask(block, target, null, 26))
}
