// Library code (Compose MutatorMutex.mutateWith) that R8 merged into SessionActions. SessionActions uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit

import f0.w_2
import kotlinx.coroutines.Job
import v.o0_2
import v.q0_2
import v.r0_2

private object SessionActionsLibrary {

    suspend fun CoroutineScope.runConsent(
        settings: o0_2,
        slot: r0_2,
        task: suspend w_2.() -> Any?,
        request: w_2
    ): Any? {
        // This throws if the coroutine context carries no Job.
        val session = q0_2(settings, this.coroutineContext[Job]!!)
        r0_2.a(slot, session)
        val lock = slot.b
        // d() is paired with f(null) in the outer finally, so f runs whether task returns or
        // throws.
        lock.d()
        try {
            try {
                return request.task()
            } finally {
                // Clear the slot only while it still holds this session
                val current = slot.a
                // This retries until the compare-and-set succeeds or another value replaces
                // session. A replacing value is left in place.
                while (!current.compareAndSet(session, null) && current.get() === session) {}
            }
        } finally {
            lock.f(null)
        }
    }

}
