package app.coroutine

import android.content.Context

import com.zalravio.sunnychart.R

import app.visit.AccountAction
import ui.AudioInputState
import ui.CardState
import ui.Components
import ui.ContextAction
import ui.Indicators
import ui.SelectIndexAction
import ui.SemanticsAction
import ui.TextContent
import app.visit.ThemeColors

import y0.b4_2
import y0.d5_2
import y0.k4_2
import y0.o5
import y0.s5_2
import y0.t4_2
import y0.t5_2

/**
 * Runs one of several bodies chosen by caseIndex. captured and p1 to p3 are cast to the types that
 * case expects, so a mismatched pair throws ClassCastException.
 */
class ComposeContent(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?
) : p5.f_2 {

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

            // Card shown while the microphone permission is off
            1 -> {
                val context = captured as Context
                val composer = p2 as c1.s_2
                val changed = p3 as Int
                // The body runs when R(...) is true. Its second argument is false only when bit 0
                // of changed is clear and bit 4 is set, e.g. changed = 16 gives false, while 0 or
                // 17 gives true.
                if (com.zalravio.sunnychart.R(changed and 1, (changed and 0x11) != 16)) {
                    val titleStyle = (composer.j(t5_2.a) as s5_2).h
                    o5.b(
                        "Microphone is off for Sunnychart", null, ThemeColors.warning, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 390, 0, 65530
                    )
                    o5.b(
                        "Sunnychart needs the microphone to record visits. Turn it on in Settings.", null,
                        ThemeColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066
                    )
                    val contextChanged = composer.h(context)
                    var openSettings = composer.O()
                    // A new ContextAction is built only when composer.h(context) is true or the
                    // slot holds the empty marker. Otherwise the value from O() is reused.
                    if (contextChanged || openSettings === empty) {
                        openSettings = ContextAction(context, 0)
                        composer.j0(openSettings)
                    }
                    b4_2.g(
                        openSettings as p5.a_2,
                        androidx.compose.foundation.layout.c_2.g(modifier, 48f, 0.0f, 2),
                        false, null, null, null, Components.settingsButtonContent, composer, 805306416, 508
                    )
                } else {
                    composer.U()
                }
                unit
            }

            // Microphone selector button content
            2 -> {
                val item = captured as AudioInputState
                val composer = p2 as c1.s_2
                val changed = p3 as Int
                if (com.zalravio.sunnychart.R(changed and 1, (changed and 0x11) != 16)) {
                    y0.t1_2.b(
                        n5.k_2.y(R.drawable.ic_mic, composer), null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 18f), 0L, composer, 432, 8
                    )
                    b0.b_2.c(composer, androidx.compose.foundation.layout.c_2.k(modifier, 6f))
                    val deviceName = item.deviceName
                    // An empty deviceName shows "Automatic".
                    o5.b(
                        if (deviceName.length == 0) "Automatic" else deviceName, null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.U()
                }
                unit
            }

            3 -> {
                val action = captured as AccountAction
                val composer = p2 as c1.s_2
                val changed = p3 as Int
                if (com.zalravio.sunnychart.R(changed and 1, (changed and 0x11) != 16)) {
                    // Only AccountAction.Delete reads "Delete anyway"; every other action reads
                    // "Sign out anyway".
                    o5.b(
                        if (action == AccountAction.Delete) "Delete anyway" else "Sign out anyway", null,
                        ThemeColors.warning, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066
                    )
                } else {
                    composer.U()
                }
                unit
            }

            // "Note" / "Transcript" segmented buttons
            4 -> {
                val selectedIndex = captured as c1.k1_2
                val rowScope = p1 as d5_2
                val composer = p2 as c1.s_2
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, they are filled from
                // composer.f(rowScope): 4 if true, else 2. E.g. changed = 1 becomes 5 or 3.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(rowScope)) 4 else 2)
                }
                // Mask 0x13 against 18 also takes in bit 1 set above, so changed = 18 gives false
                // and 16 gives true.
                if (com.zalravio.sunnychart.R(changed and 1, (changed and 0x13) != 18)) {
                    val iterator = s5.a_2.x("Note", "Transcript").iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextIndex = index + 1
                        // index starts at 0 and only grows, so it goes negative only after Int
                        // overflow, and then this throws.
                        if (index < 0) {
                            s5.a_2.M()
                            throw NullPointerException()
                        }
                        val label = next as String
                        val selected = selectedIndex.h() == index
                        // Each button's action is rebuilt only when composer.d(index) is true or
                        // the slot is empty, so each button keeps its own index.
                        val indexChanged = composer.d(index)
                        var onSelect = composer.O()
                        if (indexChanged || onSelect === empty) {
                            onSelect = SelectIndexAction(index, selectedIndex)
                            composer.j0(onSelect)
                        }
                        val onSelectAction = onSelect as p5.a_2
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
                        // Tags read "tab-Note" and "tab-Transcript".
                        val tagged = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.c_2.g(modifier, 48f, 0.0f, 2), "tab-" + label
                        )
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
                        index = nextIndex
                    }
                } else {
                    composer.U()
                }
                unit
            }

            5 -> {
                val state = captured as CardState
                val composer = p2 as c1.s_2
                val changed = p3 as Int
                if (com.zalravio.sunnychart.R(changed and 1, (changed and 0x11) != 16)) {
                    u0.w0.b(null, k1.j_2.d(-1323121198, b0.w1_2(3, state), composer), composer, 48)
                } else {
                    composer.U()
                }
                unit
            }

            // Welcome item shown before the first note
            6 -> {
                val onStart = captured as p5.a_2
                val composer = p2 as c1.s_2
                val changed = p3 as Int
                if (com.zalravio.sunnychart.R(changed and 1, (changed and 0x11) != 16)) {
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
                    Indicators.recordingIndicator("idle", null, 110f, composer, 390)
                    val titleStyle = (composer.j(t5_2.a) as s5_2).f
                    o5.b(
                        "Your first note is a tap away", null, 0L, 0L, null, 0L, i3.k_2(3), 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 65022
                    )
                    val muted = ThemeColors.muted
                    o5.b(
                        "Record the visit. Get the transcript and a note. Copy it into your EHR. Your recording is saved as you go.",
                        androidx.compose.ui.platform.a_2.a(modifier, "welcomeCard"), muted, 0L, null, 0L,
                        i3.k_2(3), 0L, 0, false, 0, 0, null, composer, 438, 0, 130552
                    )
                    Components.primaryButton(
                        "Start a visit", androidx.compose.ui.platform.a_2.a(modifier, "welcomeStart"), false, false,
                        onStart, composer, 54, 12
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                unit
            }

            // Clinic chooser sheet
            7 -> {
                val clinics = captured as List<*>
                val composer = p2 as c1.s_2
                val changed = p3 as Int
                if (com.zalravio.sunnychart.R(changed and 1, (changed and 0x11) != 16)) {
                    val padding = 24f
                    val sheetModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.b_2.j(modifier, padding, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, padding, 7
                    )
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
                    val titleStyle = (composer.j(t5_2.a) as s5_2).f
                    var semantics = composer.O()
                    // Built once with no key; later passes reuse whatever O() returns.
                    if (semantics === empty) {
                        semantics = SemanticsAction(10)
                        composer.j0(semantics)
                    }
                    o5.b(
                        "Choose a clinic", u2.m_2.a(modifier, false, semantics as p5.c_2), 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532
                    )
                    o5.b(
                        "This account belongs to more than one. You can switch later by signing in again.", null,
                        ThemeColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066
                    )
                    // Pairs with composer.p(false) after the loop; an empty clinic list still
                    // makes both calls.
                    composer.Z(-574455800)
                    for (entry in clinics) {
                        // Each entry must be a c5.f_2 whose d is the id and e the name, both
                        // Strings, or the cast throws ClassCastException.
                        val pair = entry as c5.f_2
                        val clinicId = pair.d as String
                        val clinicName = pair.e as String
                        val rowBase = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.a, 56f, 0.0f, 2
                        )
                        // The row action is rebuilt only when composer.f(clinicId) is true or the
                        // slot is empty.
                        val idChanged = composer.f(clinicId)
                        var onSelect = composer.O()
                        if (idChanged || onSelect === empty) {
                            onSelect = androidx.lifecycle.o0_2(5, clinicId)
                            composer.j0(onSelect)
                        }
                        val rowModifier = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.a_2.d(rowBase, false, null, onSelect as p5.a_2, 15),
                            "clinic-" + clinicName
                        )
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
                        o5.b(
                            clinicName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(t5_2.a) as s5_2).h, composer, 0, 0, 65534
                        )
                        // Closes this row's c0; every row opens and closes its own.
                        composer.p(true)
                    }
                    composer.p(false)
                    // Closes the column opened by c0 before the title.
                    composer.p(true)
                } else {
                    composer.U()
                }
                unit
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
