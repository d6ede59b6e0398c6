/*
 * Implements two click callbacks in one Function0 class: the constructor picks the variant and
 * stores its arguments in shared fields, and invoke switches on kind to cast them back and run
 * either the unlock prompt or an account menu action.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

/**
 * Two click handlers share these fields: kind 1 handles an account menu choice and 0 shows
 * the unlock prompt. Each field's meaning depends on the constructor; for example, actionOrContext is an
 * AccountAction in one and a Context in the other.
 */
public final class ClickAction implements Function0 {
    /**
     * Only the constructors set kind, to 0 or 1; invoke sends any value other than 0 down the
     * account path.
     */
    public final int kind;
    public final Object actionOrContext;
    public final MutableState menuState;
    public final MutableState pendingState;
    /**
     * A CoroutineScope for the account variant and a Function0 passed to the unlock prompt for the
     * other; the casts in invoke rely on the constructor that set it.
     */
    public final Object scopeOrOnUnlock;
    public final Object appOrView;

    public ClickAction(final CoroutineScope scope, final AccountAction action, final MutableState menuState, final MutableState pendingState, final SunnyApp app) {
        this.kind = 1;
        this.actionOrContext = action;
        this.menuState = menuState;
        this.pendingState = pendingState;
        this.scopeOrOnUnlock = scope;
        this.appOrView = app;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The menu flag is cleared before the prompt is shown; the account path clears its
                // menu with null instead of false.
                menuState.setValue(false);
                AppointmentScreens.showUnlockPrompt(
                        (Context) actionOrContext,
                        (Function0) scopeOrOnUnlock,
                        (View) appOrView,
                        pendingState);
                return Unit.INSTANCE;

            default:
                menuState.setValue(null);
                AccountAction action = (AccountAction) actionOrContext;
                // Delete is not run here; it is only recorded in pendingState, while every other
                // action starts at once.
                if (action == AccountAction.Delete) {
                    pendingState.setValue(AccountAction.Delete);
                } else {
                    SunnyApp app = (SunnyApp) appOrView;
                    // The task is launched in the given scope, and invoke returns without waiting
                    // for it.
                    BuildersKt.launch((CoroutineScope) scopeOrOnUnlock, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(app, 3));
                }
                return Unit.INSTANCE;
        }
    }

    public ClickAction(final MutableState menuState, final Context context, final Function0 onUnlock, final View view, final MutableState pendingState) {
        this.kind = 0;
        this.menuState = menuState;
        this.actionOrContext = context;
        this.scopeOrOnUnlock = onUnlock;
        this.appOrView = view;
        this.pendingState = pendingState;
    }
}
