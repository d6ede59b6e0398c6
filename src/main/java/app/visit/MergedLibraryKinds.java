/*
 * Keeps merged library code: actionTask casts its two Object arguments to whatever the given kind
 * needs and returns Unit, a built object or a list. Kinds 18 to 28 have their own cases, and the
 * default branch serves 29 and any other kind. ActionTask fixes kind 29 with a coroutine scope and
 * block, the same pair that the default branch launches. MultiStepAction keeps four values, and
 * its invoke restarts an animation holder when either of two numbers changes. The static method
 * and the two nested classes share no state.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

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
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.Collection;

/**
 * Library code that R8 merged into two app lambda classes, kept here as it was: ActionTask kinds
 * 18 to 29 with the scope/block constructor that reached kind 29 (Compose scatter-set and
 * slot-table walks, lazy-layout and text-field helpers, text-selection handles, a
 * TextClassification intent, a coroutine launch), and MultiStepAction's default mode
 * (InfiniteTransition's value update). No app code builds those kinds, and the libraries do this
 * work themselves, so this file stays out of the build like the other library copies.
 */
final class MergedLibraryKinds {

    /** ActionTask.invoke for kinds 18 to 29. */
    static Object actionTask(int kind, Object first, Object second) {
        // This is the request code kind 26 gives its PendingIntent when the classification has no
        // text.
        int defaultCode = 0;
        // Kind 22 sets this when its search finds a matching group or slot; null means no match.
        n1.g_2 found = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 18:
                {
                    q.j0_2 set = (q.j0_2) first;
                    c1.a0_2 observer = (c1.a0_2) second;
                    Object[] elements = set.b;
                    long[] metadata = set.a;
                    // Words 0 through length minus 2 are scanned. An array shorter than two words
                    // skips the walk and returns at once.
                    int lastGroup = metadata.length - 2;
                    // Walks the control bytes and hands every occupied slot to the observer
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Only words that pass this mask test are walked slot by slot; the
                            // rest are passed over whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slots is 8 for every group before lastGroup and 7 for lastGroup
                                // itself. With lastGroup 2, group 0 gives ~(-2) = 1, shifted to 0,
                                // so 8; group 2 gives ~0 = -1, shifted to 1, so 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A low byte under 128 marks an occupied slot. Slot s of group
                                    // g holds element (g << 3) + s, so group 1, slot 3 is element
                                    // 11, and the word then shifts one byte for the next slot.
                                    if ((0xffL & word) < 128L) {
                                        observer.A(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only lastGroup yields fewer than 8 slots, so a short count means
                                // the walk has finished.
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
                    // The scroller's d.f value and the read state build the provider, and all
                    // three go into the f0.q_2 result.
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
                    // valueState is written only when value differs from the stored one in b,
                    // compared by x2.l0_2.b, or in c, compared by equality. A match in both leaves
                    // the state untouched.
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
                    // The empty list is returned unless composer.C is true and the search finds
                    // second.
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
                                            if ((anchor != null ? anchor.a : null) != second) {
                                                break check;
                                            }
                                        }
                                        found = new n1.g_2(group, null);
                                        break;
                                    }
                                }
                                int[] groups = reader.b;
                                int slotStart = c1.n2_2.c(groups, group);
                                next = group + 1;
                                // A group's slots run from its start up to the next group's start,
                                // read from groups[next * 5 + 4], or up to reader.e after the last
                                // group. A start of 10 and a next start of 14 give 4 slots.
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
                            // The reader is closed in finally, so an exception during the search
                            // still releases it.
                            reader.c();
                        }
                        if (found != null) {
                            int foundGroup = found.a;
                            Integer foundSlot = found.b;
                            // composer.C is read again before a second reader collects data at the
                            // found group and slot. d5.m_2.b0 then combines the result with
                            // composer.H(), even when the recheck skipped the collection.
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
                    // The request code is the text's hash, or 0 when getText() returns null, so
                    // classifications with equal text share one code.
                    PendingIntent activity = PendingIntent.getActivity(context,
                            text != null ? text.hashCode() : defaultCode, classification.getIntent(), 201326592);
                    // From API 34 the intent is sent with a bundle from
                    // ActivityOptions.makeBasic() passed through n2.w0.f, and a CanceledException
                    // is logged rather than thrown. Earlier versions call send() with no options
                    // and no catch here.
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
                    // The NaN offset is returned unchanged when there is no selection or no
                    // handle.
                    if (selection != null) {
                        j0.g0_2 handle = manager.f();
                        int mapped;
                        if (handle == null) {
                            mapped = -1;
                        } else {
                            mapped = u0.v0.$SwitchMap$j0$g0_2[handle.ordinal()];
                        }
                        // A switch-map value of 1 measures from selection.a and 2 from
                        // selection.b; 3 throws IllegalStateException, and any other value throws
                        // a6.p_2.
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
            default:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    SuspendLambda block = (SuspendLambda) second;
                    // The block is cast to Function1 and wrapped in b3.n_2, then launched in the
                    // scope with the empty context and default start.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b3.n_2((Function1) block, null));
                    return unit;
                }
        }
    }

    /** ActionTask's scope/block constructor, which always gave kind 29. */
    static final class ActionTask {
        final int kind;
        final Object first;
        final Object second;

        // Launches the given block in the scope
        public ActionTask(CoroutineScope scope, Function1 block) {
            // Kind 29 has no case of its own, so it takes actionTask's default branch, which
            // launches second in first.
            kind = 29;
            this.first = scope;
            // The cast throws ClassCastException when block is not a SuspendLambda, so no
            // ActionTask is built for other functions.
            second = (SuspendLambda) block;
        }
    }

    /** MultiStepAction's fields, as its five-argument constructor filled them. */
    static final class MultiStepAction {
        final Object scope;
        final Object selection;
        final Object state;
        final Object app;

        MultiStepAction(Object scope, Object selection, Object state, Object app) {
            this.scope = scope;
            this.selection = selection;
            this.state = state;
            this.app = app;
        }

        /** MultiStepAction.invoke for any mode other than 0 to 3. */
        void invoke() {
            Number first = (Number)this.scope;
            t.c0_2 holder = (t.c0_2)this.selection;
            Number second = (Number)this.state;
            t.b0_2 source = (t.b0_2)this.app;
            // Number.equals also compares boxed types, so an Integer 1 against a Long 1 counts as
            // a change. Equal values on both sides leave the holder as it is.
            if (!first.equals(holder.d) || !second.equals(holder.e)) {
                holder.d = first;
                holder.e = second;
                // A change replaces h with a new t.w0 built from source, holder.f and the two new
                // values.
                holder.h = new t.w0(source, holder.f, first, second, null);
                // l.b becomes true, i false and j true, so case 6 of DispatchLambdaLibrary steps
                // this entry again and recaptures its k on the next frame.
                holder.l.b.setValue(Boolean.TRUE);
                holder.i = false;
                holder.j = true;
            }
        }
    }
}
