/*
 * Renders one of four Compose content blocks chosen by an integer branch, each built from two
 * captured values cast to the types that branch expects. invoke gets the scope, composer and
 * change flags untyped and hands them to invokeComposable, which casts the block to a
 * ComposableLambda and calls it directly. Branches draw consent chips, a patient header, an error
 * with retry, or a search field above filter chips; any other branch throws.
 */
package app.visit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The opt-in covers FlowRowScope, the receiver used in branch 0.
 */
@OptIn(ExperimentalLayoutApi::class)
class VisitFormLambda(private val branch: Int, private val capturedA: Any?, private val capturedB: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The casts on captured values throw ClassCastException if a branch is given values of other
     * types; nothing checks them beforehand.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (branch) {
        0 -> run {
            // Branch 0 expects the current consent mode and a callback that takes the newly chosen
            // mode.
            val mode = capturedA as String
            val onChange = capturedB as (String) -> Unit
            invokeComposable<FlowRowScope>(scope, composer, changed) {
                // Each pair is a stored mode value and its label; a chip is selected when mode
                // equals its value, e.g. mode "written" selects only the second chip.
                for (pair in listOf(Pair("verbal", "Said yes out loud"), Pair("written", "Signed a form"))) {
                    val value = pair.first
                    val label = pair.second
                    // Clicking only reports the value through onChange, so the selection changes
                    // once the caller supplies a new mode.
                    FilterChip(
                        selected = mode == value,
                        onClick = { onChange(value) },
                        label = { Text(label) },
                        modifier = Modifier.heightIn(min = 48.dp).testTag("consent-$value"),
                        leadingIcon = {
                            if (mode == value) {
                                // The check appears only on the selected chip and has no content
                                // description.
                                Icon(Icons.Filled.Check, contentDescription = null)
                            }
                        },
                        shape = CircleShape,
                        colors = FilterChipDefaults.filterChipColors(
                            containerColor = Color.White,
                            selectedContainerColor = NoticeTint,
                        ),
                    )
                }
            }
        }

        1 -> run {
            // Branch 1 expects a Patient and a no-argument callback that starts the visit.
            val patient = capturedA as Patient
            val startVisit = capturedB as () -> Unit
            invokeComposable<LazyItemScope>(scope, composer, changed) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The avatar is called with the current composer passed explicitly, a size of
                    // 72f and two zero arguments.
                    PanelUiKt.initialsAvatar(patient.name, 72f, currentComposer, 0, 0)
                    Text(
                        text = patient.name,
                        modifier = Modifier.semantics { heading() },
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    // Copying dob into a local lets the null check smart-cast it; with no dob the
                    // date line is left out.
                    val born = patient.dob
                    if (born != null) {
                        Text(text = "Born $born", color = MutedText)
                    }
                    // The label uses the first space-separated word of the name, e.g. "A B" gives
                    // "Start a visit with A"; a name without spaces is used whole.
                    primaryButton(
                        text = "Start a visit with " + patient.name.split(" ").first(),
                        modifier = Modifier.testTag("startWithPatient"),
                        onClick = startVisit,
                    )
                }
            }
        }

        2 -> run {
            val message = capturedA as String
            // Branch 2 gets the message and a counter; no retry starts here, the button only
            // changes the count.
            val count = capturedB as MutableIntState
            invokeComposable<LazyItemScope>(scope, composer, changed) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    errorText(message)
                    // Each press raises the count by one, e.g. 0 to 1, recomposing anything that
                    // reads it.
                    Button(
                        onClick = { count.intValue++ },
                        modifier = Modifier.heightIn(min = 48.dp).testTag("tryAgain"),
                    ) { Text("Try again") }
                }
            }
        }

        3 -> run {
            // Typing writes only the pending query, while the chip row reads and writes the
            // committed one, which therefore holds a filter label.
            val pendingQuery = capturedA as MutableState<String>
            val committedQuery = capturedB as MutableState<String>
            invokeComposable<LazyItemScope>(scope, composer, changed) {
                SearchBar(
                    query = pendingQuery.value,
                    onChange = { pendingQuery.value = it },
                    label = "Search visits by patient",
                )
                LazyRow(
                    modifier = Modifier.padding(top = 8.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Picking a chip replaces the committed value with that chip's label.
                    filterItems(committedQuery)
                }
            }
        }

        // Kinds 4 and up were Compose's own lambdas (pager snapping, font spans, drag start).
        else -> throw IllegalArgumentException("branch $branch")
    }
}

// Runs a scoped composable block with the composer and change flags this lambda receives.
@Suppress("UNCHECKED_CAST")
private fun <S> invokeComposable(scope: Any?, composer: Any?, changed: Any?, content: @Composable S.() -> Unit) {
    (content as ComposableLambda).invoke(scope as S, composer as Composer, changed as Int)
}

// One chip a visit filter; the chosen one is the state's value.
private fun LazyListScope.filterItems(selected: MutableState<String>) {
    // The cast treats filters as label and optional set pairs, and only the label is used; every
    // chip whose label equals the state's value shows as selected, so duplicate labels would
    // select together.
    @Suppress("UNCHECKED_CAST")
    items(HomeScreenConstants.filters as List<Pair<String, Set<String>?>>) { (label, _) ->
        FilterChip(
            selected = selected.value == label,
            onClick = { selected.value = label },
            label = { Text(label) },
            modifier = Modifier.testTag("filter-$label"),
        )
    }
}
