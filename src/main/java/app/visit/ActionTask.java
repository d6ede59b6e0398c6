package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.textclassifier.TextClassification;

import com.zalravio.sunnychart.SunnyApp;

import java.util.Collection;

/**
 * One task type whose action is picked by kind. The first and second arguments are cast
 * differently per kind, so a pair that doesn't match its kind fails with ClassCastException only
 * when a() runs.
 */
public final class ActionTask implements Function0 {
    // Selects which action a() runs
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments unchecked; whether they fit the kind is only tested by the casts in
     * a().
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
            // Used as the PendingIntent request code in kind 26 when the classification text is
            // null.
            int defaultCode = 0;
            n1.g_2 found = null;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        ((Function1) first).f(((AskVisit) second).visitId);
                        return unit;
                    }
                case 1:
                    {
                        ((Function1) first).f(((AskClaim) second).visitId);
                        return unit;
                    }
                case 2:
                    {
                        View view = (View) first;
                        State recordingState = (MutableState) second;
                        Intrinsics.checkNotNullParameter(view, "view");
                        view.performHapticFeedback(4);
                        // Reads the current paused flag from the state, so each tap flips between
                        // resume and pause.
                        if (((RecordingState) recordingState.getValue()).paused) {
                            RecordingManager manager = RecordingManager.instance;
                            RecordingManager.resume();
                        } else {
                            RecordingManager manager = RecordingManager.instance;
                            RecordingManager.pause();
                        }
                        return unit;
                    }
                case 3:
                    {
                        View view = (View) first;
                        SunnyApp app = (SunnyApp) second;
                        Intrinsics.checkNotNullParameter(view, "view");
                        // The effect id 16 is only requested on API 30 and later; older releases
                        // get 0.
                        view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 16 : 0);
                        // Recording is stopped before the app task is launched, so that task
                        // starts after the stop call has returned.
                        RecordingManager.stop(false);
                        BuildersKt.launch(app.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(app, null, 0));
                        return unit;
                    }
                case 4:
                    {
                        PatientPage page = (PatientPage) first;
                        ((SnapshotStateList) second).add(new PatientRow(((PatientEntry) page).patient));
                        return unit;
                    }
                case 5:
                    {
                        SheetState sheetState = (SheetState) first;
                        ((MutableState) second).setValue(sheetState);
                        return unit;
                    }
                case 6:
                    AppointmentScreens.removeLatestVisit((SnapshotStateList) first, (MutableIntState) second);
                    return unit;
                case 7:
                    {
                        View view = (View) first;
                        RecordingState recordingState = (RecordingState) second;
                        Intrinsics.checkNotNullParameter(view, "view");
                        view.performHapticFeedback(4);
                        if (recordingState.paused) {
                            RecordingManager manager = RecordingManager.instance;
                            RecordingManager.resume();
                        } else {
                            RecordingManager manager = RecordingManager.instance;
                            RecordingManager.pause();
                        }
                        return unit;
                    }
                case 8:
                    {
                        Microphone microphone = (Microphone) first;
                        MutableState pickerState = (MutableState) second;
                        RecordingManager manager = RecordingManager.instance;
                        RecordingManager.selectDevice(microphone);
                        pickerState.setValue(Boolean.FALSE);
                        return unit;
                    }
                case 9:
                    {
                        c.i_2 launcher = (c.i_2) first;
                        ((MutableState) second).setValue(Boolean.FALSE);
                        launcher.O("android.permission.BLUETOOTH_CONNECT");
                        return unit;
                    }
                case 10:
                    {
                        ((Function1) first).f((String) second);
                        return unit;
                    }
                case 11:
                    {
                        Function1 onDismiss = (Function1) first;
                        MutableState sheetSeen = (MutableState) second;
                        onDismiss.f(null);
                        sheetSeen.setValue(Boolean.FALSE);
                        return unit;
                    }
                case 12:
                    AppointmentScreens.sendEmail((Context) first, "Sunnychart " + (String) second, "",
                            ThemeColors.supportEmail);
                    return unit;
                case 13:
                    {
                        MutableState selectedState = (MutableState) first;
                        MutableIntState counter = (MutableIntState) second;
                        selectedState.setValue(null);
                        counter.i(counter.h() + 1);
                        return unit;
                    }
                case 14:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        SunnyApp app = (SunnyApp) second;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(app, null, 7));
                        return unit;
                    }
                case 15:
                    {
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
                        context.getSystemService(ClipboardManager.class)
                                .setPrimaryClip(ClipData.newPlainText("Sunnychart", email));
                        copiedState.setValue(Boolean.TRUE);
                        return unit;
                    }
                case 17:
                    {
                        MutableState toggleState = (MutableState) first;
                        MutableState textState = (MutableState) second;
                        toggleState.setValue(!(Boolean) toggleState.getValue());
                        textState.setValue("");
                        return unit;
                    }
                case 18:
                    {
                        q.j0_2 set = (q.j0_2) first;
                        c1.a0_2 observer = (c1.a0_2) second;
                        Object[] elements = set.b;
                        long[] metadata = set.a;
                        // A metadata array shorter than two words gives a negative value here, and
                        // nothing is visited.
                        int lastGroup = metadata.length - 2;
                        // Walks the control bytes and hands every occupied slot to the observer
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The mask equals 0x8080808080808080 only when all eight control
                                // bytes are 0x80, so fully empty groups are skipped without a
                                // per-slot scan.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before lastGroup and 7 for lastGroup
                                    // itself. With lastGroup 1, group 0 scans slots 0 to 7
                                    // (elements 0 to 7) and group 1 scans slots 0 to 6 (elements 8
                                    // to 14).
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A low byte under 128 marks an occupied slot. The word is
                                        // shifted by 8 after each slot, so the next slot's byte
                                        // comes into the low position.
                                        if ((0xffL & word) < 128L) {
                                            observer.A(elements[(group << 3) + slot]);
                                        }
                                        word >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so reaching
                                    // this means the walk is finished.
                                    if (slots != 8) {
                                        return unit;
                                    }
                                }
                                if (group == lastGroup) {
                                    return unit;
                                }
                                group++;
                            }
                        }
                        return unit;
                    }
                case 19:
                    {
                        l1.e_2 holder = (l1.e_2) first;
                        l1.d_2 map = (l1.d_2) second;
                        return new e0.o0_2(holder, d5.u_2.d, map);
                    }
                case 20:
                    {
                        c1.i0_2 stateReader = (c1.i0_2) first;
                        f0.b_2 scroller = (f0.b_2) second;
                        f0.p_2 value = (f0.p_2) stateReader.getValue();
                        e0.p0_2 provider = new e0.p0_2((v5.d_2) scroller.d.f.getValue(), value);
                        return new f0.q_2(scroller, value, provider);
                    }
                case 21:
                    {
                        c3.y_2 value = (c3.y_2) first;
                        MutableState valueState = (MutableState) second;
                        // The state is written only when b or c differs from the stored value,
                        // which avoids redundant writes.
                        if (!x2.l0_2.b(value.b, ((c3.y_2) valueState.getValue()).b)
                                || !Intrinsics.areEqual(value.c, ((c3.y_2) valueState.getValue()).c)) {
                            valueState.setValue(value);
                        }
                        return unit;
                    }
                case 22:
                    {
                        Composer composer = ((n1.b_2) first).d;
                        c1.l2_2 table = composer.c;
                        boolean collecting = composer.C;
                        // Returned unchanged when not collecting or when no match is found.
                        Collection result = CollectionsKt.emptyList();
                        if (collecting) {
                            c1.k2_2 reader = table.c();
                            int group = 0;
                            try {
                                int next;
                                // Finds the group whose node or slot holds the second argument
                                search: for (; group < table.e; group = next) {
                                    check: {
                                        if (reader.l(group)) {
                                            Object node = reader.n(group);
                                            if (node != second) {
                                                c1.h2_2 anchor;
                                                if (node instanceof c1.h2_2) {
                                                    anchor = (c1.h2_2) node;
                                                } else {
                                                    anchor = null;
                                                }
                                                // Matches either the object itself or an anchor
                                                // whose a field is that object. Both comparisons are
                                                // by identity, not equals.
                                                if ((anchor != null ? anchor.a : null) != second) {
                                                    break check;
                                                }
                                            }
                                            // A match on the group's node takes priority over its
                                            // slots, and no slot index is recorded for it.
                                            found = new n1.g_2(group, null);
                                            break;
                                        }
                                    }
                                    int[] groups = reader.b;
                                    int slotStart = c1.n2_2.c(groups, group);
                                    next = group + 1;
                                    // The group's slots end where the next group's slots begin, or
                                    // at reader.e for the last group. For example, a start of 10
                                    // with the next group at 14 gives 4 slots.
                                    int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        Object data = reader.h(group, slot);
                                        if (data != second) {
                                            c1.h2_2 anchor;
                                            if (data instanceof c1.h2_2) {
                                                anchor = (c1.h2_2) data;
                                            } else {
                                                anchor = null;
                                            }
                                            if ((anchor != null ? anchor.a : null) != second) {
                                                slot++;
                                                continue;
                                            }
                                        }
                                        found = new n1.g_2(group, slot);
                                        break search;
                                    }
                                }
                            } finally {
                                // Runs in finally, so it happens even when the search throws.
                                reader.c();
                            }
                            if (found != null) {
                                int foundGroup = found.a;
                                Integer foundSlot = found.b;
                                // composer.C is re-checked before the second reader is opened. If
                                // it is false, the initial result is kept and composer.H() is
                                // still appended.
                                if (composer.C) {
                                    c1.k2_2 dataReader = table.c();
                                    try {
                                        result = a.a_2.W(dataReader, foundGroup, foundSlot);
                                    } finally {
                                        dataReader.c();
                                    }
                                }
                                result = d5.m_2.b0(result, composer.H());
                            }
                        }
                        return result;
                    }
                case 23:
                    ((Ref.ObjectRef) first).d = ((Function0) second).a();
                    return unit;
                case 24:
                    {
                        long size = e2.c_2.N(((q0.e_2) first).U((k2.v_2) ((Function0) second).a()));
                        return new j3.j_2(size);
                    }
                case 25:
                    {
                        m0.d_2 target = (m0.d_2) first;
                        q0.b_2 event = (q0.b_2) second;
                        target.d.f(event);
                        return unit;
                    }
                case 26:
                    {
                        Context context = (Context) first;
                        TextClassification classification = (TextClassification) second;
                        String text = classification.getText();
                        PendingIntent activity = PendingIntent.getActivity(context,
                                text != null ? text.hashCode() : defaultCode, classification.getIntent(), 201326592);
                        // On API 34 and later, the intent is sent with an options bundle and a
                        // CanceledException is only logged. Below that, the exception propagates
                        // out of a().
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(n2.w0.f(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException error) {
                                Log.e("TextClassification",
                                        "error sending pendingIntent: " + activity + " error: " + error);
                            }
                        } else {
                            activity.send();
                        }
                        return unit;
                    }
                case 27:
                    {
                        ((c6.g_2) first).q(second);
                        return unit;
                    }
                case 28:
                    {
                        u0.u0_2 manager = (u0.u0_2) first;
                        long position = ((j3.l_2) ((MutableState) second).getValue()).a;
                        u0.w_2 selection = manager.g();
                        // Both coordinates NaN
                        long offset = 9205357640488583168L;
                        if (selection != null) {
                            j0.g0_2 handle = manager.f();
                            int mapped;
                            if (handle == null) {
                                mapped = -1;
                            } else {
                                mapped = u0.v0.$SwitchMap$j0$g0_2[handle.ordinal()];
                            }
                            // A null handle keeps the NaN offset. Mapped value 1 measures against
                            // selection.a, 2 against selection.b, 3 throws because cursors are
                            // unsupported, and any other value throws a6.p_2.
                            if (mapped != -1) {
                                if (mapped != 1) {
                                    if (mapped != 2) {
                                        if (mapped != 3) {
                                            throw new a6.p_2();
                                        }
                                        throw new IllegalStateException("SelectionContainer does not support cursor");
                                    }
                                    offset = u0.w0.r(manager, position, selection.b);
                                } else {
                                    offset = u0.w0.r(manager, position, selection.a);
                                }
                            }
                        }
                        return new u1.b_2(offset);
                    }
                // Reached by kind 29 from the scope/block constructor and by any other kind
                // without a case.
                default:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        SuspendLambda block = (SuspendLambda) second;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b3.n_2((Function1) block, null));
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows any checked exception as-is, without wrapping, even though a() declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Launches the given block in the scope
    public ActionTask(CoroutineScope scope, Function1 block) {
        // 29 has no case of its own, so a() takes the default branch for this kind.
        kind = 29;
        this.first = scope;
        second = (SuspendLambda) block;
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that doesn't declare it. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
