package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThumbnailRenderer implements Function2 {
	public final Modifier modifier;
	public final ComposableLambda content;
	public final int changedFlags;
	public final int defaultFlags;

	public ThumbnailRenderer(Modifier modifier, ComposableLambda content, int changedFlags, int defaultFlags) {
		this.modifier = modifier;
		this.content = content;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = ((Integer) changedArg).intValue();
		// The stored modifier and content are passed along. The changed flags always get their low
		// bit set, and the default flags pass unchanged.
		PanelUiKt.framedContent(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
		return Unit.INSTANCE;
	}
}
