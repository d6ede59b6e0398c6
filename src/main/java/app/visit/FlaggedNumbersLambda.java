/*
 * Serves two callbacks over one shared list, chosen by caseIndex: case 0 tests whether a string is
 * in the list, and any other index writes an accessibility content description naming every entry
 * in the list.
 */
package app.visit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.collections.CollectionsKt;

public final class FlaggedNumbersLambda implements Function1 {
    public final int caseIndex;
    public final List values;

    public FlaggedNumbersLambda(int caseIndex, List values) {
        this.caseIndex = caseIndex;
        this.values = values;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                // contains compares with equals, so the match must be exact, including case and
                // spacing.
                return Boolean.valueOf(this.values.contains(text));
            default:
                SemanticsPropertyReceiver semanticsBuilder = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(semanticsBuilder, "$this$semantics");
                List numbers = this.values;
                SemanticsPropertiesKt.setContentDescription(semanticsBuilder, "I checked the flagged " + (numbers.size() == 1 ? "number" : "numbers") + ": " + CollectionsKt.joinToString(numbers, ", ", "", "", -1, "...", null));
                return Unit.INSTANCE;
        }
    }
}
