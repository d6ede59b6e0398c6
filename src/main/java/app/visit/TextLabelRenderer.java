/*
 * Restart callback that redraws a label. invoke passes the stored text, modifier, color and
 * background to AppointmentScreens.showLabelText, together with the Composer from its first
 * argument. changedFlags gets its lowest bit set before updateChangedFlags, and defaultFlags goes
 * through unchanged.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelRenderer implements Function2 {
	public final String text;
	public final Modifier modifier;
	/**
	 * color and background are raw long values handed to showLabelText as stored.
	 */
	public final long color;
	public final long background;
	public final int changedFlags;
	public final int defaultFlags;

	public TextLabelRenderer(String text, Modifier modifier, long color, long background, int changedFlags, int defaultFlags) {
		this.text = text;
		this.modifier = modifier;
		this.color = color;
		this.background = background;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer c = (Composer) p1;
		int i = ((Integer) p2).intValue();
		AppointmentScreens.showLabelText(this.text, this.modifier, this.color, this.background, c, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
		return Unit.INSTANCE;
	}
}
