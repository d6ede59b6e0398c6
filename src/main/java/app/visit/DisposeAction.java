/*
 * One dispose handle that releases one of fourteen target types, chosen by the kind given at
 * construction. Kinds 0 to 12 each have a case, and any other kind treats the target as a modal
 * host. The target is cast to the type its kind expects, so a mismatched kind and target fail with
 * ClassCastException only when dispose runs.
 */
package app.visit;

import android.view.ActionMode;

import java.util.concurrent.CopyOnWriteArrayList;

import activity.BackPressCallback;
import activity.LauncherHolder;
import activity.PendingCall;
import cancellation.Cancellable;
import effects.EffectSession;
import effects.EffectTracker;
import effects.FlagOwner;
import material.ModalHost;
import platform.PendingSession;
import resources.Resource;
import resources.ResourceHolder;
import result.ResultLauncher;
import runtime.ActiveFlag;
import runtime.DisposeHandle;
import runtime.MutableValue;
import selection.SelectionCallback;
import text.HandleState;
import text.TextFieldController;
import toolbar.TextToolbar;
import window.DialogHost;
import window.PopupHost;

/** Disposal hook; the kind selects which target is released. */
public final class DisposeAction implements DisposeHandle {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((MutableValue) target).setValue(Boolean.TRUE);
                return;
            case 1:
                {
                    ResultLauncher launcher = ((LauncherHolder) target).launcher;
                    // The launcher must be set before disposal; otherwise this throws instead of
                    // skipping unregister.
                    if (launcher == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                    launcher.unregister();
                    return;
                }
            case 2:
                // The list's iterator works on a snapshot, so a cancel that changes the list
                // during the loop does not break iteration, and every cancellable present at the
                // start is cancelled.
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((BackPressCallback) target).cancellables) {
                    cancellable.cancel();
                }
                return;
            case 3:
                ((EffectTracker) target).current = null;
                return;
            case 4:
                {
                    FlagOwner owner = (FlagOwner) target;
                    // Deactivates the held flag, if any, and then drops it so the owner holds no
                    // flag afterwards.
                    ActiveFlag flag = owner.flag;
                    if (flag != null) {
                        flag.active = false;
                    }
                    owner.flag = null;
                    return;
                }
            case 5:
                ((EffectSession) target).closed = true;
                return;
            case 6:
                ((TextFieldController) target).release();
                return;
            case 7:
                {
                    DialogHost dialog = (DialogHost) target;
                    // The dialog is dismissed before its composition is disposed.
                    dialog.dismiss();
                    dialog.composition.dispose();
                    return;
                }
            case 8:
                {
                    PopupHost popup = (PopupHost) target;
                    // The popup's composition is disposed before its view leaves the window
                    // manager; removeViewImmediate detaches the view synchronously rather than on
                    // a later pass.
                    popup.disposeComposition();
                    popup.getClass();
                    androidx.lifecycle.n0_2.h(popup, null);
                    popup.windowManager.removeViewImmediate(popup);
                    return;
                }
            case 9:
                {
                    ((PendingSession) target).listener.detach();
                    return;
                }
            case 10:
                {
                    TextToolbar toolbar = (TextToolbar) target;
                    SelectionCallback callback = toolbar.callback;
                    // Cancels any pending call and resets the selection callback, then finishes
                    // the action mode and clears the reference so the toolbar holds none.
                    PendingCall pending = callback.pending;
                    if (pending != null) {
                        pending.cancel();
                    }
                    callback.reset();
                    ActionMode actionMode = toolbar.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    toolbar.actionMode = null;
                    return;
                }
            case 11:
                {
                    // Closes the current resource when one is held; the holder's value itself is
                    // not cleared here.
                    Resource value = (Resource) ((ResourceHolder) target).current.getValue();
                    if (value != null) {
                        value.close();
                    }
                    return;
                }
            case 12:
                {
                    HandleState handleState = (HandleState) target;
                    // Hides the handle and also sets its visible state to false.
                    handleState.hide();
                    handleState.visible.setValue(Boolean.FALSE);
                    return;
                }
            // Every kind outside 0 to 12 lands here and must target a ModalHost, which is
            // dismissed before its composition is disposed.
            default:
                {
                    ModalHost modal = (ModalHost) target;
                    modal.dismiss();
                    modal.composition.dispose();
                    return;
                }
        }
    }
}
