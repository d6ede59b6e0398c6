package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.TestTagKt;

import java.util.List;

/**
 * Both variants show the same warning. Only the default one adds the "unsentWarning" tag, which is
 * why its flag arguments differ from variant 0.
 */
public final class UnsentWarningLambda implements Function2 {
    public final int variant;
    public final State $recordings$delegate;

    public UnsentWarningLambda(State c0Var, int i) {
        this.variant = i;
        this.$recordings$delegate = c0Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        State c0Var = this.$recordings$delegate;
                        // The list is read twice and must be a List. Exactly one item uses the
                        // singular sentence. Any other size, including 0, prefixes the count, e.g.
                        // 3 gives "3 recordings that haven't been sent will be lost. Send it
                        // first?"
                        ComposeCalls.Text(((List) c0Var.getValue()).size() == 1
                                ? "1 recording that hasn't been sent will be lost. Send it first?"
                                : ((List) c0Var.getValue()).size()
                                + " recordings that haven't been sent will be lost. Send it first?", null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue2 = (Integer) obj2;
                    if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                        State c0Var2 = this.$recordings$delegate;
                        ComposeCalls.Text(((List) c0Var2.getValue()).size() == 1
                                ? "1 recording that hasn't been sent will be lost. Send it first?"
                                : ((List) c0Var2.getValue()).size()
                                + " recordings that haven't been sent will be lost. Send it first?",
                                TestTagKt.testTag(Modifier.Companion, "unsentWarning"), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer2, 48, 0, 131068);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
