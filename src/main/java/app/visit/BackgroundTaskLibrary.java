// Library code (Compose composer, lazy item provider, text measure and BringIntoView internals) that R8 merged into BackgroundTask. BackgroundTask uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit;

import java.util.List;
import java.util.NoSuchElementException;

final class BackgroundTaskLibrary {
	public BackgroundTask(c1.s_2 composer, d1.a_2 parentContext, c1.k2_2 applyState, c1.d1_2 extra) {
		this.mode = 10;
		this.secondary = composer;
		this.tertiary = parentContext;
		this.primary = applyState;
	}

	public BackgroundTask(c1.e1_2 primary, c1.e1_2 secondary, Object tertiary, int mode) {

			case 10:
				c1.s_2 c = (c1.s_2) this.secondary;
				d1.a_2 compositionContext = (d1.a_2) this.tertiary;
				c1.k2_2 applyState = (c1.k2_2) this.primary;
				d1.b_2 contextHolder = c.M;
				d1.a_2 previousContext = contextHolder.b;
				try {
					// Each swapped field has its own finally block, and these restore innermost
					// first, so the earlier values come back even when the body throws.
					contextHolder.b = compositionContext;
					c1.k2_2 previousApplyState = c.G;
					int[] savedArray = c.o;
					q.x_2 snapshot = c.v;
					// The fields o and v are null for the duration and are put back afterwards.
					c.o = null;
					c.v = null;

					try {
						c.G = applyState;
						boolean previousFlag = contextHolder.e;

						try {
							contextHolder.e = false;
							throw null;
						} finally {
							contextHolder.e = previousFlag;
						}
					} finally {
						c.G = previousApplyState;
						c.o = savedArray;
						c.v = snapshot;
					}
				} finally {
					contextHolder.b = previousContext;
				}
			case 11:
				c1.i0_2 itemState = (c1.i0_2) this.secondary;
				d0.u_2 lazyState = (d0.u_2) this.tertiary;
				d0.d_2 lazyItemScope = (d0.d_2) this.primary;
				d0.i_2 value = (d0.i_2) itemState.getValue();
				e0.p0_2 valueProvider = new e0.p0_2((v5.d_2) ((e0.c0_2) lazyState.e.e).getValue(), value);
				return new d0.k_2(lazyState, value, lazyItemScope, valueProvider);
			case 12:
				c1.a_2 measureNode = (c1.a_2) this.secondary;
				c1.o2 textMeasurer = (c1.o2) this.tertiary;
				d1.k0_2 resolver = (d1.k0_2) this.primary;
				// The adjustment runs only when a node is given.
				if (measureNode != null) {
					textMeasurer.a(textMeasurer.c(measureNode) - textMeasurer.t);
				}
				List list = a.a_2.k(textMeasurer, null, textMeasurer.t, null);
				n1.a_2 lineInfo = (n1.a_2) d5.m_2.a0(list);
				// firstKey is null when there is no first entry. Then the resolver's entries are
				// passed on unchanged.
				Integer firstKey = lineInfo != null ? lineInfo.a : null;
				List extraEntries = resolver.e(firstKey);
				// The extra entries are rebuilt only when a first key exists and the resolver
				// returned something.
				if (firstKey != null && !extraEntries.isEmpty()) {
					n1.a_2 firstExtra = (n1.a_2) d5.m_2.T(extraEntries);
					List rest = d5.m_2.S(extraEntries);
					firstExtra.getClass();
					extraEntries = d5.m_2.b0(s5.a_2.w(new n1.a_2(null, firstKey)), rest);
				}
				return d5.m_2.b0(list, extraEntries);
			case 13:
				return new f0.p_2((p5.g_2) ((c1.e1_2) this.primary).getValue(), (p5.c_2) ((c1.e1_2) this.secondary).getValue(),
						((Number) ((p5.a_2) this.tertiary).a()).intValue());
			case 14:
				g0.f_2 requester = (g0.f_2) this.secondary;
				u1.c_2 offset = g0.f_2.K0(requester, (m2.e1_2) this.tertiary, (g2.d_2) this.primary);
				if (offset != null) {
					x.g_2 layoutNode = requester.r;
					// A z of 0L is reported as use before the parents are placed.
					if (j3.l_2.a(layoutNode.z, 0L)) {
						a0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
					}

					long transformed = layoutNode.O0(offset, layoutNode.z);
					// The XOR flips bit 63 and bit 31, the top bit of each 32-bit half. When each
					// half holds a float this negates both, so (3.0, -2.0) becomes (-3.0, 2.0).
					result = offset.i(0x8000000080000000L ^ transformed);
				}

				// The result stays null when no offset was found.
				return result;

				x.g_2 contentNode = (x.g_2) this.secondary;
				x.c2_2 edgeState = (x.c2_2) this.tertiary;
				x.c_2 owner = (x.c_2) this.primary;
				e0.k_2 requests = contentNode.v;

				// Resume pending requests from the end while their rectangles are already visible.
				while (true) {
					e1.e_2 vector = requests.a;
					int size = vector.f;
					if (size == 0) {
						break;
					}
					if (size == 0) {
						throw new NoSuchElementException("MutableVector is empty.");
					}
					size--;
					u1.c_2 rect = (u1.c_2) ((x.f_2) vector.d[size]).a.a();
					// A null rectangle counts as visible, so its request is resumed too. The loop
					// stops at the first request from the end whose rectangle is not visible.
					if (rect == null ? false : !contentNode.M0(rect, contentNode.z)) {
						break;
					}
					e1.e_2 lastVector = requests.a;
					((x.f_2) lastVector.k(lastVector.f - 1)).b.k(unit);
				}

				// x_3 is cleared only once the focused rectangle is visible.
				if (contentNode.x_3) {
					u1.c_2 focusedRect = contentNode.L0();
					if (focusedRect != null && contentNode.M0(focusedRect, contentNode.z)) {
						contentNode.x_3 = false;
					}
				}

				edgeState.e = x.g_2.K0(contentNode, owner);

}
