package app.visit;

import com.zalravio.sunnychart.SunnyApp;

/**
 * kind 0 runs an action through SuspendActionJob, and any other kind launches ChartSetupCoroutine.
 * Either way a() returns right after launching on scope.
 */
public final class LaunchAction implements p5.a_2 {

    public final int kind;

    public final a6.x_2 scope;

    public final c1.e1_2 stateA;

    public final c1.e1_2 stateB;

    public final c1.e1_2 stateC;

    public final c1.e1_2 stateD;

    public final Object payload;

    public final Object extra;

    public LaunchAction(a6.x_2 coroutineScope, c1.e1_2 stateA, c1.e1_2 stateB, c1.e1_2 stateC, c1.e1_2 stateD, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0 -> {
                Boolean valueOf;
                p5.c_2 action = (p5.c_2) this.payload;
                p5.a_2 onSuccess = (p5.a_2) this.extra;
                // stateA is set to true and stateB is cleared before the launch, so both hold
                // their new values before the job starts. The job is also given both states.
                valueOf = Boolean.TRUE;
                this.stateA.setValue(valueOf);
                this.stateB.setValue(null);
                a6.a0_2.q(this.scope, null, new SuspendActionJob(this.stateC, this.stateD, action, onSuccess, this.stateB, this.stateA, null), 3);
            }
            default -> {
                SunnyApp state = (SunnyApp) this.payload;
                String recording = (String) this.extra;
                a6.a0_2.q(this.scope, null, new ChartSetupCoroutine(this.stateA, this.stateB, this.stateC, this.stateD, state, recording, null), 3);
            }
        }
        return c5.l_2.a;
    }
}
