package app.coroutine

import android.content.Context

import com.zalravio.sunnychart.R

import app.visit.AccountAction
import app.visit.RecordingState
import app.visit.Column
import app.visit.ContentLambda2
import app.visit.LinkAction
import app.visit.PanelUiKt
import app.visit.Row
import app.visit.TextBlockComposable
import app.visit.ThemeColors

import app.visit.FillMaxWidth
import app.visit.IndexedAction
import app.visit.Icon
import app.visit.SegmentedButton
import app.visit.Spacer
import app.visit.Text
import app.visit.TextButton
import app.visit.UploadCoordinator
import app.visit.clickable
import app.visit.heightIn
import app.visit.padding
import app.visit.painterResource
import app.visit.primaryButton
import app.visit.rememberComposableLambda
import app.visit.size
import app.visit.spacedBy
import app.visit.textAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Runs one of several bodies chosen by caseIndex. captured and p1 to p3 are cast to the types that
 * case expects, so a mismatched pair throws ClassCastException.
 */
class ComposeContent(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * What p1, p2 and p3 mean depends on caseIndex. Every case is a composable body handed the
     * composer in p2 and its change flags in p3, and returns unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        val modifier = Modifier
        val unit = Unit
        return when (caseIndex) {

            // Card shown while the microphone permission is off
            1 -> {
                val context = captured as Context
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs when this check is true. Its first half is false only when bit 0
                // of changed is clear and bit 4 is set, e.g. changed = 16 gives false, while 0 or
                // 17 gives true.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val titleStyle = composer.compose { MaterialTheme.typography }.titleMedium
                    Text(
                        "Microphone is off for Sunnychart", null, ThemeColors.warning, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 390, 0, 65530
                    )
                    Text(
                        "Sunnychart needs the microphone to record visits. Turn it on in Settings.", null,
                        ThemeColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066
                    )
                    val contextChanged = composer.changed(context)
                    var openSettings = composer.rememberedValue()
                    // A new ContextAction is built only when composer.changed(context) is true or
                    // the slot holds the empty marker. Otherwise the rememberedValue() result is
                    // reused.
                    if (contextChanged || openSettings === empty) {
                        openSettings = LinkAction(context, 0)
                        composer.updateRememberedValue(openSettings)
                    }
                    TextButton(
                        openSettings as () -> Unit,
                        heightIn(modifier, 48f.dp, 0.0f.dp, 2),
                        false, null, null, null, rememberComposableLambda(-1189452093, ContentLambda2(11), composer), composer, 805306416, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            // Microphone selector button content
            2 -> {
                val recording = captured as RecordingState
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    Icon(
                        painterResource(R.drawable.ic_mic, composer), null,
                        size(modifier, 18f.dp), 0L, composer, 432, 8
                    )
                    Spacer(composer, size(modifier, 6f.dp))
                    val deviceName = recording.micName
                    // An empty deviceName shows "Automatic".
                    Text(
                        if (deviceName.length == 0) "Automatic" else deviceName, null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            3 -> {
                val action = captured as AccountAction
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    // Only AccountAction.Delete reads "Delete anyway"; every other action reads
                    // "Sign out anyway".
                    Text(
                        if (action == AccountAction.Delete) "Delete anyway" else "Sign out anyway", null,
                        ThemeColors.warning, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            // "Note" / "Transcript" segmented buttons
            4 -> {
                val selectedIndex = captured as MutableIntState
                val rowScope = p1 as SingleChoiceSegmentedButtonRowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, they are filled from
                // composer.changed(rowScope): 4 if true, else 2. E.g. changed = 1 becomes 5 or 3.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                // Mask 0x13 against 18 also takes in bit 1 set above, so changed = 18 gives false
                // and 16 gives true.
                if ((changed and 0x13) != 18 || !composer.skipping) {
                    val iterator = listOf("Note", "Transcript").iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextIndex = index + 1
                        // index starts at 0 and only grows, so it goes negative only after Int
                        // overflow, and then this throws.
                        if (index < 0) {
                            throw NullPointerException()
                        }
                        val label = next as String
                        val selected = selectedIndex.intValue == index
                        // Each button's action is rebuilt only when composer.changed(index) is true
                        // or the slot is empty, so each button keeps its own index.
                        val indexChanged = composer.changed(index)
                        var onSelect = composer.rememberedValue()
                        if (indexChanged || onSelect === empty) {
                            onSelect = IndexedAction(index, selectedIndex)
                            composer.updateRememberedValue(onSelect)
                        }
                        val onSelectAction = onSelect as () -> Unit
                        // The first button has its end corners squared and the second its start
                        // corners, so the two read as one control.
                        val itemShape = composer.compose { SegmentedButtonDefaults.itemShape(index, 2) }
                        // Tags read "tab-Note" and "tab-Transcript".
                        val tagged = heightIn(
                            modifier, 48f.dp, 0.0f.dp, 2
                        ).testTag("tab-" + label)
                        val activeContainer = ThemeColors.accent
                        val activeContent = ThemeColors.onAccent
                        val inactiveContainer = ThemeColors.white
                        // Active and inactive content both use activeContent; the other colours
                        // are the theme's segmented colours.
                        val colors = composer.compose {
                            SegmentedButtonDefaults.colors(
                                activeContainerColor = Color(activeContainer.toULong()),
                                activeContentColor = Color(activeContent.toULong()),
                                inactiveContainerColor = Color(inactiveContainer.toULong()),
                                inactiveContentColor = Color(activeContent.toULong())
                            )
                        }
                        // Only bits 1 to 3 of changed (mask 0xe) are passed on.
                        SegmentedButton(
                            rowScope, selected, onSelectAction, itemShape, tagged, false,
                            colors,
                            null, null,
                            rememberComposableLambda(1069634003, TextBlockComposable(label, 2), composer), composer, changed and 0xe
                        )
                        index = nextIndex
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            5 -> {
                val transcript = captured as String
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val text = rememberComposableLambda(-1323121198, TextBlockComposable(transcript, 3), composer)
                    composer.compose { SelectionContainer { text.invoke(currentComposer, 0) } }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            // Welcome item shown before the first note
            6 -> {
                val onStart = captured as () -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val columnModifier = padding(
                        FillMaxWidth, 32f.dp
                    )
                    val horizontal = Alignment.CenterHorizontally
                    Column(columnModifier, spacedBy(12f.dp), horizontal, { _, composer, _ ->
                    PanelUiKt.faceIcon("idle", null, 110f, composer, 390)
                    val titleStyle = composer.compose { MaterialTheme.typography }.headlineSmall
                    Text(
                        "Your first note is a tap away", null, 0L, 0L, null, 0L, textAlign(3), 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 65022
                    )
                    val muted = ThemeColors.muted
                    Text(
                        "Record the visit. Get the transcript and a note. Copy it into your EHR. Your recording is saved as you go.",
                        modifier.testTag("welcomeCard"), muted, 0L, null, 0L,
                        textAlign(3), 0L, 0, false, 0, 0, null, composer, 438, 0, 130552
                    )
                    composer.compose {
                        primaryButton(
                            "Start a visit", modifier.testTag("welcomeStart"), onClick = onStart
                        )
                    }
                    }, composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            // Clinic chooser sheet
            7 -> {
                val clinics = captured as List<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    val padding = 24f
                    val sheetModifier = padding(
                        padding(modifier, padding.dp, 0.0f.dp, 2),
                        0.0f.dp, 0.0f.dp, 0.0f.dp, padding.dp, 7
                    )
                    Column(sheetModifier, spacedBy(6f.dp), Alignment.Start, { _, composer, _ ->
                    val titleStyle = composer.compose { MaterialTheme.typography }.headlineSmall
                    var semantics = composer.rememberedValue()
                    // Built once with no key; later passes reuse whatever rememberedValue() returns.
                    if (semantics === empty) {
                        semantics = ResultMapper(10)
                        composer.updateRememberedValue(semantics)
                    }
                    Text(
                        "Choose a clinic", modifier.semantics(false, semantics as (SemanticsPropertyReceiver) -> Unit), 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532
                    )
                    Text(
                        "This account belongs to more than one. You can switch later by signing in again.", null,
                        ThemeColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066
                    )
                    // Pairs with composer.endReplaceGroup() after the loop; an empty clinic list
                    // still makes both calls.
                    composer.startReplaceGroup(-574455800)
                    for (entry in clinics) {
                        // Each entry must be a Pair whose first is the id and second the name, both
                        // Strings, or the cast throws ClassCastException.
                        val pair = entry as Pair<*, *>
                        val clinicId = pair.first as String
                        val clinicName = pair.second as String
                        val rowBase = heightIn(
                            FillMaxWidth, 56f.dp, 0.0f.dp, 2
                        )
                        // The row action is rebuilt only when composer.changedInstance(clinicId) is
                        // true or the slot is empty.
                        val idChanged = composer.changedInstance(clinicId)
                        var onSelect = composer.rememberedValue()
                        if (idChanged || onSelect === empty) {
                            // Hands the choice to the sign-in waiting in UploadCoordinator.choose.
                            onSelect = fun() { UploadCoordinator.choice?.complete(clinicId) }
                            composer.updateRememberedValue(onSelect)
                        }
                        val rowModifier = clickable(
                            rowBase, false, null, onSelect as () -> Unit, 15
                        ).testTag(
                            "clinic-" + clinicName
                        )
                        val vertical = Alignment.CenterVertically
                        Row(rowModifier, Arrangement.Start, vertical, { _, composer, _ ->
                        Text(
                            clinicName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            composer.compose { MaterialTheme.typography }.titleMedium, composer, 0, 0, 65534
                        )
                        }, composer, 48)
                    }
                    composer.endReplaceGroup()
                    }, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }

            else -> {
                // Cases 0 and 8 and up were Compose's and kotlinx's own lambdas (a mutex and a
                // semaphore release, a text field's measure and selection, a drag observer), which
                // the real library builds itself; they are kept out of the build in
                // ComposeContentLibrary.kt.
                unit
            }
        }
    }
}

// Runs composable code in the composer these cases are handed: they are written as the Java
// composables are, with the composer passed by hand.
@Suppress("UNCHECKED_CAST")
private fun <R> Composer.compose(content: @Composable () -> R): R = (content as (Composer, Int) -> R)(this, 1)
