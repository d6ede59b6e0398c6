// Library code (Compose text selection and semantics, and the snapshot observers) that R8 merged into SemanticsDispatcher. SemanticsDispatcher uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit

private object SemanticsDispatcherLibrary {

    constructor(value: Int, state: d0.p_2) : this(13)

            /**
             * Kind 28 hands its argument back unchanged.
             */
            28 -> p1

            27 -> {val ctx = p1 as Map<*, *>; l1.d_2(ctx)}
            /**
             * Only activities answering ACTION_PROCESS_TEXT for text/plain are listed, with no
             * query flags; the result is an empty list when none pass the filter below.
             */
            26 -> {
                val ctx = p1 as Context
                val pm = ctx.packageManager
                val processTextIntent = Intent()
                    .setAction(Intent.ACTION_PROCESS_TEXT)
                    .setType("text/plain")
                pm.queryIntentActivities(
                    processTextIntent,
                    0
                )
                    .filter { resolveInfo ->
                        // Always allow the app's own activities.
                        ctx.packageName == resolveInfo.activityInfo.packageName ||
                                // Apply a filter based on the exported and permission attributes
                                // of the activity.
                                (resolveInfo.activityInfo.exported &&
                                        (resolveInfo.activityInfo.permission == null ||
                                                ctx.checkSelfPermission(
                                                    resolveInfo.activityInfo.permission
                                                ) ==
                                                PackageManager.PERMISSION_GRANTED))
                    }
            }
            25 -> {
                val ctx = p1 as List<*>
                // The list must hold a Float at index 0 and a Boolean at index 1: [12f, true]
                // gives Vertical with 12f, and a shorter list throws.
                val orientation = if (ctx[1] as Boolean) x.s0_2.Vertical else x.s0_2.Horizontal
                j0.n1_2(orientation, ctx[0] as Float)
            }
            24 -> {
                val ag = p1 as u0.f1_2
                val offset: Number? = ag.b()
                // Kinds 24 and 22 measure forward from the cursor, the low 32 bits of ag.f: cursor
                // 10 and offset 14 give (0, 4). A null offset yields null.
                if (offset != null) {
                    c3.e_2(0, offset.toInt() - (ag.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            23 -> {
                val ag = p1 as u0.f1_2
                val offset: Number? = ag.c()
                // Kinds 23 and 21 measure backward into the first slot: cursor 10 and offset 6
                // give (4, 0).
                if (offset != null) {
                    c3.e_2((ag.f and 0xffffffffL).toInt() - offset.toInt(), 0)
                } else {
                    null
                }
            }
            22 -> {
                val ag = p1 as u0.f1_2
                val offset: Number? = ag.d()
                if (offset != null) {
                    c3.e_2(0, offset.toInt() - (ag.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
             21-> {
                 val ag = p1 as u0.f1_2
                 val offset: Number? = ag.e()
                 if (offset != null) {
                     c3.e_2((ag.f and 0xffffffffL).toInt() - offset.toInt(), 0)
                 } else {
                     null
                 }
            }
             20-> {
                 val ag = p1 as u0.f1_2
                 val followingBreak = j0.o0_2.n(ag.g.e, (ag.f and 0xffffffffL).toInt())
                 // A break result of -1 means none and gives null; otherwise a break at 15 with
                 // the cursor at 10 gives (0, 5).
                 if (followingBreak != -1) {
                     c3.e_2(0, followingBreak - (ag.f and 0xffffffffL).toInt())
                 } else {
                     null
                 }
            }
            19 -> {
                val ag = p1 as u0.f1_2
                val text = ag.g.e
                val end = (ag.f and 0xffffffffL).toInt()
                // Find the break before the cursor, falling back to code points
                val precedingBreak: Int
                // At cursor 0 there is nothing before it, so the result is -1 and then null.
                if (end > 0) {
                    val breaker = j0.o0_2.r()
                    if (breaker == null) {
                        // Without a breaker, or when it returns a negative start, the fallback
                        // steps back one code point, which is two chars across a surrogate pair.
                        precedingBreak = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        val start = breaker.b(end - 1, text)
                        precedingBreak = if (start < 0) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            start
                        }
                    }
                } else {
                    precedingBreak = -1
                }
                if (precedingBreak != -1) {
                    // With the cursor at 5 and a preceding break at 2 this gives (3, 0).
                    c3.e_2((ag.f and 0xffffffffL).toInt() - precedingBreak, 0)
                } else {
                    null
                }
            }
            18 -> {
                // Kinds 18, 16 and 13 only check the argument's type, throwing ClassCastException
                // on a mismatch, and return Unit; kind 11 does the same but returns null.
                p1 as c3.y_2
                Unit
            }
            17->{
                val value = p1 as Long
                value
            }
            16 -> {
                p1 as x2.j0_2
                Unit
            }
            15 -> {
                val receiver = p1 as u2.k_2
                receiver.d(u2.u_2.e, Unit)
                Unit
            }
            14 -> {

                val list = p1 as List<*>

                // The list must hold an Int and then a Float; the whole list is also passed on
                // inside the third argument.
                f0.b_2(
                    list[0] as Int,
                    list[1] as Float
                    , androidx.lifecycle.o0_2(7, list)
                )
            }
            13 -> {
                p1 as e0.r0_2
                Unit
            }
            12 -> {
                val it = p1 as List<*>
                // Both entries may be any Number and are truncated by toInt, so 3.9 becomes 3.
                d0.u_2((it[0] as Number).toInt(), (it[1] as Number).toInt())
            }
            11 -> {
                p1 as Int
                null
            }

            else -> {
                // Observers run in list order while the lock on m1.o_2.c is held; if one throws,
                // the loop stops and the exception leaves the synchronized block, which releases
                // the lock.
                synchronized(m1.o_2.c) {
                    val observers = m1.o_2.i as List<*>
                    for (index in 0 until observers.size) {
                        @Suppress("UNCHECKED_CAST")
                        (observers[index] as (Any?) -> Any?).invoke(p1)
                    }
                }
                Unit
            }

}
