/*
 * Recomposes one of two composables from the stored modifier and handler, using the Composer
 * passed in as the first argument: mode 0 calls OnboardingKt.PageIndicator, and any other mode
 * calls CanvasKt.Canvas. Mode is fixed at construction, so one instance always takes the same
 * branch.
 */
package app.visit;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker2 implements Function2 {
	public final int mode;
	public final Modifier modifier;
	public final Function1 handler;

	public ActionInvoker2(Modifier modifier, Function1 handler, int flags, int mode) {
		this.mode = mode;
		this.modifier = modifier;
		this.handler = handler;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = ((Integer) changedArg).intValue();
		// Each branch hands its callee a fixed flag constant run through updateChangedFlags, then
		// returns Unit.
		switch (this.mode) {
			case 0:
				OnboardingKt.PageIndicator(this.modifier, this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(55));
				return Unit.INSTANCE;
			// Any other mode is foundation's Canvas, whose restart lambda R8 merged into this class.
			default:
				CanvasKt.Canvas(this.modifier, this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
		}
	}
}
