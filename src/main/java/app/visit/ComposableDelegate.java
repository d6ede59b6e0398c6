/*
 * Serves as the recompose callback for three composables, and the constructor used decides which
 * one. Kind 0 redraws AppointmentScreens.TemplateMenu, kind 1 redraws Scaffold.Bar and kind 2
 * redraws Scaffold.Field. The fields are shared slots whose type depends on kind. invoke casts
 * them back and passes them on with the composer from its first argument.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import input.TextFieldState;
import runtime.RecomposeScopes;
import widgets.Scaffold;
import widgets.TextFieldController;

import java.util.List;

public final class ComposableDelegate implements Function2 {
    public final int kind;
    /**
     * Holds the template list, the Modifier or the TextFieldState, for kinds 0, 1 and 2 in that
     * order.
     */
    public final Object $name;
    public final boolean $readOnly;
    /**
     * Holds the pick callback, the tap callback or the TextFieldController, matching kind.
     */
    public final Object $onTap;
    public final int $val;

    public ComposableDelegate(List items, boolean z, Function1 onPick, int i) {
        this.kind = 0;
        this.$name = items;
        this.$readOnly = z;
        this.$onTap = onPick;
        this.$val = i;
    }

    public ComposableDelegate(Modifier $tmp0, Function0 $tmp1, boolean z, int i) {
        this.kind = 1;
        this.$name = $tmp0;
        this.$onTap = $tmp1;
        this.$readOnly = z;
        this.$val = i;
    }

    public ComposableDelegate(boolean z, TextFieldState state, TextFieldController controller, int i) {
        this.kind = 2;
        this.$readOnly = z;
        this.$name = state;
        this.$onTap = controller;
        this.$val = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                // Every branch sets the lowest bit of the saved flags before updateChangedFlags
                // derives the flags for the new call; the second argument of invoke is not read.
                int flags = RecomposeScopes.updateChangedFlags(this.$val | 1);
                AppointmentScreens.TemplateMenu((List) this.$name, this.$readOnly, (Function1) this.$onTap, composer, flags);
                break;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int flags = RecomposeScopes.updateChangedFlags(this.$val | 1);
                Scaffold.Bar((Modifier) this.$name, (Function0) this.$onTap, this.$readOnly, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) p0;
                int flags = RecomposeScopes.updateChangedFlags(this.$val | 1);
                Scaffold.Field(this.$readOnly, (TextFieldState) this.$name, (TextFieldController) this.$onTap, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
