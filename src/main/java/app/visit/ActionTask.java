/*
 * Bundles many small UI handlers into one Function0. A kind number chosen at construction picks a
 * branch in invoke(), which casts first and second to the types that branch needs and acts on
 * them. Branches update Compose state holders, drive the RecordingManager singleton, call a
 * Function1, launch SunnyAppTask coroutines, send a support email or copy the support address to
 * the clipboard. Each branch returns Unit, an unknown kind throws IllegalArgumentException, and
 * any throwable is rethrown unchanged.
 */
package app.visit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.zalravio.sunnychart.SunnyApp;

/**
 * One task type whose action is picked by kind. The first and second arguments are cast
 * differently per kind, so a pair that doesn't match its kind fails with ClassCastException only
 * when invoke() runs.
 */
public final class ActionTask implements Function0 {
    // Selects which action invoke() runs
    public final int kind;
    /**
     * Its meaning depends on kind: a callback, View, page, tab, state holder, scope, context or
     * launcher, cast only in the matching branch.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments unchecked; whether they fit the kind is only tested by the casts in
     * invoke().
     */
    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // Every branch that completes returns this same Unit value.
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                // Kinds 0 and 1 pass the visitId of an AskVisit or an AskClaim to the Function1 in
                // first, and ignore what the callback returns.
                case 0:
                    {
                        ((Function1) first).invoke(((AskVisit) second).visitId);
                        return unit;
                    }
                case 1:
                    {
                        ((Function1) first).invoke(((AskClaim) second).visitId);
                        return unit;
                    }
                // Reads the recording state through the MutableState at tap time, so each tap
                // toggles against the current paused flag: paused resumes, otherwise it pauses.
                case 2:
                    {
                        View view = (View) first;
                        State recordingState = (MutableState) second;
                        // A null view fails this check before any feedback or recording change
                        // happens.
                        Intrinsics.checkNotNullParameter(view, "view");
                        view.performHapticFeedback(4);
                        if (((RecordingState) recordingState.getValue()).paused) {
                            RecordingManager manager = RecordingManager.INSTANCE;
                            RecordingManager.resume();
                        } else {
                            RecordingManager manager = RecordingManager.INSTANCE;
                            RecordingManager.pause();
                        }
                        return unit;
                    }
                case 3:
                    {
                        View view = (View) first;
                        SunnyApp app = (SunnyApp) second;
                        Intrinsics.checkNotNullParameter(view, "view");
                        // Uses CONFIRM on Android R (API 30) and newer, where that constant
                        // exists, and LONG_PRESS on older versions.
                        view.performHapticFeedback(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? HapticFeedbackConstants.CONFIRM : HapticFeedbackConstants.LONG_PRESS);
                        // Stops the recording first, then starts SunnyAppTask kind 0 in
                        // app.appScope rather than in a caller's scope. launch returns at once, so
                        // invoke() does not wait for that task.
                        RecordingManager.stop(false);
                        BuildersKt.launch(app.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(app, 0));
                        return unit;
                    }
                case 4:
                    {
                        // Appends a RecordingPage built from page.patient to the SnapshotStateList
                        // in second.
                        PatientPage page = (PatientPage) first;
                        ((SnapshotStateList) second).add(new RecordingPage(page.patient));
                        return unit;
                    }
                case 5:
                    {
                        Tab tab = (Tab) first;
                        ((MutableState) second).setValue(tab);
                        return unit;
                    }
                case 6:
                    // Passes the list and the int state to AppointmentScreens.pop, which decides
                    // what changes in each.
                    AppointmentScreens.pop((SnapshotStateList) first, (MutableIntState) second);
                    return unit;
                case 7:
                    {
                        View view = (View) first;
                        // Unlike kind 2, this is a plain value fixed at construction, so the
                        // choice follows the paused flag as it was when the task was made.
                        RecordingState recordingState = (RecordingState) second;
                        Intrinsics.checkNotNullParameter(view, "view");
                        view.performHapticFeedback(4);
                        if (recordingState.paused) {
                            RecordingManager manager = RecordingManager.INSTANCE;
                            RecordingManager.resume();
                        } else {
                            RecordingManager manager = RecordingManager.INSTANCE;
                            RecordingManager.pause();
                        }
                        return unit;
                    }
                case 8:
                    {
                        Mic microphone = (Mic) first;
                        MutableState pickerState = (MutableState) second;
                        // Selects the microphone, then closes the picker by setting its state to
                        // false.
                        RecordingManager manager = RecordingManager.INSTANCE;
                        RecordingManager.selectDevice(microphone);
                        pickerState.setValue(Boolean.FALSE);
                        return unit;
                    }
                case 9:
                    {
                        // Hides the prompt before asking for the BLUETOOTH_CONNECT runtime
                        // permission. The permission result goes to the launcher's own callback,
                        // not back here.
                        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) first;
                        ((MutableState) second).setValue(Boolean.FALSE);
                        launcher.launch("android.permission.BLUETOOTH_CONNECT");
                        return unit;
                    }
                // Passes the String in second to the Function1 in first.
                case 10:
                    {
                        ((Function1) first).invoke((String) second);
                        return unit;
                    }
                case 11:
                    {
                        Function1 onPick = (Function1) first;
                        MutableState menuExpanded = (MutableState) second;
                        // Calls onPick with null instead of a picked value, then collapses the
                        // menu.
                        onPick.invoke(null);
                        menuExpanded.setValue(Boolean.FALSE);
                        return unit;
                    }
                case 12:
                    // The String in second is appended to a fixed prefix before it reaches
                    // sendEmail, together with the support address.
                    AppointmentScreens.sendEmail((Context) first, "Sunnychart " + (String) second, "",
                            ThemeColors.supportEmail);
                    return unit;
                case 13:
                    {
                        MutableState selectedState = (MutableState) first;
                        MutableIntState counter = (MutableIntState) second;
                        // Clears the selection and bumps the counter, so observers of the counter
                        // see a change even when the selection was already null; a counter at 3
                        // becomes 4.
                        selectedState.setValue(null);
                        counter.setIntValue(counter.getIntValue() + 1);
                        return unit;
                    }
                case 14:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        SunnyApp app = (SunnyApp) second;
                        // Starts SunnyAppTask kind 7 in the scope passed as first, so the job
                        // follows that scope's cancellation rather than app.appScope.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(app, 7));
                        return unit;
                    }
                case 15:
                    {
                        // Stores only the session's sessionId, not the SessionMeta itself, in
                        // second.
                        SessionMeta meta = (SessionMeta) first;
                        ((MutableState) second).setValue(meta.sessionId);
                        return unit;
                    }
                case 16:
                    {
                        Context context = (Context) first;
                        MutableState copiedState = (MutableState) second;
                        String email = ThemeColors.supportEmail;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(email, "text");
                        // Puts the support address on the clipboard as plain text, then sets the
                        // copied flag to true; nothing in this branch sets it back.
                        context.getSystemService(ClipboardManager.class)
                                .setPrimaryClip(ClipData.newPlainText("Sunnychart", email));
                        copiedState.setValue(Boolean.TRUE);
                        return unit;
                    }
                case 17:
                    {
                        MutableState toggleState = (MutableState) first;
                        MutableState textState = (MutableState) second;
                        // Flips the Boolean in first and empties the text in second on every call,
                        // so toggling either way discards typed text. A null Boolean would fail
                        // when it is unboxed.
                        toggleState.setValue(!(Boolean) toggleState.getValue());
                        textState.setValue("");
                        return unit;
                    }
                default:
                    // Any kind outside 0 to 17, such as 18, ends here with the kind number in the
                    // message.
                    throw new IllegalArgumentException("kind " + kind);
            }
        } catch (Throwable thrown) {
            // Rethrows any checked exception as-is, without wrapping, even though invoke() declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic Throwable type lets Java throw a checked exception without a throws clause. This
     * method never returns normally; the RuntimeException return type only lets callers write
     * throw in front of it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
