package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderRenderer implements Function2 {
	public final String title;
	public final Function1 onClick;
	public final String subtitle;
	public final String iconKey;
	public final Modifier modifier;
	public final int style;
	public final VisualTransformation colors;
	public final Function2 content;
	public final int changedFlags;
	public final int defaultFlags;

	public HeaderRenderer(String title, Function1 onClick, String subtitle, String iconKey, Modifier modifier, int style, VisualTransformation colors, Function2 content, int changedFlags, int defaultFlags) {
		this.title = title;
		this.onClick = onClick;
		this.subtitle = subtitle;
		this.iconKey = iconKey;
		this.modifier = modifier;
		this.style = style;
		this.colors = colors;
		this.content = content;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer c = (Composer) p1;
		int i = ((Integer) p2).intValue();
		// The eight stored values go to LabeledTextField in constructor order. The changed flags
		// always get their low bit set and the default flags go through unchanged.
		OnboardingKt.LabeledTextField(this.title, this.onClick, this.subtitle, this.iconKey, this.modifier, this.style, this.colors, this.content, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
		return Unit.INSTANCE;
	}
}
