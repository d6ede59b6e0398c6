/*
 * Runs as a no-argument callback that passes items to d5.m_2.T, casts the result to SessionMeta
 * and writes its sessionId into state, then returns Unit. Both switch branches do the same thing,
 * so kind does not change the outcome.
 */
package app.visit;

import kotlin.Unit;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class FirstItemSetter implements Function0 {
    public final int kind;
    public final ArrayList items;
    public final MutableState state;

    public FirstItemSetter(ArrayList items, MutableState mutableState, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(((SessionMeta) d5.m_2.T(this.items)).sessionId);
                break;
            default:
                this.state.setValue(((SessionMeta) d5.m_2.T(this.items)).sessionId);
                break;
        }
        return Unit.INSTANCE;
    }
}
