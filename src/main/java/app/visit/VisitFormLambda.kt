package app.visit

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.DefaultPositionThreshold
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.CallableReference
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * branch selects one of several bodies; capturedA and capturedB are cast to that body's types, so
 * a mismatched pair throws ClassCastException on invoke.
 */
class VisitFormLambda(private val branch: Int, private val capturedA: Any?, private val capturedB: Any?) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (branch) {
        0 -> run {
            val mode = capturedA as String
            val onChange = capturedB as (String) -> Unit
            invokeComposable<FlowRowScope>(p0, p1, p2) {
                for (pair in listOf(Pair("verbal", "Said yes out loud"), Pair("written", "Signed a form"))) {
                    val value = pair.first
                    val label = pair.second
                    FilterChip(
                        selected = mode == value,
                        onClick = { onChange(value) },
                        label = { Text(label) },
                        modifier = Modifier.heightIn(min = 48.dp).testTag("consent-$value"),
                        leadingIcon = {
                            if (mode == value) {
                                // Only the selected chip shows a check; the chip label already
                                // names it, so the icon has no description.
                                Icon(Icons.Filled.Check, contentDescription = null)
                            }
                        },
                        shape = CircleShape,
                        colors = FilterChipDefaults.filterChipColors(
                            containerColor = Color.White,
                            selectedContainerColor = Palette.brand,
                        ),
                    )
                }
            }
        }

