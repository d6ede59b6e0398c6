// Library code (Compose internals (slot table, lazy layout, text field, transitions, focus, scrolling)) that R8 merged into SwitchLambda. SwitchLambda uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit;

import app.coroutine.Callback;
import app.coroutine.ResultMapper;
import core.Unit;
import focus.FocusManager;
import focus.FocusNode;
import functions.Function1;
import intrinsics.Intrinsics;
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

final class SwitchLambdaLibrary {
            case 7: {
                Throwable it = (Throwable) param;
                ListenerHolder holder = (ListenerHolder) param1;
                Object lock = holder.lock;
                Callback listener = (Callback) param2;
                // The removal runs inside synchronized on the holder's own lock object, so it
                // can't interleave with other code that locks the same object while touching
                // listeners.
                synchronized (lock) {
                    holder.listeners.remove(listener);

            }
            case 8: {
                KeyEvent keyEvent = ((KeyEventWrapper) param).event;
                SelectionState selectionState = (SelectionState) param1;
                TextFieldController controller = (TextFieldController) param2;
                boolean consumed = false;
                // The event is consumed only when all three hold: the mode is Selection, the key
                // code is 4 and classifyKey returns 1. The controller is then cleared with null.
                // Any other key or mode returns false and leaves the selection alone.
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
                boolean hasDpad = device != null
                        && device.supportsSource(InputDevice.SOURCE_DPAD)
                        && !device.isVirtual();
                boolean isDown = ResultUtils.classifyKey(event) == 2;
                boolean fromKeyboard = event.getSource() == 257;
                // Only a down event (classifyKey 2) goes on, and only from a non-virtual device
                // with a SOURCE_DPAD source whose event source isn't 257. A null device fails the
                // first test.
                if (!hasDpad || !isDown || fromKeyboard) {
                    return false;
                }

                boolean consumed = false;
                // Key codes 19 to 22 map to focus directions 5, 6, 3 and 4, and the result is
                // whatever moveFocus returns. Key 23 runs the back handler if one is set and
                // counts as consumed even without one.
                if (TextHelper.isKey(19, event)) {
                    consumed = ((FocusManager) focusManager).moveFocus(5);
                } else if (TextHelper.isKey(20, event)) {
                    consumed = ((FocusManager) focusManager).moveFocus(6);
                } else if (TextHelper.isKey(21, event)) {
                    consumed = ((FocusManager) focusManager).moveFocus(3);
                } else if (TextHelper.isKey(22, event)) {
                    consumed = ((FocusManager) focusManager).moveFocus(4);
                } else if (TextHelper.isKey(23, event)) {
                    BackHandler handler = selectionState.backHandler;
                    if (handler != null) {
                        ((BackCallback) handler).onBack();
                    }
                    consumed = true;
                }
                return consumed;
            }
            // Any kind other than 7, 8 and 9 builds a subscription from the event and the two
            // callbacks.
            default: {
                Event event = (Event) param;
                long nextId;
                // Reading and bumping the counter under Registry.lock gives each subscription a
                // distinct id. For example, with nextId 7 this subscription gets 7 and the next
                // one gets 8.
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
