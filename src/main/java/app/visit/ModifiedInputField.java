/*
 * Wraps a SearchBar call with its arguments captured, so the Composer can replay it as a
 * two-argument function and draw the search bar again with the same text handler, placeholder,
 * modifier and flags.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifiedInputField implements Function2 {
    /**
     * Passed as the first argument to SearchBar.
     */
    public final String testTag;
    public final Function1 onValueChange;
    public final String placeholder;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifiedInputField(String testTag, Function1 onValueChange, String placeholder, Modifier modifier, int changedFlags, int defaultFlags) {
        this.testTag = testTag;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The incoming int is only checked as an Integer (getClass throws on null) and is then
     * ignored. The stored flags are used instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags; for example, 6 becomes 7. defaultFlags is passed
        // on unchanged.
        VisitScreens.SearchBar(this.testTag, this.onValueChange, this.placeholder, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
