// Library code (Compose runtime, foundation and material3 internals, and kotlinx Mutex and
// Semaphore callbacks) that R8 merged or inlined into ComposeContent: its cases 0 and 8 to 11 and
// the default, the inlined bodies of SegmentedButtonDefaults.itemShape and .colors (case 4) and of
// Column and Row (cases 6 and 7). ComposeContent uses the real library, so this stays out of the
// build (see pom.xml).

package app.coroutine

private object ComposeContentLibrary {

    /**
     * Always selects case 8, with the mutex as the captured value.
     */
    constructor(mutex: i6.c_2, owner: i6.b_2) : this(8, mutex)

    /**
     * What p1, p2 and p3 mean depends on caseIndex. Most branches return unit, case 10 returns the
     * result of scope.r and case 11 returns a Boolean.
     */
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = c1.n_2.a
        val modifier = o1.o_2.a
        val unit = c5.l_2.a
        return when (caseIndex) {

            0 -> {
                val handler = captured as b0.f0_2
                handler.f(p1 as Throwable)
                unit
            }

            // Case 4: the index check of forEachIndexed, then SegmentedButtonDefaults.itemShape,
            // SegmentedButtonDefaults.colors and the SegmentedButton call, as R8 inlined them.
            4 -> {
                        if (index < 0) {
                            s5.a_2.M()
                            throw NullPointerException()
                        }
                        val cornerShape = y0.y4_2.a(5, composer) as i0.d_2
                        // With two labels, only indices 0 and 1 occur. Each copies cornerShape
                        // with a different pair of corners set to 0, using masks 9 and 6.
                        val itemShape: v1.f0_2 = if (index == 0) {
                            val zero = 0.0f
                            i0.d_2.b(cornerShape, null, i0.b_2(zero), i0.b_2(zero), null, 9)
                        } else if (index == 1) {
                            val zero = 0.0f
                            i0.d_2.b(cornerShape, i0.b_2(zero), null, null, i0.b_2(zero), 6)
                        } else {
                            v1.c0_2.a
                        }
                        var activeContainer = ThemeColors.accent
                        val activeContent = ThemeColors.onAccent
                        val activeBorder = v1.p_2.c
                        val unspecified = v1.p_2.g
                        val colorScheme = composer.j(y0.t0_2.a) as y0.r0_2
                        var defaultColors = colorScheme.S
                        // The defaults are built once and stored on colorScheme.S; later passes
                        // reuse them.
                        if (defaultColors == null) {
                            defaultColors = k4_2(
                                y0.t0_2.c(colorScheme, 32),
                                y0.t0_2.c(colorScheme, 15),
                                y0.t0_2.c(colorScheme, 24),
                                colorScheme.p,
                                y0.t0_2.c(colorScheme, 18),
                                y0.t0_2.c(colorScheme, 24),
                                y0.t0_2.c(colorScheme, 32),
                                v1.p_2.b(0.38f, y0.t0_2.c(colorScheme, 18)),
                                v1.p_2.b(0.12f, y0.t0_2.c(colorScheme, 24)),
                                colorScheme.p,
                                y0.t0_2.c(colorScheme, 18),
                                y0.t0_2.c(colorScheme, 24)
                            )
                            colorScheme.S = defaultColors
                        }
                        // 16L is the unspecified color; fall back to the theme's segmented colors
                        if (activeContainer == 16L) {
                            activeContainer = defaultColors.a
                        }
                        // Active and inactive content both use activeContent when it is specified.
                        val contentSpecified = activeContent != 16L
                        val activeContentColor = if (contentSpecified) activeContent else defaultColors.b
                        val activeBorderColor = if (unspecified != 16L) unspecified else defaultColors.c
                        val inactiveContainer = if (activeBorder != 16L) activeBorder else defaultColors.d
                        val inactiveContent = if (contentSpecified) activeContent else defaultColors.e
                        val inactiveBorder = if (unspecified != 16L) unspecified else defaultColors.f
                        val disabledActiveContainer = if (unspecified != 16L) unspecified else defaultColors.g
                        val disabledActiveContent = if (unspecified != 16L) unspecified else defaultColors.h
                        val disabledActiveBorder = if (unspecified != 16L) unspecified else defaultColors.i
                        val disabledInactiveContainer = if (unspecified != 16L) unspecified else defaultColors.j
                        val disabledInactiveContent = if (unspecified != 16L) unspecified else defaultColors.k
                        val disabledInactiveBorder = if (unspecified != 16L) unspecified else defaultColors.l
                        // Only bits 1 to 3 of changed (mask 0xe) are passed on.
                        t4_2.a(
                            rowScope, selected, onSelectAction, itemShape, tagged, false,
                            k4_2(
                                activeContainer, activeContentColor, activeBorderColor, inactiveContainer,
                                inactiveContent, inactiveBorder, disabledActiveContainer, disabledActiveContent,
                                disabledActiveBorder, disabledInactiveContainer, disabledInactiveContent,
                                disabledInactiveBorder
                            ),
                            null, null,
                            k1.j_2.d(1069634003, TextContent(label, 2), composer), composer, changed and 0xe
                        )
            }

            // Case 6: the inlined body of Column (Layout and ReusableComposeNode).
            6 -> {
                    // c0 below pairs with composer.p(true) at the end of this branch. The four w
                    // calls and the hash check run between them in this order.
                    val columnModifier = androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.layout.c_2.a, 32f
                    )
                    val horizontal = o1.c_2.q
                    val measurePolicy = b0.p_2.a(b0.h_2.g(12f), horizontal, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = o1.a_2.c(composer, columnModifier)
                    val constructor = m2.i_2.b
                    composer.c0()
                    // k with the constructor runs when composer.S is true, m0 otherwise.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    c1.b_2.w(composer, measurePolicy, m2.i_2.f)
                    c1.b_2.w(composer, localMap, m2.i_2.e)
                    val setCompositeKeyHash = m2.i_2.g
                    // The hash is written when composer.S is true or the stored value differs from
                    // compositeKeyHash.
                    if (composer.S || composer.O() != compositeKeyHash) {
                        c1.u_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c1.b_2.w(composer, materialized, m2.i_2.d)
                    composer.p(true)
            }

            // Case 7: the inlined bodies of Column and, for each clinic, Row.
            7 -> {
                    val measurePolicy = b0.p_2.a(b0.h_2.g(6f), o1.c_2.p, composer, 6)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = o1.a_2.c(composer, sheetModifier)
                    val constructor = m2.i_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    c1.b_2.w(composer, measurePolicy, m2.i_2.f)
                    c1.b_2.w(composer, localMap, m2.i_2.e)
                    val setCompositeKeyHash = m2.i_2.g
                    if (composer.S || composer.O() != compositeKeyHash) {
                        c1.u_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    c1.b_2.w(composer, materialized, m2.i_2.d)
                        val vertical = o1.c_2.n
                        val rowPolicy = b0.h1_2.a(b0.h_2.a, vertical, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocalMap = composer.l()
                        val rowMaterialized = o1.a_2.c(composer, rowModifier)
                        val rowConstructor = m2.i_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(rowConstructor)
                        } else {
                            composer.m0()
                        }
                        c1.b_2.w(composer, rowPolicy, m2.i_2.f)
                        c1.b_2.w(composer, rowLocalMap, m2.i_2.e)
                        val setRowKeyHash = m2.i_2.g
                        if (composer.S || composer.O() != rowKeyHash) {
                            c1.u_2.n(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                        }
                        c1.b_2.w(composer, rowMaterialized, m2.i_2.d)
                        // Closes this row's c0; every row opens and closes its own.
                        composer.p(true)
                    }
                    composer.p(false)
                    // Closes the column opened by c0 before the title.
                    composer.p(true)
            }

            8 -> {
                val mutex = captured as i6.c_2
                // Field g is cleared before f(null) is called on the mutex.
                i6.c_2.g.set(mutex, null)
                mutex.f(null)
                unit
            }

            9 -> {
                val target = captured as i6.g_2
                target.b()
                unit
            }

            10 -> {
                val state = captured as j0.o1_2
                val scope = p1 as k2.p0_2
                val measurable = p2 as k2.m0_2
                val constraints = p3 as j3.a_2
                // size packs two Ints: the high 32 bits go to the width bounds and the low 32 bits
                // to the height bounds. E.g. (120L shl 32) or 40L gives 120 and 40.
                val size = state.f
                val value = constraints.a
                val minWidth = j3.a_2.j(value)
                val placeable = measurable.e(
                    j3.a_2.a(
                        value,
                        o0.h_2.p((size shr 32).toInt(), minWidth, j3.a_2.h(value)),
                        0,
                        o0.h_2.p((size and 0xffffffffL).toInt(), j3.a_2.i(value), j3.a_2.g(value)),
                        0, 10
                    )
                )
                // Returns the result of scope.r rather than unit.
                scope.r(placeable.d, placeable.e, d5.u_2.d, b0.y_2(placeable, 5))
            }

            // Sets the text selection; returns whether it was applied
            11 -> {
                val field = captured as s0.e_2
                var start = p1 as Int
                var end = p2 as Int
                val isOriginal = p3 as Boolean
                // Positions not marked original are mapped through field.y.o before use.
                if (!isOriginal) start = field.y.o(start)
                if (!isOriginal) end = field.y.o(end)
                var result = true
                if (field.w) {
                    val selection = field.u.b
                    // selection packs start in its high 32 bits and end in its low 32 bits.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        val min = minOf(start, end)
                        val none = j0.h0_2.None
                        // start may exceed end, but both must lie in 0..text length. For length 5,
                        // (5, 2) passes and (3, 6) fails.
                        if (min >= 0 && maxOf(start, end) <= field.u.a.e.length) {
                            // A non-empty range from mapped positions calls z.h(true). An original
                            // or collapsed range resets the manager instead.
                            if (!isOriginal && start != end) {
                                field.z.h(true)
                            } else {
                                val manager = field.z
                                manager.s(false)
                                manager.p(none)
                            }
                            val inputSession = field.v.v
                            val text = field.u.a
                            val range = x2.d0_2.b(start, end)
                            inputSession.f(c3.y_2(text, range, null))
                        } else {
                            val manager = field.z
                            manager.s(false)
                            manager.p(none)
                            result = false
                        }
                    } else {
                        // selection unchanged
                        result = false
                    }
                } else {
                    // Nothing is applied while field.w is false.
                    result = false
                }
                result
            }

            else -> {
                // Every caseIndex outside 0 to 11 lands here.
                val state = captured as j0.s0_2
                val change = p2 as g2.u_2
                state.e.c(change.c)
                unit
            }
        }
    }
}
