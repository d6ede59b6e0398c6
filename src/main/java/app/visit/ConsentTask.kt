/*
 * Runs a two-step suspending lambda as a state machine: invoke copies the task with its scope,
 * then invokeSuspend calls the recorder and afterward passes the scope to the action, storing the
 * step in label so a resume continues past the step that suspended.
 */
package app.visit

import app.coroutine.x0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspends on the captured job first, then runs the action with the captured scope.
class ConsentTask(
    private val recorder: x0_2,
    private val action: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * 0 before the recorder call, 1 after it, 2 after the action.
   */
  private var label: Int = 0

  private var scope: CoroutineScope? = null

  private var next: Any? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // A fresh copy per invoke gives each run its own label and scope.
    val task = ConsentTask(recorder, action, completion as Continuation<Any?>)
    task.scope = value as CoroutineScope?
    return task
  }

  override fun invoke(first: Any?, second: Any?): Any? =
      (create(first, second as Continuation<*>) as ConsentTask).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        result.throwOnFailure()
        val current = scope
        scope = current
        label = 1
        if (recorder.v(this) === suspended) return suspended
      }

      1 -> result.throwOnFailure()
      2 -> {
        result.throwOnFailure()
        return Unit
      }

      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
    val current = scope
    // Cleared so this task keeps no scope reference once the action starts.
    scope = null
    label = 2
    if (action.invoke(current, this) === suspended) return suspended
    return Unit
  }
}
