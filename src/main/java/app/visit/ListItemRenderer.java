package app.visit;

import java.util.List;

public final class ListItemRenderer implements p5.e_2 {
	public final PropertyHolder item;
	public final Template navController;
	public final List items;
	public final String title;
	public final String subtitle;
	public final boolean selected;
	public final p5.a_2 onClick;
	public final p5.c_2 onSelect;
	public final p5.c_2 onLongPress;
	public final p5.a_2 onAction;
	public final p5.a_2 onDetail;
	public final p5.a_2 placeholder;
	public final int flags;

	public ListItemRenderer(PropertyHolder item, Template navController, List items, String title, String subtitle, boolean selected, p5.a_2 onClick, p5.c_2 onSelect, p5.c_2 onLongPress, p5.a_2 onAction, p5.a_2 onDetail, p5.a_2 placeholder, int changedFlags, int flags) {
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
	public final Object d(Object p1, Object p2) {
		c1.s_2 c = (c1.s_2) p1;
		int i = ((Integer) p2).intValue();
		// The first flag word is the fixed 114819073. Only the second is built from the stored
		// flags.
		VisitScreens2.newVisitPanel(this.item, this.navController, this.items, this.title, this.subtitle, this.selected, this.onClick, this.onSelect, this.onLongPress, this.onAction, this.onDetail, this.placeholder, c, c1.b_2.z(114819073), c1.b_2.z(this.flags));
		return c5.l_2.a;
	}
}
