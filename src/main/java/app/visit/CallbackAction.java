/*
 * Acts as a no-argument callback that passes the id of the captured Visit2 to the onOpen function
 * and returns Unit.
 */
package app.visit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class CallbackAction implements Function0 {
    public final int kind;
    public final Function1 $onOpen;
    public final Visit2 $v;

    public CallbackAction(Function1 function1, Visit2 itemPageItem, int kind) {
        this.kind = kind;
        this.$onOpen = function1;
        this.$v = itemPageItem;
    }

    @Override
    public final Object invoke() {
        this.$onOpen.invoke(this.$v.id);
        return Unit.INSTANCE;
    }
}
