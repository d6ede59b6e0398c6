/*
 * Callback that records an AccountAction in one of two Compose states, chosen by whether the list
 * in listState is empty. mode picks the action: 0 stores Delete, and any other value stores
 * SignOut. A non-empty list sends the action to deleteState and an empty list sends it to
 * signOutState, so which state is written depends on the list, not on the action.
 */
package app.visit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ActionChoiceSetter implements Function0 {
    public final int mode;
    public final State listState;
    public final MutableState deleteState;
    public final MutableState signOutState;

    public ActionChoiceSetter(State listState, MutableState deleteState, MutableState signOutState, int mode) {
        this.mode = mode;
        this.listState = listState;
        this.deleteState = deleteState;
        this.signOutState = signOutState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // listState must hold a List, because the cast and isEmpty run before any state is
                // written and would throw on a null or non-list value.
                boolean empty = ((List)this.listState.getValue()).isEmpty();
                AccountAction accountAction = AccountAction.Delete;
                if (!empty) {
                    this.deleteState.setValue(accountAction);
                } else {
                    this.signOutState.setValue(accountAction);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean empty = ((List)this.listState.getValue()).isEmpty();
                AccountAction accountAction = AccountAction.SignOut;
                if (!empty) {
                    this.deleteState.setValue(accountAction);
                } else {
                    this.signOutState.setValue(accountAction);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
