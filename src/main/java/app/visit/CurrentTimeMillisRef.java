/*
 * A no-argument function object that returns System.currentTimeMillis() boxed as a Long on each
 * call. INSTANCE is a shared instance that records the method's owner, name and signature.
 */
package app.visit;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisRef extends q5.h_2 implements Function0 {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
