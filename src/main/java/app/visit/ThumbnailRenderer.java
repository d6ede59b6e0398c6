package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailRenderer implements Function2 {
	public final Modifier modifier;
	public final ComposableLambda style;
	public final int changedFlags;
	public final int defaultFlags;

	public ThumbnailRenderer(Modifier modifier, ComposableLambda style, int changedFlags, int defaultFlags) {
		this.modifier = modifier;
		this.style = style;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer c = (Composer) p1;
		int i = ((Integer) p2).intValue();
		// The stored modifier and style are passed along. The changed flags always get their low
		// bit set, and the default flags pass unchanged.
		PanelUiKt.framedContent(this.modifier, this.style, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
		return Unit.INSTANCE;
	}
}
