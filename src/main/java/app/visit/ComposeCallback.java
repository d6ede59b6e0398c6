/*
 * Restart callback that recomposes one of two rows from the stored label, enabled and active flags
 * and content callback. Mode 0 passes source as a Modifier to AppointmentScreens.showActionButton,
 * and any other mode passes it as a Visit2 to VisitScreens.VisitRow.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallback implements Function2 {
	/**
	 * Its type depends on mode; a source that doesn't match the branch fails its cast when invoke
	 * runs.
	 */
	public final Object source;
	public final String label;
	public final boolean enabled;
	public final boolean active;
	public final Function0 content;
	public final int changedFlags;
	public final int defaultFlags;
	public final int mode;

	public ComposeCallback(String label, Object source, boolean enabled, boolean active, Function0 content, int changedFlags, int defaultFlags, int mode) {
		this.mode = mode;
		this.label = label;
		this.source = source;
		this.enabled = enabled;
		this.active = active;
		this.content = content;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (this.mode) {
			case 0:
				Composer composer = (Composer) p1;
				int flags1 = ((Integer) p2).intValue();
				// Both branches set the lowest bit (value 1) of changedFlags before
				// updateChangedFlags and pass defaultFlags as given.
				AppointmentScreens.showActionButton(this.label, (Modifier) this.source, this.enabled, this.active, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
				return Unit.INSTANCE;
			default:
				composer = (Composer) p1;
				flags1 = ((Integer) p2).intValue();
				VisitScreens.VisitRow(this.label, (Visit2) this.source, this.enabled, this.active, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
				return Unit.INSTANCE;
		}
	}
}
