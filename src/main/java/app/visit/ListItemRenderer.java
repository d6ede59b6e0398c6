package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListItemRenderer implements Function2 {
	public final Patient item;
	public final Template navController;
	public final List items;
	public final String title;
	public final String subtitle;
	public final boolean selected;
	public final Function0 onClick;
	public final Function1 onSelect;
	public final Function1 onLongPress;
	public final Function0 onAction;
	public final Function0 onDetail;
	public final Function0 placeholder;
	public final int flags;

	public ListItemRenderer(Patient item, Template navController, List items, String title, String subtitle, boolean selected, Function0 onClick, Function1 onSelect, Function1 onLongPress, Function0 onAction, Function0 onDetail, Function0 placeholder, int changedFlags, int flags) {
		this.item = item;
		this.navController = navController;
		this.items = items;
		this.title = title;
		this.subtitle = subtitle;
		this.selected = selected;
		this.onClick = onClick;
		this.onSelect = onSelect;
		this.onLongPress = onLongPress;
		this.onAction = onAction;
		this.onDetail = onDetail;
		this.placeholder = placeholder;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer c = (Composer) p1;
		int i = ((Integer) p2).intValue();
		// The first flag word is the fixed 114819073. Only the second is built from the stored
		// flags.
		VisitScreens2.newVisitPanel(this.item, this.navController, this.items, this.title, this.subtitle, this.selected, this.onClick, this.onSelect, this.onLongPress, this.onAction, this.onDetail, this.placeholder, c, RecomposeScopeImplKt.updateChangedFlags(114819073), RecomposeScopeImplKt.updateChangedFlags(this.flags));
		return Unit.INSTANCE;
	}
}
