/*
 * Packs several unrelated suspending bodies into one SuspendLambda subclass and picks the body by
 * the kind number fixed at construction. Each secondary constructor stores its arguments in saved,
 * primary, secondary, tertiary and sometimes scope. create copies those slots into a fresh
 * instance, and for most kinds it puts the receiver value into scope. invoke builds that copy and
 * runs invokeSuspend on it, which uses label as a resume point: 0 on first entry, 1 after the
 * single suspending call, and any other value throws. Values needed after a suspension are parked
 * in saved or scope before suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.visit

import com.zalravio.sunnychart.SunnyApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body whose behaviour is chosen by [kind]; each kind keeps its captured
 * values in the shared slots below.
 */
class PatientsLoadingTask(
    @JvmField var saved: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point for invokeSuspend. It is set to 1 just before the suspending call, so a resumed
     * run takes the branch that reads that call's outcome from the Result argument instead of
     * repeating the setup.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the receiver passed to create for kinds 0, 1, 3, 6, 7 and the else kind, and a
     * captured constructor argument for kinds 2, 4 and 5. Kinds 0 and 1 clear it before
     * suspending, and kind 3 keeps its job here across the suspension.
     */
    @JvmField var scope: Any? = null

    /**
     * Kind 0 stores the visits state in primary, the app in secondary and the patient whose visits
     * are kept in tertiary.
     */
    constructor(app: SunnyApp, patient: Patient, visits: c1.e1_2, continuation: Continuation<Any?>?) :
        this(null, visits, app, patient, continuation, 0)

    /**
     * Kind 1 stores the state that receives the patient list in primary, the app in secondary and
     * the state that receives an error message in tertiary.
     */
    constructor(app: SunnyApp, patients: c1.e1_2, error: c1.e1_2, continuation: Continuation<Any?>?) :
        this(null, patients, app, error, continuation, 1)

    /**
     * Kind 2 puts first in saved, second in primary, the app in secondary and loading in tertiary.
     * The first three states are passed to PatientData.load in that order, and loading is set to
     * false afterwards.
     */
    constructor(
        app: SunnyApp,
        first: c1.e1_2,
        second: c1.e1_2,
        third: c1.e1_2,
        loading: c1.e1_2,
        continuation: Continuation<Any?>?,
    ) : this(first, second, app, loading, continuation, 2) {
        // All four value slots are already taken, so the third state goes into scope, and create
        // reads it back from there instead of from the receiver.
        scope = third
    }

    /**
     * Kind 3 keeps the recomposer in primary, the runner in secondary and the frame clock in
     * tertiary.
     */
    constructor(recomposer: c1.e2_2, runner: c1.d2_2, frameClock: c1.a1_2, continuation: Continuation<Any?>?) :
        this(null, recomposer, runner, frameClock, continuation, 3)

    /**
     * Slot order differs from parameter order. textState goes to primary, valueState to saved,
     * service to secondary and options to tertiary, and session to scope.
     */
    constructor(
        textState: j0.r0_2,
        valueState: c1.e1_2,
        session: c3.z_2,
        service: u0.q1_2,
        options: c3.l_2,
        continuation: Continuation<Any?>?,
    ) : this(valueState, textState, service, options, continuation, 4) {
        scope = session
    }

    /**
     * Kind 5 puts requester in saved, selection in primary, layout in secondary and offsetMapping
     * in tertiary, and textState in scope.
     */
    constructor(
        requester: g0.b_2,
        selection: c3.y_2,
        textState: j0.r0_2,
        layout: j0.p1_2,
        offsetMapping: c3.q_2,
        continuation: Continuation<Any?>?,
    ) : this(requester, selection, layout, offsetMapping, continuation, 5) {
        scope = textState
    }

    /**
     * Kind 8 is handled by the else branches of create and invokeSuspend, so any kind outside 0 to
     * 7 would take those branches as well.
     */
    constructor(
        target: g2.y_2,
        block: p5.f_2,
        callback: p5.c_2,
        gestureState: x.v0,
        continuation: Continuation<Any?>?,
    ) : this(target, block, callback, gestureState, continuation, 8)

    /**
     * p1 is the receiver and p2 the completion. The run happens on the copy returned by create, so
     * the label and slots of this instance are left unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as PatientsLoadingTask
        if (kind == 6) {
            // This body never completes normally.
            task.invokeSuspend(Result.success(Unit))
            // Kind 6 either throws or returns COROUTINE_SUSPENDED from its first step, so
            // reporting suspension here matches its only non-throwing result.
            return COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task = when (kind) {
            // Slots are passed back in constructor parameter order, not slot order. For kind 0 the
            // app comes from secondary, the patient from tertiary and the visits state from
            // primary.
            0 -> PatientsLoadingTask(secondary as SunnyApp, tertiary as Patient, primary as c1.e1_2, continuation)
                .also { it.scope = value }
            1 -> PatientsLoadingTask(secondary as SunnyApp, primary as c1.e1_2, tertiary as c1.e1_2, continuation)
                .also { it.scope = value }
            // Kinds 2, 4 and 5 copy scope from this instance and ignore value, because their scope
            // slot already holds a captured argument.
            2 -> PatientsLoadingTask(
                secondary as SunnyApp,
                saved as c1.e1_2,
                primary as c1.e1_2,
                scope as c1.e1_2,
                tertiary as c1.e1_2,
                continuation,
            )
            3 -> PatientsLoadingTask(primary as c1.e2_2, secondary as c1.d2_2, tertiary as c1.a1_2, continuation)
                .also { it.scope = value }
            4 -> PatientsLoadingTask(
                primary as j0.r0_2,
                saved as c1.e1_2,
                scope as c3.z_2,
                secondary as u0.q1_2,
                tertiary as c3.l_2,
                continuation,
            )
            5 -> PatientsLoadingTask(
                saved as g0.b_2,
                primary as c3.y_2,
                scope as j0.r0_2,
                secondary as j0.p1_2,
                tertiary as c3.q_2,
                continuation,
            )
            // Kinds 6 and 7 have no secondary constructor, so the primary one is called with the
            // kind given explicitly.
            6 -> PatientsLoadingTask(
                saved as n2.n0_2,
                primary as p5.c_2?,
                secondary as s0.b_2,
                tertiary as s0.k_2,
                continuation,
                6,
            ).also { it.scope = value }
            7 -> PatientsLoadingTask(
                saved as x.c2_2,
                primary as x.g_2,
                secondary as x.c_2,
                tertiary as a6.x0_2,
                continuation,
                7,
            ).also { it.scope = value }
            else -> PatientsLoadingTask(
                saved as g2.y_2,
                primary as p5.f_2,
                secondary as p5.c_2,
                tertiary as x.v0,
                continuation,
            ).also { it.scope = value }
        }
        return task as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                val visitsState: c1.e1_2
                var fetched: Any? = null
                var failed = false
                when (this.label) {
                    0 -> {
                        // A failed starting result is rethrown here before any fetch is attempted.
                        result.getOrThrow()
                        visitsState = primary as c1.e1_2
                        val app = secondary as SunnyApp
                        try {
                            val api = app.getApi()
                            // The visits state is parked in saved because the label 1 branch reads
                            // it only from there.
                            scope = null
                            saved = visitsState
                            this.label = 1
                            // If getVisits returns without suspending, fetched is filtered
                            // directly below and the label 1 branch is never used.
                            fetched = api.getVisits(this)
                            if (fetched === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // A throw from getApi or an immediate throw from getVisits is handled
                            // the same as a failed resumed result.
                            failed = true
                        }
                    }
                    1 -> {
                        visitsState = saved as c1.e1_2
                        try {
                            fetched = result.getOrThrow()
                        } catch (e: Throwable) {
                            failed = true
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed load shows no visits instead of an error.
                val visits: Iterable<*> = if (failed) emptyList<Any?>() else fetched as List<*>
                // Only visits whose patientId equals patient.id are kept, in their original order.
                // For example, visits for patients 3, 7, 3 with patient id 3 keep the first and
                // third. An element that is not a Visit throws here, outside the try.
                val patient = tertiary as Patient
                val matching = ArrayList<Any?>()
                for (visit in visits) {
                    if ((visit as Visit).patientId == patient.id) {
                        matching.add(visit)
                    }
                }
                // setValue is called on both success and failure, so a failed load replaces any
                // earlier list with an empty one.
                visitsState.setValue(matching)
                Unit
            }
            1 -> {
                var failure: Throwable? = null
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val app = secondary as SunnyApp
                        val patients = primary as c1.e1_2
                        try {
                            val api = app.getApi()
                            scope = null
                            saved = patients
                            this.label = 1
                            // Despite its name, this holds the whole result of getPatients. On an
                            // immediate return it is stored at once.
                            val patient = api.getPatients(this)
                            if (patient === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            patients.setValue(patient as List<*>)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        val patients = saved as c1.e1_2
                        try {
                            patients.setValue(result.getOrThrow() as List<*>)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val error = tertiary as c1.e1_2
                // Any failure, including one from getApi, sets the message unless it is a
                // SilentFailureException. setValue on the patients state is skipped in that case,
                // so it keeps its previous contents.
                if (failure != null && failure !is SilentFailureException) {
                    error.setValue("Couldn't load patients.")
                }
                Unit
            }
            2 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        // label is set before the call, so a suspended load resumes in the label 1
                        // branch, which only rethrows a failure.
                        if (PatientData.load(
                                secondary as SunnyApp,
                                saved as c1.e1_2,
                                primary as c1.e1_2,
                                scope as c1.e1_2,
                                this,
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (tertiary as c1.e1_2).setValue(false)
                Unit
            }
            3 -> {
                val job: a6.x0_2
                val registration: c.b_2
                // starting selects the setup path. A resumed run instead restores registration and
                // job from saved and scope.
                val starting = this.label == 0
                if (starting) {
                    result.getOrThrow()
                    // job is derived from the receiver scope's context. It is later compared with
                    // recomposer.c so that only this run's entry is cleared.
                    job = a6.a0_2.k((scope as CoroutineScope).coroutineContext)
                    val recomposer = primary as c1.e2_2
                    // Under the recomposer.b lock, a stored close cause is rethrown. A state
                    // comparing at or below ShuttingDown rejects the start, as does a non-null
                    // recomposer.c. Only after these checks is job stored.
                    synchronized(recomposer.b) {
                        val closeCause = recomposer.d
                        if (closeCause != null) {
                            throw closeCause
                        }
                        if ((recomposer.t.getValue() as c1.a2_2).compareTo(c1.a2_2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.c = job
                        recomposer.w()
                    }
                    val observer = b0.w1_2(5, primary as c1.e2_2)
                    m1.o_2.f(m1.o_2.a)
                    // A new list with observer appended replaces m1.o_2.h under the m1.o_2.c lock,
                    // so the previous list object is never modified.
                    synchronized(m1.o_2.c) {
                        @Suppress("UNCHECKED_CAST")
                        m1.o_2.h = (m1.o_2.h as List<Any?>) + observer
                    }
                    // registration wraps the observer, and registration.b() is called during
                    // cleanup at the end of this kind.
                    registration = c.b_2(observer)
                    val clock = (primary as c1.e2_2).x
                    // Append the clock to the shared linked set, retrying until the swap succeeds.
                    while (true) {
                        val states = c1.e2_2.y
                        val current = states.getValue() as f1.b_2
                        var updated = current as i1.b_2
                        val empty = j1.b_2.a
                        val links = updated.f
                        // If clock is already a key, updated stays identical to current, the swap
                        // is skipped and the loop exits.
                        if (!links.containsKey(clock)) {
                            // For an empty value, clock becomes both ends, linked to empty on both
                            // sides. Otherwise the old last entry's link gets clock as its second
                            // field, clock gets a link back to the old last entry, and clock
                            // becomes the new end.
                            if (updated.isEmpty()) {
                                updated = i1.b_2(clock, clock, links.a(clock, i1.a_2(empty, empty)))
                            } else {
                                val last = updated.e
                                val lastLink = links.get(last)!! as i1.a_2
                                updated = i1.b_2(
                                    updated.d,
                                    clock,
                                    links.a(last, i1.a_2(lastLink.a, clock)).a(clock, i1.a_2(last, empty)),
                                )
                            }
                        }
                        // A false result from states.i sends the loop back to reread the value and
                        // rebuild it from scratch.
                        if (current !== updated && !states.i(current, updated)) {
                            continue
                        }
                        break
                    }
                } else {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    registration = saved as c.b_2
                    job = scope as a6.x0_2
                }
                var failure: Throwable? = null
                try {
                    if (starting) {
                        val recomposer = primary as c1.e2_2
                        // The list is taken under the lock, but t is called on each entry after
                        // the lock is released.
                        val compositions = synchronized(recomposer.b) {
                            recomposer.z()
                        }
                        val count = compositions.size
                        for (index in 0 until count) {
                            (compositions[index] as c1.a0_2).t()
                        }
                        val body = RecomposeTask(secondary as c1.d2_2, tertiary as c1.a1_2, null, 4)
                        // job and registration are stored before the suspending call because a
                        // resumed run reads them only from scope and saved.
                        scope = job
                        saved = registration
                        this.label = 1
                        if (a6.a0_2.e(body, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.getOrThrow()
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                // Cleanup runs after normal completion or after any failure caught from the try.
                // The failure is rethrown only after cleanup finishes.
                registration.b()
                val recomposer = primary as c1.e2_2
                synchronized(recomposer.b) {
                    // recomposer.c is cleared only if it still holds this run's job. A different
                    // job found there is left in place.
                    if (recomposer.c === job) {
                        recomposer.c = null
                    }
                    recomposer.w()
                }
                c1.z0_2.b((primary as c1.e2_2).x)
                if (failure != null) {
                    throw failure
                }
                Unit
            }
            4 -> {
                val textState = primary as j0.r0_2
                var failure: Throwable? = null
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val flow = c1.b_2.x(StateReader(saved as c1.e1_2, 17))
                            val collector = e6.j_2(textState, scope as c3.z_2, secondary as u0.q1_2, tertiary as c3.l_2, 1)
                            this.label = 1
                            if (flow.f(collector, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // j0.o0_2.m is called on textState whether collection ended normally or failed,
                // before any failure is rethrown.
                j0.o0_2.m(textState)
                if (failure != null) {
                    throw failure
                }
                Unit
            }
            5 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val requester = saved as g0.b_2
                        val selection = primary as c3.y_2
                        val layoutState = (scope as j0.r0_2).a
                        val layout = (secondary as j0.p1_2).a
                        val offsetMapping = tertiary as c3.q_2
                        this.label = 1
                        // The rectangle depends on offset. Inside the text it is the box at
                        // offset, and at or past the end it is the box of the previous character:
                        // length 5 with offset 5 uses offset 4. With offset 0 and empty text it is
                        // a width-1 rectangle whose height comes from the low 32 bits of size.
                        val offset = offsetMapping.q(x2.l0_2.e(selection.b))
                        val rect: u1.c_2 = if (offset < layout.a.a.e.length) {
                            layout.b(offset)
                        } else if (offset != 0) {
                            layout.b(offset - 1)
                        } else {
                            val size = j0.b1_2.b(layoutState.b, layoutState.g, layoutState.h)
                            u1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        if (requester.a(rect, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            6 -> {
                val session = secondary as s0.b_2
                val host = saved as n2.n0_2
                // Kind 6 never ends normally. On label 0 it either suspends after host.a or
                // catches that call's throw. On resume, a successful result is turned into a
                // thrown a6.p_2, so both paths yield a failure.
                val failure: Throwable = when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val coroutineScope = scope as CoroutineScope
                        val view = host.d
                        val handler = s0.j_2(view)
                        val node = s0.o_2(host.d, s0.a_2(tertiary as s0.k_2), handler)
                        // ViewTask is launched in the receiver scope only when r0.b_2.a is true.
                        if (r0.b_2.a) {
                            a6.a0_2.q(coroutineScope, null, ViewTask(session, handler, null, 14), 3)
                        }
                        val callback = primary as p5.c_2?
                        callback?.f(node)
                        // session.c holds node only while host.a is in progress, and it is reset
                        // to null before the failure propagates.
                        session.c = node
                        try {
                            this.label = 1
                            host.a(node, this)
                            return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                            throw a6.p_2()
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                session.c = null
                throw failure
            }
            7 -> {
                val handler = secondary as x.c_2
                val node = primary as x.g_2
                val gestureState = saved as x.c2_2
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = scope as x.n1_2
                        // gestureState.e is assigned before GestureTask and GestureCallback are
                        // built and passed to gestureState.a.
                        gestureState.e = x.g_2.K0(node, handler)
                        val job = tertiary as a6.x0_2
                        val task = GestureTask(node, gestureState, job, pointerScope)
                        val callback = GestureCallback(node, gestureState, handler, 15)
                        this.label = 1
                        if (gestureState.a(task, callback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val coroutineScope = scope as CoroutineScope
                        val target = saved as g2.y_2
                        // The receiver scope is captured into the task together with the three
                        // stored arguments, and the task is then passed to x.z1_2.c with target.
                        val task = x.u1_2(coroutineScope, primary as p5.f_2, secondary as p5.c_2, tertiary as x.v0, null)
                        this.label = 1
                        if (x.z1_2.c(target, task, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
