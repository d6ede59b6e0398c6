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
	public final Modifier store;
	public final Function1 handler;

	public ActionInvoker2(Modifier store, Function1 handler, int flags, int mode) {
		this.mode = mode;
		this.store = store;
		this.handler = handler;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer c = (Composer) p1;
		int i = ((Integer) p2).intValue();
		// Mode 0 passes a fixed 55 to PageIndicator, and every other mode passes 1. The caller's
		// integer is not forwarded.
		switch (this.mode) {
			case 0:
				OnboardingKt.PageIndicator(this.store, this.handler, c, RecomposeScopeImplKt.updateChangedFlags(55));
				return Unit.INSTANCE;
			// Any other mode is foundation's Canvas, whose restart lambda R8 merged into this class.
			default:
				CanvasKt.Canvas(this.store, this.handler, c, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
		}
	}
}
