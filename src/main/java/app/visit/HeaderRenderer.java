package app.visit;

public final class HeaderRenderer implements p5.e_2 {
	public final String title;
	public final p5.c_2 onClick;
	public final String subtitle;
	public final String iconKey;
	public final o1.r_2 modifier;
	public final int style;
	public final c3.h0_2 colors;
	public final p5.e_2 content;
	public final int changedFlags;
	public final int defaultFlags;

	public HeaderRenderer(String title, p5.c_2 onClick, String subtitle, String iconKey, o1.r_2 modifier, int style, c3.h0_2 colors, p5.e_2 content, int changedFlags, int defaultFlags) {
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
	public final Object d(Object p1, Object p2) {
		c1.s_2 c = (c1.s_2) p1;
		int i = ((Integer) p2).intValue();
		// The eight stored values go to LabeledTextField in constructor order. The changed flags
		// always get their low bit set and the default flags go through unchanged.
		OnboardingKt.LabeledTextField(this.title, this.onClick, this.subtitle, this.iconKey, this.modifier, this.style, this.colors, this.content, c, c1.b_2.z(this.changedFlags | 1), this.defaultFlags);
		return c5.l_2.a;
	}
}
