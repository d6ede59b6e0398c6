package app.visit;

import com.zalravio.sunnychart.SunnyApp;

public final class SignInSubmitRef extends q5.h_2 implements p5.a_2 {
    public final SunnyApp app;

    public final c1.e1_2 email;

    public final boolean enabled;
    public final p5.a_2 onDone;

    public final c1.e1_2 password;
    public final a6.x_2 scope;
    public final c1.e1_2 token;
    public final c1.e1_2 busy;

    /**
     * Argument order differs from the field names. mutableState becomes busy, mutableState2 token,
     * mutableState3 email and mutableState4 password.
     */
    public SignInSubmitRef(boolean z, a6.x_2 coroutineScope, c1.e1_2 mutableState, c1.e1_2 mutableState2, c1.e1_2 mutableState3, SunnyApp sunnyApp, c1.e1_2 mutableState4, p5.a_2 function0) {
        super(0, q5.i_2.class, "submit", "SignIn$submit(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/zalravio/sunnychart/SunnyApp;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function0;)V", 0);
        this.enabled = z;
        this.scope = coroutineScope;
        this.busy = mutableState;
        this.token = mutableState2;
        this.email = mutableState3;
        this.app = sunnyApp;
        this.password = mutableState4;
        this.onDone = function0;
    }

    @Override
    public final Object a() {
        // When disabled this does nothing. Otherwise busy is set and the old token cleared before
        // the coroutine launches, so neither is left stale while it runs.
        if (this.enabled) {
            this.busy.setValue(Boolean.TRUE);
            this.token.setValue(null);
            a6.a0_2.q(this.scope, null, new SessionCoroutine(this.email, this.app, this.password, this.onDone, this.token, this.busy, null), 3);
        }
        return c5.l_2.a;
    }
}
