package app.visit;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

/**
 * Composes row i with an avatar, a name weighted 1.0 and a trailing icon drawn only for the item
 * whose id equals selectedKey.
 */
public final class ForecastRowContent implements p5.g_2 {
	public final ArrayList items;
	public final p5.c_2 onItemClick;
	public final String selectedKey;

	public ForecastRowContent(ArrayList items, p5.c_2 onItemClick, String selectedKey) {
		this.items = items;
		this.onItemClick = onItemClick;
		this.selectedKey = selectedKey;
	}

	@Override
	public final Object j(Object p1, Object p2, Object p3, Object p4) {
		d0.d_2 lazyItemScope = (d0.d_2) p1;
		int i = ((Number) p2).intValue();
		c1.s_2 c = (c1.s_2) p3;
		int flags = ((Number) p4).intValue();
		int dirty = flags;
		// When bits 6 or 48 of the incoming flags are zero, the scope and the index are checked
		// here instead, giving 4 or 2 and 32 or 16.
		if ((flags & 6) == 0) {
			dirty = (c.f(lazyItemScope) ? 4 : 2) | flags;
		}

		if ((flags & 48) == 0) {
			dirty |= c.d(i) ? 32 : 16;
		}

		// The mask 147 keeps bits 1, 2, 16 and 128. The second argument is false only when they
		// equal 146, which is 128+16+2.
		if (c.R(dirty & 1, (dirty & 147) != 146)) {
			// i must be a valid index into items, or get throws.
			PropertyHolder item = (PropertyHolder) this.items.get(i);
			c.Z(-1365331779);
			o1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a, 56.0f, 0.0f, 2);
			p5.c_2 action = this.onItemClick;
			// Uses | rather than || so that both checks always run.
			boolean clickChanged = c.f(action) | c.f(item);
			Object clickLambda = c.O();
			c1.z0_2 empty = c1.n_2.a;
			// The stored lambda is reused unless an input changed or the slot still holds the
			// marker c1.n_2.a.
			if (clickChanged || clickLambda == empty) {
				clickLambda = new ItemClickLambda(action, item, 0);
				c.j0(clickLambda);
			}

			o1.r_2 clickableModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.d(rowModifier, false, null, (p5.a_2) clickLambda, 15), 0.0f, 6, 1);
			boolean itemChanged = c.f(item);
			String key = this.selectedKey;
			boolean semanticsChanged = itemChanged | c.f(key);
			Object semanticsLambda = c.O();
			if (semanticsChanged || semanticsLambda == empty) {
				semanticsLambda = new SwitchLambda(0, item, key);
				c.j0(semanticsLambda);
			}

			o1.r_2 semanticsModifier = u2.m_2.a(clickableModifier, true, (p5.c_2) semanticsLambda);
			o1.i_2 verticalAlignment = o1.c_2.n;
			b0.j1_2 measurePolicy = b0.h1_2.a(b0.h_2.g(12), verticalAlignment, c, 54);
			int hash = Long.hashCode(c.T);
			c1.t1_2 compositionLocals = c.l();
			o1.r_2 materializedModifier = o1.a_2.c(c, semanticsModifier);
			m2.j_2.c.getClass();
			m2.h_2 factory1 = m2.i_2.b;
			c.c0();
			if (c.S) {
				c.k(factory1);
			} else {
				c.m0();
			}

			c1.b_2.w(c, measurePolicy, m2.i_2.f);
			c1.b_2.w(c, compositionLocals, m2.i_2.e);
			m2.g_2 setter = m2.i_2.g;
			// The hash is written only when c.S is set or when the stored value differs.
			if (c.S || !q5.j_2.a(c.O(), hash)) {
				c1.u_2.n(hash, c, hash, setter);
			}

			c1.b_2.w(c, materializedModifier, m2.i_2.d);
			PanelUiKt.initialsAvatar(item.name, 36, c, 48, 0);
			String name = item.name;
			double weight = 1.0;
			if (!(((float) weight) > 0.0f)) {
				c0.a_2.a("invalid weight; must be greater than zero");
			}

			y0.o5.b(name, new LayoutWeightElement((float) weight, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131068);
			// Each branch passes its own key to Z, and only a matching id draws the icon.
			if (q5.j_2.a(item.id, key)) {
				c.Z(1411347337);
				y0.t1_2.a(o0.p_2.x(), null, null, 0L, c, 48, 12);
			} else {
				c.Z(773442615);
			}

			c.p(false);
			c.p(true);
			c.p(false);
		} else {
			c.U();
		}

		return c5.l_2.a;
	}
}
