/*
 * Keeps one OnboardingPage call's title, subtitle, back callback, mood, content and changed mask,
 * and when invoked with a Composer calls OnboardingPage again with those values.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Reruns OnboardingKt.OnboardingPage with the arguments it had. The last int is ignored.
 */
public final class OnboardingPageRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onBack;
    public final String mood;
    public final ComposableLambda content;
    public final int changed;

    public OnboardingPageRestart(String title, String subtitle, Function0 onBack, String mood, ComposableLambda content, int changed, int unused) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.mood = mood;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored mask is ORed with 1 and passed through updateChangedFlags. The changed value
        // handed to invoke is read and discarded, so every rerun uses the mask captured at
        // construction.
        OnboardingKt.OnboardingPage(title, subtitle, onBack, mood, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
