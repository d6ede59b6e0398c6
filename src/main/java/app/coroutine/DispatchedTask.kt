/*
 * Resumes the continuation held by delegate with a value worked out from takeState(), and
 * subclasses supply delegate and takeState and may change how a state maps to a result or
 * exception. In run, a found exception comes first; else for resumeMode 1 or 2 a job whose b() is
 * false gives its n() cause to onCancellation and the resume; else getSuccessfulResult(state) is
 * passed. A throwable escaping run goes to a0_2.m with the delegate's context.
 */
package app.coroutine

import java.util.concurrent.CancellationException

import app.coroutine.a0_2
import app.coroutine.f0_2
import app.coroutine.o_2
import app.coroutine.u_2
import app.coroutine.v1_2
import app.coroutine.x0_2
import app.coroutine.z_2

abstract class DispatchedTask(
    @JvmField var resumeMode: Int
) : h6.i_2(0L, false) {

    /**
     * Called when this task was canceled while it was being dispatched.
     */
    open fun onCancellation(cause: CancellationException?) {}

    /**
     * Returns the successful value for the given state.
     */
    open fun getSuccessfulResult(state: Any?): Any? = state

    /**
     * Český: Vrátí výjimku pro příslušný stav.
     */
    open fun takeException(state: Any?): Throwable? = (state as? o_2)?.a

    fun handleFatalException(exception: Throwable) {
        val reason = z_2(
            "Fatal exception in coroutines machinery for " + this +
                ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        a0_2.m(delegate.i(), reason)
    }

    final override fun run() {
        try {
            val dispatchedContinuation = delegate as f6.f_2
            val continuation = dispatchedContinuation.h
            val countOrElement = dispatchedContinuation.j
            val context = continuation.i()
            val oldValue = f6.a_2.n(context, countOrElement)
            // An undispatchedCompletion is looked up only when oldValue is not the f6.a_2.d
            // marker.
            val undispatchedCompletion: v1_2? =
                if (oldValue !== f6.a_2.d) a0_2.v(continuation, context, oldValue) else null
            try {
                val jobContext = continuation.i()
                val state = takeState()
                val exception = takeException(state)
                // Only cancellable modes look up the job
                val job: x0_2? =
                    if (exception == null && (resumeMode == 1 || resumeMode == 2)) jobContext.s(u_2.e) as x0_2? else null
                if (job != null && !job.b()) {
                    val cause = job.n()
                    onCancellation(cause)
                    continuation.k(e2.c_2.s(cause))
                } else if (exception != null) {
                    continuation.k(e2.c_2.s(exception))
                } else {
                    continuation.k(getSuccessfulResult(state))
                }
            } finally {
                // Runs even if the resume throws, and oldValue is put back into the context unless
                // undispatchedCompletion exists and its j0() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.j0()) {
                    f6.a_2.g(context, oldValue)
                }
            }
        } catch (e: f0_2) {
            // An f0_2 passes on its d field unwrapped, while any other throwable is wrapped by
            // handleFatalException.
            a0_2.m(delegate.i(), e.d)
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }

    abstract val delegate: g5.c_2

    abstract fun takeState(): Any?
}
