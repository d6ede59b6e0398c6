/*
 * Restart callback for a labeled text field. invoke hands the stored value, change handler, label,
 * tag, modifier, keyboard type, visual transformation and trailing icon back to
 * OnboardingKt.LabeledTextField, together with the Composer from its first argument. All of these
 * are fixed at construction, so redrawing with other input needs a new instance.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderRenderer implements Function2 {
	public final String value;
	public final Function1 onValueChange;
	public final String label;
	public final String tag;
	public final Modifier modifier;
	/**
	 * An int code passed straight to LabeledTextField without any check here.
	 */
	public final int keyboardType;
	public final VisualTransformation visualTransformation;
	public final Function2 trailingIcon;
	public final int changedFlags;
	public final int defaultFlags;

	public HeaderRenderer(String value, Function1 onValueChange, String label, String tag, Modifier modifier, int keyboardType, VisualTransformation visualTransformation, Function2 trailingIcon, int changedFlags, int defaultFlags) {
		this.value = value;
		this.onValueChange = onValueChange;
		this.label = label;
		this.tag = tag;
		this.modifier = modifier;
		this.keyboardType = keyboardType;
		this.visualTransformation = visualTransformation;
		this.trailingIcon = trailingIcon;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = ((Integer) changedArg).intValue();
		// changedFlags gets its lowest bit set before updateChangedFlags, and defaultFlags is
		// passed as is.
		OnboardingKt.LabeledTextField(this.value, this.onValueChange, this.label, this.tag, this.modifier, this.keyboardType, this.visualTransformation, this.trailingIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
		return Unit.INSTANCE;
	}
}
