/*
 * Sets a spoken description on the semantics receiver it gets, built from the pager's current page
 * and the size of OnboardingKt.steps.
 */
package app.visit;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of the story's dot row: which page of how many is showing. The int is ignored.
 */
public final class PageDotsSemantics implements Function1 {
    public final PagerState pagerState;

    public PageDotsSemantics(int unused, PagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object arg) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // getCurrentPage counts from zero, so 1 is added: index 0 with four steps reads "Page 1 of
        // 4".
        SemanticsPropertiesKt.setContentDescription(semantics, "Page " + (this.pagerState.getCurrentPage() + 1) + " of " + OnboardingKt.steps.size());
        return Unit.INSTANCE;
    }
}
