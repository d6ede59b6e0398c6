package app.visit;

public final class ThumbnailRenderer implements p5.e_2 {
	public final o1.r_2 modifier;
	public final k1.e_2 style;
	public final int changedFlags;
	public final int defaultFlags;

	public ThumbnailRenderer(o1.r_2 modifier, k1.e_2 style, int changedFlags, int defaultFlags) {
		this.modifier = modifier;
		this.style = style;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object d(Object p1, Object p2) {
		c1.s_2 c = (c1.s_2) p1;
		int i = ((Integer) p2).intValue();
		// The stored modifier and style are passed along. The changed flags always get their low
		// bit set, and the default flags pass unchanged.
		PanelUiKt.framedContent(this.modifier, this.style, c, c1.b_2.z(this.changedFlags | 1), this.defaultFlags);
		return c5.l_2.a;
	}
}
