// Library code (Compose pager snapping, font spans and drag start) that R8 merged into VisitFormLambda. VisitFormLambda uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.CallableReference
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

private object VisitFormLambdaLibrary {
        4 -> run {
            val pagerState = capturedA as PagerState
            val layoutDirection = capturedB as LayoutDirection
            val velocity = p0 as Float
            val lowerBound = p1 as Float
            val upperBound = p2 as Float
            // isForwardFling takes the direction from the pager state and velocity. It is flipped
            // for horizontal pagers outside Ltr, and only the slow-fling branch below reads it.
            var isForward = isForwardFling(pagerState, velocity)
            // Horizontal pagers scroll the other way in right-to-left layouts.
            if (pagerState.layoutInfo.orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                isForward = !isForward
            }
            val pageSize = pagerState.layoutInfo.pageSize
            // A zero page size gives fraction 0 instead of dividing by zero. fractionalPart drops
            // whole pages by truncating toward zero, so 1.3 pages gives 0.3 and -1.3 gives -0.3.
            val offsetFraction = if (pageSize == 0) 0f else currentPageOffsetPx(pagerState) / pageSize
            val fractionalPart = offsetFraction - offsetFraction.toInt()
            val density = pagerState.density
            // 0: slow fling, 1: forward fling, 2: backward fling
            var direction = 0
            // A speed at or above MinFlingVelocityDp in pixels counts as a fling, chosen by the
            // sign of velocity alone. Such a fling returns the bound on that side whatever
            // isForward says.
            if (!(abs(velocity) < with(density) { MinFlingVelocityDp.toPx() })) {
                direction = if (velocity > 0f) 1 else 2
            }
            when (direction) {
                0 -> {
                    // Moving forward with fractional part 0.7 picks upperBound. With 0.3 and an
                    // offset at or past the threshold, it picks lowerBound; that threshold is
                    // DefaultPositionThreshold capped at half a page, taken as a fraction of
                    // pageSizeWithSpacing, so at most 0.5. Below the threshold, the bound nearer
                    // zero wins.
                    val useLower = if (abs(fractionalPart) > 0.5f) {
                        !isForward
                    } else if (abs(offsetFraction) >= abs(min(with(density) { DefaultPositionThreshold.toPx() }, pagerState.pageSizeWithSpacing / 2f) / pagerState.pageSizeWithSpacing)) {
                        isForward
                    } else {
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
            // Missing weight, style and synthesis fall back to Normal, Normal and All before the
            // family is resolved.
            val result = intrinsics.fontFamilyResolver.resolve(
                spanStyle.fontFamily,
                spanStyle.fontWeight ?: FontWeight.Normal,
                spanStyle.fontStyle ?: FontStyle.Normal,
                spanStyle.fontSynthesis ?: FontSynthesis.All,
            )
            // A result that isn't Immutable is wrapped in a tracker built on the previous
            // resolvedTypefaces, which becomes the new list, and the span uses the tracker's
            // current typeface.
            val typeface = if (result !is TypefaceResult.Immutable) {
                // Keep tracking results that may still change once fonts finish loading.
                val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
                intrinsics.resolvedTypefaces = tracker
                tracker.typeface as Typeface
            } else {
                result.value as Typeface
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at the start or end from taking this
            // typeface.
            spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        else -> run {
            val dragNode = capturedA as DragGestureNode
            val velocityTracker = capturedB as VelocityTracker
            val down = p0 as PointerInputChange
            val change = p1 as PointerInputChange
            val overSlop = p2 as Offset
            // The drag total is reset on every start, even when canDrag rejects the pointer and
            // nothing else happens.
            dragNode.accumulatedDrag = 0L
            if (dragNode.canDrag(down)) {
                // The channel is created once and is unlimited, so trySend isn't refused for lack
                // of capacity. The flag is set before launch, so a later drag start doesn't launch
                // a second processDragEvents.
                if (!dragNode.isListeningForEvents) {
                    if (dragNode.channel == null) {
                        dragNode.channel = Channel(Channel.UNLIMITED)
                    }
                    dragNode.isListeningForEvents = true
                    dragNode.coroutineScope.launch { dragNode.processDragEvents() }
                }
                velocityTracker.addPointerInputChange(down, Offset.Zero)
                // The start point backs out the slop: a change at (120, 40) with overSlop (18, 0)
                // starts the drag at (102, 40).
                val startPoint = change.position - overSlop
                dragNode.channel?.trySend(DragEvent.DragStarted(startPoint))
            }
            Unit
        }

}
