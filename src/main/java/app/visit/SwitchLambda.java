package app.visit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.InputDevice;
import android.view.KeyEvent;

import app.coroutine.Callback;
import app.coroutine.ResultMapper;
import focus.FocusManager;
import focus.FocusNode;
import key.KeyEventWrapper;
import key.ResultUtils;
import platform.BackCallback;
import platform.BackHandler;
import runtime.ListenerHolder;
import selection.SelectionMode;
import selection.SelectionState;
import selection.TextHelper;
import semantics.SemanticsActions;
import semantics.SemanticsBuilder;
import snapshots.Event;
import snapshots.Registry;
import snapshots.Subscription;
import textfield.TextFieldController;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance runs one branch below, chosen by switchValue. param1 and param2 are cast per
 * branch, so a mismatched pair fails with ClassCastException on the first call.
 */
public final class SwitchLambda implements Function1 {
    public final int switchValue;
    public final Object param1;
    public final Object param2;

    public SwitchLambda(int switchValue, Object param1, Object param2) {
        this.switchValue = switchValue;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public Object invoke(Object param) {
        switch (switchValue) {
            case 0: {
                SemanticsBuilder $this$semantics = (SemanticsBuilder) param;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                Patient patient = (Patient) param1;
                String selectedId = (String) param2;
                // The description is the patient name, with ", selected" appended only when the
                // patient id equals selectedId. A null selectedId matches only a null id.
                SemanticsActions.set(
                        $this$semantics,
                        patient.name + (Intrinsics.areEqual(patient.id, selectedId) ? ", selected" : ""));
                return Unit.INSTANCE;
            }
            case 1: {
                // The index is not range-checked, so an index outside options throws from get
                // before onSelected runs.
                int index = ((Number) param).intValue();
                ResultMapper onSelected = (ResultMapper) param1;
                List options = (ArrayList) param2;
                return onSelected.invoke(options.get(index));
            }
            case 2: {
                int index = ((Number) param).intValue();
                ResultMapper onSelected = (ResultMapper) param1;
                List options = (ArrayList) param2;
                return onSelected.invoke(options.get(index));
            }
            case 3: {
                int code = ((Number) param).intValue();
                SemanticsDispatcher actions = (SemanticsDispatcher) param1;
                // Branches 3 to 6 behave alike. Branches 4 and 5 cast to ArrayList, so any other
                // List type fails there.
                return actions.invoke(((List) param2).get(code));
            }
            case 4: {
                int code = ((Number) param).intValue();
                SemanticsDispatcher actions = (SemanticsDispatcher) param1;
                return actions.invoke(((ArrayList) param2).get(code));
            }
            case 5: {
                int code = ((Number) param).intValue();
                SemanticsDispatcher actions = (SemanticsDispatcher) param1;
                return actions.invoke(((ArrayList) param2).get(code));
            }
            case 6: {
                int code = ((Number) param).intValue();
                SemanticsDispatcher actions = (SemanticsDispatcher) param1;
                return actions.invoke(((List) param2).get(code));
            }
            case 7: {
                // The throwable is not read, so the listener is removed whatever the cause.
                // Removal holds holder.lock so it cannot interleave with other users of that lock.
                Throwable it = (Throwable) param;
                ListenerHolder holder = (ListenerHolder) param1;
                Object lock = holder.lock;
                Callback listener = (Callback) param2;
                synchronized (lock) {
                    holder.listeners.remove(listener);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                KeyEvent keyEvent = ((KeyEventWrapper) param).event;
                SelectionState selectionState = (SelectionState) param1;
                TextFieldController controller = (TextFieldController) param2;
                boolean consumed = false;
                // Only the back key (code 4) in Selection mode can be consumed, and only when
                // classifyKey gives 1. All other events return false so they pass on.
                if (selectionState.getMode() == SelectionMode.Selection
                        && keyEvent.getKeyCode() == 4) {
                    if (ResultUtils.classifyKey(keyEvent) == 1) {
                        consumed = true;
                        controller.clear(null);
                    }
                }
                return consumed;
            }
            case 9: {
                KeyEvent event = ((KeyEventWrapper) param).event;
                FocusNode focusManager = (FocusNode) param1;
                SelectionState selectionState = (SelectionState) param2;
                InputDevice device = event.getDevice();
                // Events are ignored when they come from a virtual device or one without a D-pad
                // source. They are also ignored when keyboard-sourced (257 is SOURCE_KEYBOARD) or
                // when classifyKey does not report 2.
                boolean hasDpad = device != null
                        && device.supportsSource(InputDevice.SOURCE_DPAD)
                        && !device.isVirtual();
                boolean isDown = ResultUtils.classifyKey(event) == 2;
                boolean fromKeyboard = event.getSource() == 257;
                if (!hasDpad || !isDown || fromKeyboard) {
                    return false;
                }

                boolean consumed = false;
                // Codes 19 to 22 are the D-pad arrows up, down, left and right. consumed follows
                // whatever moveFocus returns.
                if (TextHelper.isKey(19, event)) {
                    consumed = ((FocusManager) focusManager).moveFocus(5);
                } else if (TextHelper.isKey(20, event)) {
                    consumed = ((FocusManager) focusManager).moveFocus(6);
                } else if (TextHelper.isKey(21, event)) {
                    consumed = ((FocusManager) focusManager).moveFocus(3);
                } else if (TextHelper.isKey(22, event)) {
                    consumed = ((FocusManager) focusManager).moveFocus(4);
                } else if (TextHelper.isKey(23, event)) {
                    // D-pad center (23) is always consumed, even when no back handler is set.
                    BackHandler handler = selectionState.backHandler;
                    if (handler != null) {
                        ((BackCallback) handler).onBack();
                    }
                    consumed = true;
                }
                return consumed;
            }
            default: {
                Event event = (Event) param;
                long nextId;
                // The counter is read and advanced under one lock, so no two subscriptions get the
                // same id.
                synchronized (Registry.lock) {
                    nextId = Registry.nextId;
                    Registry.nextId = 1 + nextId;
                }
                Function1 onMatch = (Function1) param1;
                Function1 onError = (Function1) param2;
                return new Subscription(nextId, event, onMatch, onError);
            }
        }
    }
}
