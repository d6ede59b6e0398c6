package app.visit;

public final class ActionInvoker2 implements p5.e_2 {
	public final int mode;
	public final o1.r_2 store;
	public final p5.c_2 handler;

	public ActionInvoker2(o1.r_2 store, p5.c_2 handler, int flags, int mode) {
		this.mode = mode;
		this.store = store;
		this.handler = handler;
	}

	@Override
	public final Object d(Object p1, Object p2) {
		c1.s_2 c = (c1.s_2) p1;
		int i = ((Integer) p2).intValue();
		// Mode 0 passes a fixed 55 to PageIndicator, and every other mode passes 1. The caller's
		// integer is not forwarded.
		switch (this.mode) {
			case 0:
				OnboardingKt.PageIndicator(this.store, this.handler, c, c1.b_2.z(55));
				return c5.l_2.a;
			default:
				n5.k_2.a(this.store, this.handler, c, c1.b_2.z(1));
				return c5.l_2.a;
		}
	}
}
