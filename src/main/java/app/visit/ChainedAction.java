/*
 * Forwards the single argument to first and then to second, and returns Unit. Kind 0 casts the
 * argument to Patient and rejects null before either call.
 */
package app.visit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Passes the value to two actions in turn
public final class ChainedAction
        implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public ChainedAction(Function1 first, Function1 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        // Kind 1 and any other value behave the same way: both calls run with no cast and no null
        // check.
        switch (kind) {
            case 0:
                Patient it = (Patient) input;
                Intrinsics.checkNotNullParameter(it, "it");
                this.first.invoke(it);
                this.second.invoke(it);
                break;
            case 1:
                this.first.invoke(input);
                this.second.invoke(input);
                break;
            default:
                this.first.invoke(input);
                this.second.invoke(input);
                break;
        }
        return Unit.INSTANCE;
    }
}
