package app.visit;

public final class TextLabelRenderer implements p5.e_2 {
	public final String text;
	public final o1.r_2 modifier;
	public final long color;
	public final long background;
	public final int changedFlags;
	public final int defaultFlags;

	public TextLabelRenderer(String text, o1.r_2 modifier, long color, long background, int changedFlags, int defaultFlags) {
		this.text = text;
		this.modifier = modifier;
		this.color = color;
		this.background = background;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object d(Object p1, Object p2) {
		c1.s_2 c = (c1.s_2) p1;
		int i = ((Integer) p2).intValue();
		// The text, modifier, both colour values and the composer are passed on. The changed flags
		// always get their low bit set, and the default flags pass unchanged.
		AppointmentScreens.showLabelText(this.text, this.modifier, this.color, this.background, c, c1.b_2.z(this.changedFlags | 1), this.defaultFlags);
		return c5.l_2.a;
	}
}
