/*
 * Wraps a ProcessingScreen call with its title, enabled flag, two actions and flags captured, so
 * the Composer can replay it as a two-argument function with the same arguments.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changedFlags;

    public TextButtonContent(String title, boolean enabled, Function0 primaryAction, Function0 secondaryAction, int changedFlags) {
        this.title = title;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get bit 0 set before updateChangedFlags; for example, 0 becomes 1. The
        // int the caller passes is unboxed but not used.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Every captured field is passed through unchanged, in the order ProcessingScreen takes
        // them.
        AppointmentScreens.ProcessingScreen(this.title, this.enabled, this.primaryAction, this.secondaryAction, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
