/*
 * Base for window insets animation callbacks: subclasses must implement onStart and onProgress,
 * onPrepare and onEnd default to doing nothing, and the dispatch mode is fixed when the callback
 * is built.
 */
package app.store;

import android.view.WindowInsets;

import java.util.List;

import app.store.c1_2;
import app.store.r0_2;

/**
 * Callback for window insets animations.
 */
public abstract class InsetsCallback {

    public WindowInsets insets;

    public final int dispatchMode;

    public InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(r0_2 animation) {
        // Do nothing.
    }

    public abstract s0.j_2 onStart(r0_2 animation, s0.j_2 bounds);

    /**
     * The undispatched types arrive as a raw List, so their element type isn't checked.
     */
    public abstract c1_2 onProgress(
            c1_2 insets,
            List undispatchedInsetsTypes);

    public void onEnd() {
        // Do nothing.
    }
}
