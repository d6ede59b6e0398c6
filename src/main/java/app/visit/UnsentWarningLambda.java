/*
 * Shows a warning about how many unsent recordings will be lost, using the size of the List held
 * in the state. Variant 0 shows plain text; any other variant adds the unsentWarning test tag.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.TestTagKt;

import java.util.List;

public final class UnsentWarningLambda implements Function2 {
    public final int variant;
    /**
     * Must hold a non-null List, because both branches call size() on the cast value.
     */
    public final State $recordings$delegate;

    public UnsentWarningLambda(State recordingsState, int variant) {
        this.variant = variant;
        this.$recordings$delegate = recordingsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        State recordingsState = this.$recordings$delegate;
                        // For example, a size of 1 gives the singular sentence, and a size of 3
                        // gives "3 recordings that haven't been sent will be lost. Send it
                        // first?". A size of 0 takes the plural form with 0.
                        ComposeCalls.Text(((List) recordingsState.getValue()).size() == 1
                                ? "1 recording that hasn't been sent will be lost. Send it first?"
                                : ((List) recordingsState.getValue()).size()
                                + " recordings that haven't been sent will be lost. Send it first?", null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        State recordingsState = this.$recordings$delegate;
                        ComposeCalls.Text(((List) recordingsState.getValue()).size() == 1
                                ? "1 recording that hasn't been sent will be lost. Send it first?"
                                : ((List) recordingsState.getValue()).size()
                                + " recordings that haven't been sent will be lost. Send it first?",
                                TestTagKt.testTag(Modifier.Companion, "unsentWarning"), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
