/*
 * Wraps another callback. Mode 1 builds and returns a PagerState with initial page 0 and offset 0,
 * whose page count comes from inner. Every other mode calls inner and returns Unit.
 */
package app.visit;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerStateKt;

public final class DelegatingAction implements Function0 {
    public final int mode;
    public final Function0 inner;

    public DelegatingAction(Function0 inner, int mode) {
        this.mode = mode;
        this.inner = inner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                inner.invoke();
                break;
            case 1:
                return PagerStateKt.PagerState(0, 0.0f, inner);
            default:
                inner.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
