package app.visit;

import android.view.KeyEvent;

/**
 * kind decides how f treats arg. target is cast, unchecked, to the type that kind expects.
 */
public final class MultiActionLambda implements p5.c_2 {
    public final int kind;
    public final Object target;
    public MultiActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object f(Object arg) {
        switch (kind) {
            case 0:
                u2.k_2 semantics = (u2.k_2) arg;
                q5.j_2.e(semantics, "$this$semantics");
                u2.w_2.c(semantics, ((Patient) target).name);
                return c5.l_2.a;
            case 1:
                k2.v_2 layoutCoords = (k2.v_2) arg;
                // d() may return null; then the coordinates are dropped without error.
                j0.p1_2 bounds = ((j0.r0_2) target).d();
                if (bounds != null) {
                    bounds.c = layoutCoords;
                }
                return c5.l_2.a;
            case 2:
                float[] matrix = ((v1.x_2) arg).a;
                k2.v_2 coordinates = (k2.v_2) target;
                // The matrix is only changed when H() is true; otherwise it keeps its entries.
                if (coordinates.H()) {
                    k2.j1_2.g(coordinates).n(coordinates, matrix);
                }
                return c5.l_2.a;
            default:
                KeyEvent keyEvent = ((e2.b_2) arg).a;
                boolean handled;
                // Returns true only for a COPY key command, after calling c() on target. Every
                // other key returns false.
                if (j0.o0_2.a.a(keyEvent) == j0.k0_2.COPY) {
                    ((u0.u0_2) target).c();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