        1 -> run {
            val patient = capturedA as Patient
            val startVisit = capturedB as () -> Unit
            invokeComposable<LazyItemScope>(p0, p1, p2) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PatientNameText(patient.name, 72.dp)
                    Text(
                        text = patient.name,
                        modifier = Modifier.semantics { heading() },
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    val born = patient.birthDate
                    // The birth line is left out when no date is known.
                    if (born != null) {
                        Text(text = "Born $born", color = Palette.subtleText)
                    }
                    // Greets by the text before the first space: "Ada Lovelace" gives "Ada", and a
                    // name without spaces is used whole.
                    StatusIndicatorLine(
                        text = "Start a visit with " + patient.name.split(" ").first(),
                        modifier = Modifier.testTag("startWithPatient"),
                        onClick = startVisit,
                    )
                }
            }
        }

        2 -> run {
            val buttonLabel = capturedA as String
            val count = capturedB as MutableIntState
            invokeComposable<LazyItemScope>(p0, p1, p2) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    MessageText(buttonLabel)
                    Button(
                        onClick = { count.intValue++ },
                        modifier = Modifier.heightIn(min = 48.dp).testTag("tryAgain"),
                        content = tryAgainContent,
                    )
                }
            }
        }

        3 -> run {
            val pendingQuery = capturedA as MutableState<String>
            val committedQuery = capturedB as MutableState<String>
            invokeComposable<LazyItemScope>(p0, p1, p2) {
                // Typing updates only pendingQuery; the row below filters by committedQuery, so it
                // changes only when that state does.
                SearchBar(
                    query = pendingQuery.value,
                    onQueryChange = { pendingQuery.value = it },
                    placeholder = "Search visits by patient",
                )
                LazyRow(
                    modifier = Modifier.padding(top = 8.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    filterItems(committedQuery)
                }
            }
        }

        4 -> run {
            val pagerState = capturedA as PagerState
            val layoutDirection = capturedB as LayoutDirection
            val velocity = p0 as Float
            val lowerBound = p1 as Float
            val upperBound = p2 as Float
            // Picks the snap target for a pager fling: returns lowerBound or upperBound, or 0f if
            // the direction code is none of 0, 1 or 2.
            var isForward = isForwardFling(pagerState, velocity)
            // Horizontal pagers scroll the other way in right-to-left layouts.
            if (pagerState.layoutInfo.orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                isForward = !isForward
            }
            val pageSize = pagerState.layoutInfo.pageSize
            // A zero page size yields offset 0 rather than a division by zero.
            val offsetFraction = if (pageSize == 0) 0f else currentPageOffsetPx(pagerState) / pageSize
            // Keeps only the part past a whole page, with its sign: 1.3 gives 0.3, -1.7 gives
            // -0.7.
            val fractionalPart = offsetFraction - offsetFraction.toInt()
            val density = pagerState.density
            // 0: slow fling, 1: forward fling, 2: backward fling
            var direction = 0
            // A speed exactly equal to the minimum counts as a fling, not a slow one.
            if (!(abs(velocity) < with(density) { MinFlingVelocityDp.toPx() })) {
                direction = if (velocity > 0f) 1 else 2
            }
            when (direction) {
                0 -> {
                    // Past halfway into the next page, a backward gesture settles low and a
                    // forward one high.
                    val useLower = if (abs(fractionalPart) > 0.5f) {
                        !isForward
                    } else if (abs(offsetFraction) >= abs(min(with(density) { DefaultPositionThreshold.toPx() }, pagerState.pageSizeWithSpacing / 2f) / pagerState.pageSizeWithSpacing)) {
                        isForward
                    } else {
                        // Below the threshold, snap to whichever bound is nearer.
                        abs(lowerBound) < abs(upperBound)
                    }
                    if (useLower) lowerBound else upperBound
                }
                1 -> upperBound
                2 -> lowerBound
                else -> 0f
            }
        }

        5 -> run {
            val spannable = capturedA as Spannable
            val typefaceReference = capturedB as CallableReference
            val spanStyle = p0 as SpanStyle
            val start = p1 as Int
            val end = p2 as Int
            val intrinsics = typefaceReference.boundReceiver as AndroidParagraphIntrinsics
            val result = intrinsics.fontFamilyResolver.resolve(
                spanStyle.fontFamily,
                spanStyle.fontWeight ?: FontWeight.Normal,
                spanStyle.fontStyle ?: FontStyle.Normal,
                spanStyle.fontSynthesis ?: FontSynthesis.All,
            )
            // Span fields left null fall back to normal weight and style and full synthesis.
            val typeface = if (result !is TypefaceResult.Immutable) {
                // Keep tracking results that may still change once fonts finish loading.
                val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
                intrinsics.resolvedTypefaces = tracker
                tracker.typeface as Typeface
            } else {
                result.value as Typeface
            }
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside this span.
            spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        else -> run {
            val dragNode = capturedA as DragGestureNode
            val velocityTracker = capturedB as VelocityTracker
            val down = p0 as PointerInputChange
            val change = p1 as PointerInputChange
            val overSlop = p2 as Offset
            // Every new gesture starts from zero accumulated drag, even when canDrag rejects it.
            dragNode.accumulatedDrag = 0L
            if (dragNode.canDrag(down)) {
                if (!dragNode.isListeningForEvents) {
                    if (dragNode.channel == null) {
                        // UNLIMITED capacity means trySend never fails for lack of room.
                        dragNode.channel = Channel(Channel.UNLIMITED)
                    }
                    // Set before launching, so a second drag start never launches a second
                    // consumer.
                    dragNode.isListeningForEvents = true
                    dragNode.coroutineScope.launch { dragNode.processDragEvents() }
                }
                // The down event is recorded first so velocity is measured from where the touch
                // began.
                velocityTracker.addPointerInputChange(down, Offset.Zero)
                // Backs out the slop so the drag starts where it crossed the threshold: (50,10)
                // minus (8,0) gives (42,10).
                val startPoint = change.position - overSlop
                dragNode.channel?.trySend(DragEvent.DragStarted(startPoint))
            }
            Unit
        }
    }
}

// Runs a scoped composable block with the composer and change flags this lambda receives.
@Suppress("UNCHECKED_CAST")
private fun <S> invokeComposable(scope: Any?, composer: Any?, changed: Any?, content: @Composable S.() -> Unit) {
    (content as (S, Composer, Int) -> Unit)(scope as S, composer as Composer, changed as Int)
}
