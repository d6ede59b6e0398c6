package app.visit;

import com.zalravio.sunnychart.SunnyApp;

/**
 * One class for two callbacks; the constructor's parameter order selects which one through label.
 */
public final class ClearStateTask implements p5.a_2 {
    public final int label;
    public final a6.x_2 scope;
    public final c1.e1_2 busy;
    public final SunnyApp app;

    public ClearStateTask(a6.x_2 scope, c1.e1_2 busy, SunnyApp app) {
        this.label = 0;
        this.scope = scope;
        this.busy = busy;
        this.app = app;
    }

    public ClearStateTask(c1.e1_2 busy, a6.x_2 scope, SunnyApp app) {
        this.label = 1;
        this.busy = busy;
        this.scope = scope;
        this.app = app;
    }

    @Override
    public final Object a() {
        // Label 0 resets busy to false and launches task variant 2. Label 1 clears busy to null
        // and launches variant 3.
        switch (this.label) {
            case 0:
                this.busy.setValue(Boolean.FALSE);
                SunnyApp sunnyApp = this.app;
                a6.a0_2.q(this.scope, null, new SunnyAppTask(sunnyApp, null, 2), 3);
                break;
            default:
                this.busy.setValue(null);
                a6.a0_2.q(this.scope, null, new SunnyAppTask(this.app, null, 3), 3);
                break;
        }
        return c5.l_2.a;
    }
}
