/*
 * Runs as a no-argument callback that hands its stored context, onUnlocked callback, view and
 * state to AppointmentScreens.showUnlockPrompt on each invocation and returns Unit. It keeps no
 * state of its own beyond those four references.
 */
package app.visit;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LockScreenUnlock extends FunctionReferenceImpl implements Function0 {
    public final Context context;
    public final View view;
    public final MutableState state;
    public final Function0 onUnlocked;

    public LockScreenUnlock(Context context, Function0 onUnlocked, View view, MutableState state) {
        // The superclass arguments only describe the referenced function (arity 0, its name and
        // JVM signature) for Kotlin's reflection support, and invoke does not read them.
        super(0, Intrinsics.Kotlin.class, "unlock", "LockScreen$unlock(Landroid/content/Context;Lkotlin/jvm/functions/Function0;Landroid/view/View;Landroidx/compose/runtime/MutableState;)V", 0);
        this.context = context;
        this.onUnlocked = onUnlocked;
        this.view = view;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        AppointmentScreens.showUnlockPrompt(this.context, this.onUnlocked, this.view, this.state);
        return Unit.INSTANCE;
    }
}
