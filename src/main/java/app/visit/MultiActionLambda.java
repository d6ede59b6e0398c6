package app.visit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

/**
 * kind decides how f treats arg. target is cast, unchecked, to the type that kind expects.
 */
public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object target;
    public MultiActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, ((Patient) target).name);
                return Unit.INSTANCE;
            case 1:
                k2.v_2 layoutCoords = (k2.v_2) arg;
                // d() may return null; then the coordinates are dropped without error.
                j0.p1_2 bounds = ((j0.r0_2) target).d();
                if (bounds != null) {
                    bounds.c = layoutCoords;
                }
                return Unit.INSTANCE;
            case 2:
                float[] matrix = ((v1.x_2) arg).a;
                k2.v_2 coordinates = (k2.v_2) target;
                // The matrix is only changed when H() is true; otherwise it keeps its entries.
                if (coordinates.H()) {
                    k2.j1_2.g(coordinates).n(coordinates, matrix);
                }
                return Unit.INSTANCE;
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
