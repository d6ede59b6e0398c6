// Library code (Compose ui-text font loading and typeface cache, foundation WindowInsets listener and
// text selection with its copy/select-all menu, runtime Recomposer shutdown, saveable state holder and
// DisposableEffect bodies, scroll and drag deltas, kotlinx HandlerContext cancellation) that R8 merged
// into TaggedLambda. TaggedLambda uses the real library, so this stays out of the build (see pom.xml).

package app.dispatch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import app.visit.FetchCoroutine;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

/**
 * Each instance holds a tag, a receiver and an argument; f(input) switches on tag to pick one body
 * and casts receiver, argument and input to the types that body expects. A tag therefore only
 * works when the objects passed in match what its case casts to; any mismatch ends in a
 * ClassCastException at the first cast.
 */
final class TaggedLambdaLibrary {
    /**
     * Chooses the branch in f. The constructor shown always sets 19, and any value without its own
     * case (for example 4, 5 or 6) runs the default branch.
     */
    public final int tag;
    /**
     * The first captured object for the chosen case; the argument field below is the second, and
     * input to f is the third.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * Runs the body chosen by tag. Most cases return c5.l_2.a as a plain result; the others return
     * a new Disposable, a newly built object, or the font result computed in case 2.
     */
    public final Object f(Object input) {
        switch (tag) {

            case 0: {
                ClipConfig config = (ClipConfig) receiver;
                k2.z0_2 canvas  = (k2.z0_2) argument;
                k2.y0_2 drawer = (k2.y0_2) input;

                // config.clipped chooses between k2.y0_2.j and k2.y0_2.h. Both get the same drawer
                // and canvas, and startX and startY are first passed through drawer.M.
                if (config.clipped) {
                    k2.y0_2.j(
                            drawer,
                            canvas,
                            drawer.M(config.startX),
                            drawer.M(config.startY));
                } else {
                    k2.y0_2.h(
                            drawer,
                            canvas,
                            drawer.M(config.startX),
                            drawer.M(config.startY));
                }
                return c5.l_2.a;
            }

            case 1: {
                ViewBinder self = (ViewBinder) receiver;
                View view = (View) argument;
                InsetsListener listener = self.insetsListener;
                // Only the first call, while attachCount is 0, registers the listener on the view
                // and adds the attach-state listener. Later calls only raise the count, so after
                // two calls the listener is set up once and attachCount is 2.
                if (self.attachCount == 0) {
                    WeakHashMap views = a4.c0_2.a;
                    a4.x_2.h(view, listener);
                    // requestApplyInsets is only asked for when the view is already attached to a
                    // window.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    a4.c0_2.c(view, listener);
                }
                self.attachCount++;
                // Each call returns its own Disposable of kind 0 that carries self and view.
                return new Disposable(0, self, view);
            }

            // Resolves a font request in two stages: first matching against the candidates of a
            // b3.m_2 family with a cached typeface load, then, if that gives nothing, a platform
            // Typeface chosen from the family kind.
            case 2: {
                b3.k_2 self = (b3.k_2) receiver;
                b3.c0_2 request = (b3.c0_2) argument;
                p5.c_2 callback = (p5.c_2) input;

                b3.p_2 provider = self.d;
                b3.a_2 cache = self.a;
                ErrorHandler errorHandler = self.f;

                // getClass() on a null provider throws NullPointerException, so the case fails
                // here before any lookup starts.
                provider.getClass();

                b3.j_2 family = request.a;
                Object result;

                // Only a b3.m_2 family goes through candidate matching. Any other family leaves
                // result null and falls through to the platform path further down.
                if (!(family instanceof b3.m_2)) {
                    result = null;
                } else {
                    List candidates = ((b3.m_2) family).f;
                    b3.u_2 weight = request.b;
                    int italic = request.c;

                    // The first pass keeps the candidates whose weight passes q5.j_2.a against the
                    // requested weight, and only when italic is 0. With a nonzero italic nothing
                    // is kept here.
                    ArrayList filtered = new ArrayList();
                    for (Object c : candidates) {
                        if (q5.j_2.a(((b3.z_2) c).a, weight) && italic == 0) {
                            filtered.add(c);
                        }
                    }

                    // When nothing matched exactly, candidates are narrowed to sameStyle: all of
                    // them when italic is 0, none otherwise. An empty sameStyle keeps the full
                    // list, and a nearby weight is then searched for.
                    if (filtered.isEmpty()) {
                        ArrayList sameStyle = new ArrayList();
                        for (Object c : candidates) {
                            ((b3.z_2) c).getClass();
                            if (italic == 0) {
                                sameStyle.add(c);
                            }
                        }

                        if (!sameStyle.isEmpty()) {
                            candidates = sameStyle;
                        }

                        // The sign of weight.a(b3.u_2.e) picks one of the searches below; a value
                        // of 0 or more falls to the else branch.
                        int cmp = weight.a(b3.u_2.e);
                        int tv = weight.d;

                        // In this scan, lower tracks the candidate with the largest value among
                        // those where q5.j_2.f(wv, tv) is negative. Higher tracks the smallest
                        // value among those where it is positive. A candidate giving 0 sets both
                        // to itself and stops the scan.
                        if (cmp < 0) {
                            b3.u_2 lower = null;
                            b3.u_2 higher = null;
                            for (Object c : candidates) {
                                b3.u_2 w = ((b3.z_2) c).a;
                                int wv = w.d;
                                if (q5.j_2.f(wv, tv) < 0) {
                                    if (lower == null || q5.j_2.f(wv, lower.d) > 0) {
                                        lower = w;
                                    }
                                } else if (q5.j_2.f(wv, tv) <= 0) {
                                    lower = w;
                                    higher = w;
                                    break;
                                } else if (higher == null || q5.j_2.f(wv, higher.d) < 0) {
                                    higher = w;
                                }
                            }

                            // This branch prefers lower and falls back to higher only when no
                            // candidate was on the negative side. For example, with one candidate
                            // on each side, the negative-side one wins.
                            if (lower == null) {
                                lower = higher;
                            }
                            b3.u_2 target = lower;

                            // The list is rebuilt with every candidate whose weight passes
                            // q5.j_2.a against target, so several entries that share that weight
                            // all stay, in their original order.
                            filtered = new ArrayList();
                            for (Object c : candidates) {
                                if (q5.j_2.a(((b3.z_2) c).a, target)) {
                                    filtered.add(c);
                                }
                            }
                        } else {
                            b3.u_2 threshold = b3.u_2.f;

                            // Past b3.u_2.f, by weight.a, the same scan runs but the preference is
                            // mirrored: higher wins, and lower is used only when nothing was on
                            // the positive side.
                            if (weight.a(threshold) > 0) {
                                b3.u_2 lower = null;
                                b3.u_2 higher = null;
                                for (Object c : candidates) {
                                    b3.u_2 w = ((b3.z_2) c).a;
                                    int wv = w.d;
                                    if (q5.j_2.f(wv, tv) < 0) {
                                        if (lower == null || q5.j_2.f(wv, lower.d) > 0) {
                                            lower = w;
                                        }
                                    } else if (q5.j_2.f(wv, tv) <= 0) {
                                        lower = w;
                                        higher = w;
                                        break;
                                    } else if (higher == null || q5.j_2.f(wv, higher.d) < 0) {
                                        higher = w;
                                    }
                                }

                                if (higher != null) {
                                    lower = higher;
                                }
                                b3.u_2 target = lower;

                                filtered = new ArrayList();
                                for (Object c : candidates) {
                                    if (q5.j_2.a(((b3.z_2) c).a, target)) {
                                        filtered.add(c);
                                    }
                                }
                            } else {
                                // Between the two thresholds, the first scan only looks at
                                // candidates whose value does not pass threshold's (q5.j_2.f at
                                // most 0), and again prefers guessHigh over guessLow.
                                b3.u_2 guessLow = null;
                                b3.u_2 guessHigh = null;
                                for (Object c : candidates) {
                                    b3.u_2 w = ((b3.z_2) c).a;
                                    if (q5.j_2.f(w.d, threshold.d) <= 0) {
                                        int wv = w.d;
                                        if (q5.j_2.f(wv, tv) < 0) {
                                            if (guessLow == null || q5.j_2.f(wv, guessLow.d) > 0) {
                                                guessLow = w;
                                            }
                                        } else if (q5.j_2.f(wv, tv) <= 0) {
                                            guessLow = w;
                                            guessHigh = w;
                                            break;
                                        } else if (guessHigh == null || q5.j_2.f(wv, guessHigh.d) < 0) {
                                            guessHigh = w;
                                        }
                                    }
                                }

                                if (guessHigh != null) {
                                    guessLow = guessHigh;
                                }
                                b3.u_2 target2 = guessLow;

                                filtered = new ArrayList();
                                for (Object c : candidates) {
                                    if (q5.j_2.a(((b3.z_2) c).a, target2)) {
                                        filtered.add(c);
                                    }
                                }

                                // If that narrowed scan matched nothing, a second scan looks only
                                // at candidates at or past minimum and again prefers the higher
                                // side. Its result replaces filtered.
                                if (filtered.isEmpty()) {
                                    b3.u_2 minimum = b3.u_2.f;
                                    b3.u_2 aboveLow = null;
                                    b3.u_2 aboveHigh = null;
                                    for (Object c : candidates) {
                                        b3.u_2 w = ((b3.z_2) c).a;
                                        if (minimum == null || q5.j_2.f(w.d, minimum.d) >= 0) {
                                            int wv = w.d;
                                            if (q5.j_2.f(wv, tv) < 0) {
                                                if (aboveLow == null || q5.j_2.f(wv, aboveLow.d) > 0) {
                                                    aboveLow = w;
                                                }
                                            } else if (q5.j_2.f(wv, tv) <= 0) {
                                                aboveLow = w;
                                                aboveHigh = w;
                                                break;
                                            } else if (aboveHigh == null || q5.j_2.f(wv, aboveHigh.d) < 0) {
                                                aboveHigh = w;
                                            }
                                        }
                                    }

                                    if (aboveHigh != null) {
                                        aboveLow = aboveHigh;
                                    }
                                    b3.u_2 target3 = aboveLow;

                                    filtered = new ArrayList();
                                    for (Object c : candidates) {
                                        if (q5.j_2.a(((b3.z_2) c).a, target3)) {
                                            filtered.add(c);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    a4.h_2 store = provider.a;
                    c5.f_2 pair;

                    // Only filtered.get(0) is used, so with several matches the first one in the
                    // family's order is loaded.
                    if (filtered.size() > 0) {
                        b3.z_2 candidate = (b3.z_2) filtered.get(0);
                        candidate.getClass();
                        a2.g_2 lock = (a2.g_2) store.c;
                        Object typeface;
                        found:
                        {
                            // The lookup runs under the store lock, checking store.a first and
                            // then store.b_3. An entry found in either one leaves the found block
                            // with its typeface. An entry written to b_3 after a failed load
                            // carries null.
                            synchronized (lock) {
                                cache.getClass();
                                b3.f_2 key = new b3.f_2(candidate);

                                b3.e_2 entry = (b3.e_2) ((q.t_2) store.a).a(key);
                                if (entry == null) {
                                    entry = (b3.e_2) ((q.i0_2) store.b_3).g(key);
                                }

                                if (entry != null) {
                                    typeface = entry.a;
                                    break found;
                                }
                            }

                            // The lock is not held during cache.c, so other threads can use the
                            // store while a load runs. An exception from the load is turned into
                            // errorHandler.f(request).
                            try {
                                typeface = cache.c(candidate);
                            } catch (Exception e) {
                                typeface = errorHandler.f(request);
                            }

                            store.getClass();
                            cache.getClass();
                            b3.f_2 key = new b3.f_2(candidate);
                            // Under the same lock, a null result is recorded in store.b_3 and a
                            // non-null one in store.a. A later request for an equal key is then
                            // answered by the lookup above instead of a new load.
                            synchronized ((a2.g_2) store.c) {
                                if (typeface == null) {
                                    ((q.i0_2) store.b_3).m(key, new b3.e_2(null));
                                } else {
                                    ((q.t_2) store.a).b(key, new b3.e_2(typeface));
                                }
                            }
                        }

                        // A null typeface, whether cached or freshly loaded, falls back to
                        // errorHandler.f(request). a.a_2.T then combines it with request.d, the
                        // candidate, the weight and italic.
                        Object resolved = typeface == null ? errorHandler.f(request) : typeface;

                        Object finalTypeface = a.a_2.T(
                                request.d,
                                resolved,
                                candidate,
                                request.b,
                                request.c);

                        pair = new c5.f_2(null, finalTypeface);
                    } else {
                        Object fallback = errorHandler.f(request);
                        pair = new c5.f_2(null, fallback);
                    }

                    List fonts = (List) pair.d;
                    Object typeface = pair.e;

                    // A null font list wraps the typeface directly in b3.e0_2 with true. A
                    // non-null list would start b3.n_2 on provider.b and return b3.d0_2 around the
                    // loader.
                    if (fonts == null) {
                        result = new b3.e0_2(typeface, true);
                    } else {
                        a4.h_2 loaderStore = provider.a;
                        b3.d_2 loader = new b3.d_2(
                                fonts, typeface, request, loaderStore, callback, cache);

                        a6.a0_2.q(provider.b, null, new b3.n_2(loader, null, 0), 1);
                        result = new b3.d0_2(loader);
                    }
                }

                // When the family path gave nothing, a platform Typeface is picked from the family
                // kind. A null family or a b3.g_2 uses a2.g_2.c with a null name, b3.w_2 uses
                // "sans-serif", and any other kind ends in IllegalStateException.
                if (result == null) {
                    Object registryLock = self.e.e;
                    b3.j_2 fontFamily = request.a;
                    int italic = request.c;
                    b3.u_2 weight = request.b;

                    b3.e0_2 loaded;
                    load:
                    {
                        Typeface tf;
                        if (fontFamily != null && !(fontFamily instanceof b3.g_2)) {
                            if (!(fontFamily instanceof b3.w_2)) {
                                loaded = null;
                                break load;
                            }
                            tf = a2.g_2.c("sans-serif", weight, italic);
                        } else {
                            tf = a2.g_2.c(null, weight, italic);
                        }
                        loaded = new b3.e0_2(tf, true);
                    }

                    if (loaded == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    result = loaded;
                }
                return result;
            }

            case 3: {
                s0.j_2 self = (s0.j_2) receiver;
                b3.c0_2 request = (b3.c0_2) argument;
                b3.f0_2 value = (b3.f0_2) input;

                // Both updates of self.f happen while self.e is locked. When value.b() is false,
                // request goes to c; otherwise request and value go to b.
                synchronized ((a2.g_2) self.e) {
                    if (!value.b()) {
                        ((q.t_2) self.f).c(request);
                    } else {
                        ((q.t_2) self.f).b(request, value);
                    }
                }
                return c5.l_2.a;
            }

            case 7: {
                b6.d_2 self = (b6.d_2) receiver;
                b.j_2 task = (b.j_2) argument;
                Throwable cause = (Throwable) input;
                // The task is taken off self.f with removeCallbacks; the same call happens
                // whatever cause holds.
                self.f.removeCallbacks(task);
                return c5.l_2.a;
            }

            case 8: {
                c1.a0_2 state = (c1.a0_2) receiver;
                q.j0_2 listener = (q.j0_2) argument;
                // state.A gets input first, then the listener gets the same value; a null listener
                // is skipped.
                state.A(input);
                if (listener != null) {
                    listener.a(input);
                }
                return c5.l_2.a;
            }

            case 9: {
                c1.e2_2 self = (c1.e2_2) receiver;
                Throwable cause1 = (Throwable) argument;
                Throwable cause2 = (Throwable) input;

                // Under self.b, merged is cause1. When both causes are present and cause2 is not a
                // CancellationException, cause2 is attached to merged through s5.a_2.g. For
                // example, an IOException with a CancellationException leaves just the
                // IOException, and a null cause1 leaves merged null whatever cause2 is. Then
                // self.d is set and self.t is moved to ShutDown, all inside the same lock.
                synchronized (self.b) {
                    Throwable merged = cause1 != null ? cause1 : null;
                    if (merged != null && cause2 != null) {
                        if (cause2 instanceof CancellationException) {
                            cause2 = null;
                        }
                        if (cause2 != null) {
                            s5.a_2.g(merged, cause2);
                        }
                    }
                    self.d = merged;

                    d6.c0_2 ms = self.t;
                    c1.a2_2 st = c1.a2_2.ShutDown;
                    ms.getClass();
                    ms.k(null, st);
                }
                return c5.l_2.a;
            }

            case 10: {
                e0.o0_2 self = (e0.o0_2) receiver;
                Object token = argument;
                c1.l0_2 event = (c1.l0_2) input;

                // The token goes to self.f.i before the Disposable of kind 1 is built around self
                // and token.
                self.f.i(token);
                return new Disposable(1, self, token);
            }

            case 11: {
                l1.e_2 self = (l1.e_2) receiver;
                l1.d_2 wrapper = (l1.d_2) argument;
                Map map = (Map) input;
                // Builds e0.o0_2 from self, the map passed as input, and the wrapper.
                return new e0.o0_2(self, map, wrapper);
            }

            case 12: {
                c1.y2_2 state = (c1.e1_2) receiver;
                ArrayList commands = (ArrayList) argument;
                k2.y0_2 drawer = (k2.y0_2) input;

                f0.r_2 renderer = new f0.r_2(0, commands);
                // drawer.d is true only while renderer draws the commands, and it is reset to
                // false before state.getValue() is read.
                drawer.d = true;
                renderer.f(drawer);
                drawer.d = false;

                state.getValue();
                return c5.l_2.a;
            }

            case 13: {
                c1.e1_2 state = (c1.e1_2) receiver;
                z.j_2 store = (z.j_2) argument;
                c1.l0_2 event = (c1.l0_2) input;
                // This case does no setup here; it only returns a Disposable of kind 2 holding
                // state and store.
                return new Disposable(2, state, store);
            }

            case 14: {
                t.e0_2 holder = (t.e0_2) receiver;
                t.c0_2 item = (t.c0_2) argument;
                c1.l0_2 event = (c1.l0_2) input;

                // item is passed to holder.a.b and holder.b is set to true before the Disposable
                // of kind 6 is returned.
                holder.a.b(item);
                holder.b.setValue(Boolean.TRUE);
                return new Disposable(6, holder, item);
            }

            case 15: {
                a6.x_2 scope = (a6.x_2) receiver;
                t.f1_2 state = (t.f1_2) argument;
                c1.l0_2 event = (c1.l0_2) input;

                // t.d1_2 is launched on scope through a6.a0_2.q, and a fresh t.e1_2 comes back at
                // once without waiting for it.
                a6.a0_2.q(scope, null, new t.d1_2(state, null), 1);
                return new t.e1_2();
            }

            case 16: {
                t.f1_2 state = (t.f1_2) receiver;
                t.b1_2 callback = (t.b1_2) argument;
                c1.l0_2 event = (c1.l0_2) input;

                // callback is added to state.i, and the Disposable of kind 9 keeps both state and
                // callback.
                state.i.add(callback);
                return new Disposable(9, state, callback);
            }

            case 17: {
                t.f1_2 state = (t.f1_2) receiver;
                t.f1_2 child = (t.f1_2) argument;
                c1.l0_2 event = (c1.l0_2) input;

                // child is added to state.j, and the Disposable of kind 7 keeps both state and
                // child.
                state.j.add(child);
                return new Disposable(7, state, child);
            }

            case 18: {
                t.f1_2 state = (t.f1_2) receiver;
                t.z0_2 section = (t.z0_2) argument;
                c1.l0_2 event = (c1.l0_2) input;

                // state is not changed here; only a Disposable of kind 8 holding state and section
                // is returned.
                return new Disposable(8, state, section);
            }

            case 19: {
                q.b0_2 sink = (q.b0_2) receiver;
                u0.w_2 range = (u0.w_2) argument;
                u0.t_2 layout = (u0.t_2) input;

                // The span passed runs from 0 to the length of layout.f.a.a.e, so it covers the
                // whole text, and an empty text gives 0 to 0.
                u0.m_2.n(sink, range, layout, 0, layout.f.a.a.e.length());
                return c5.l_2.a;
            }

            case 20: {
                a6.x_2 scope = (a6.x_2) receiver;
                n2.d1_2 source = (n2.d1_2) argument;
                x2.g_2 text = (x2.g_2) input;
                // FetchCoroutine gets source, text and 19 and is launched on scope; the case
                // returns without waiting.
                a6.a0_2.q(scope, null,
                        new FetchCoroutine(source, text, null, 19), 1);
                return c5.l_2.a;
            }

            case 21: {
                u0.u0_2 self = (u0.u0_2) receiver;
                p5.c_2 action = (p5.c_2) argument;
                u0.w_2 range = (u0.w_2) input;

                // self.m gets the range before action.f does, so both see the same range in that
                // order.
                self.m(range);
                action.f(range);
                return c5.l_2.a;
            }

            case 22: {
                u0.u0_2 ctrl = (u0.u0_2) receiver;
                Context ctx = (Context) argument;
                l0.a_2 mode = (l0.a_2) input;

                // mode.a() is called before the items are added and again at the end of this case.
                mode.a();
                q.e0_2 menu = mode.a;

                // The copy item is added only when ctrl.i() is true, with the platform copy title
                // and icon.
                boolean hasSel = ctrl.i();
                u0.c0_2 copyCallback = new u0.c0_2(ctrl, 5);
                Resources res = ctx.getResources();
                u0.x0_2 copyAction = new u0.x0_2(copyCallback, null, 0);
                if (hasSel) {
                    Object kind = m0.e_2.b;
                    String title = res.getString(android.R.string.copy);
                    menu.a(new m0.d_2(kind, title, android.R.attr.actionModeCopyDrawable, copyAction));
                }

                u0.a1_2 selState = ctrl.a;
                ArrayList ranges = selState.c(ctrl.k());

                // True when every non-empty item is fully covered by the current selection.
                boolean allSelected = true;
                // An empty ranges list leaves allSelected true, so select all is not offered.
                // Otherwise the absolute difference of the span endpoints must equal the text
                // length. For example, text of length 5 with a span from 0 to 3 gives 3, which
                // sets allSelected to false.
                if (!ranges.isEmpty()) {
                    for (Object r : ranges) {
                        u0.n_2 item = (u0.n_2) r;
                        x2.g_2 text = item.d();
                        if (text.e.length() != 0) {
                            u0.w_2 spanR = (u0.w_2) selState.a().e(item.a);
                            if (spanR == null || Math.abs(spanR.a.b - spanR.b.b) != text.e.length()) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                }

                u0.c0_2 clearAction = new u0.c0_2(ctrl, 6);
                u0.c0_2 selectAllAction = new u0.c0_2(ctrl, 7);
                Resources res2 = ctx.getResources();
                // The select-all item carries both selectAllAction and clearAction.
                u0.x0_2 selectAll = new u0.x0_2(selectAllAction, clearAction, 0);

                // Select all is offered only when at least one non-empty item is not fully
                // covered.
                if (!allSelected) {
                    Object kind = m0.e_2.d;
                    String title = res2.getString(android.R.string.selectAll);
                    menu.a(new m0.d_2(kind, title, android.R.attr.actionModeSelectAllDrawable, selectAll));
                }

                mode.a();
                return c5.l_2.a;
            }

            case 23: {
                v1.h_2 spec = (v1.h_2) receiver;
                v1.m_2 state = (v1.m_2) argument;
                m2.i0_2 scope = (m2.i0_2) input;

                // scope.a() runs before x1.d_2.Q, which gets spec, state, 0.0f, null and 0x3c.
                scope.a();
                x1.d_2.Q(scope, spec, state, 0.0f, null, 0x3c);
                return c5.l_2.a;
            }

            case 24: {
                v1.y_2 holder = (v1.y_2) receiver;
                v1.m_2 state = (v1.m_2) argument;
                m2.i0_2 scope = (m2.i0_2) input;

                // Same steps as the case above, except the value passed to x1.d_2.Q comes from
                // holder.b.
                scope.a();
                x1.d_2.Q(scope, holder.b, state, 0.0f, null, 0x3c);
                return c5.l_2.a;
            }

            case 25: {
                z.j_2 store = (z.j_2) receiver;
                z.h_2 request = (z.h_2) argument;
                Throwable cause = (Throwable) input;
                // store.c is called with request; cause does not change what happens.
                store.c(request);
                return c5.l_2.a;
            }

            case 26: {
                e0.k_2 sub = (e0.k_2) receiver;
                x.f_2 observer = (x.f_2) argument;
                Throwable cause = (Throwable) input;

                // observer is passed to sub.a.j; cause does not change what happens.
                sub.a.j(observer);
                return c5.l_2.a;
            }

            case 27: {
                z0.m_2 self = (z0.m_2) receiver;
                x.f0_2 signed = (x.f0_2) argument;

                // delta holds two floats packed in one long. Vertical reads the low 32 bits and
                // any other orientation reads the high 32 bits, each turned back into a float with
                // intBitsToFloat.
                long delta = u1.b_2.f(1.0f, ((x.l_2) input).a);
                x.s0_2 orientation = signed.D;
                x.c0_2 defaults = x.d0_2.a;
                float amount = Float.intBitsToFloat((int) (orientation == x.s0_2.Vertical
                        ? 0xFFFFFFFFL & delta
                        : delta >> 32));
                z0.n_2 node = self.a;
                z0.k_2.a(node.n, node.e(amount));

                return c5.l_2.a;
            }

            case 28: {
                x.n1_2 rec = (x.n1_2) receiver;
                x.p1_2 sig = (x.p1_2) argument;

                long position = ((x.l_2) input).a;
                // Horizontal passes 1 as the last argument of u1.b_2.a, and any other orientation
                // passes 2. rec.a then gets 1 and that result.
                rec.a(1, sig.d == x.s0_2.Horizontal
                        ? u1.b_2.a(position, 0.0f, 1)
                        : u1.b_2.a(position, 0.0f, 2));
                return c5.l_2.a;
            }

            default: {
                x.c2_2 self = (x.c2_2) receiver;
                p5.c_2 cb = (p5.c_2) argument;

                long val = ((Long) input).longValue();
                // self.e is read and zeroed before cb.f runs, so a second run with no other write
                // to self.e in between passes 0.0f.
                float saved = self.e;
                self.e = 0.0f;
                cb.f(saved);
                return c5.l_2.a;
            }
        }
    }

    /**
     * Always sets tag 19, so these objects run case 19, with receiver used as the sink and
     * argument as the range.
     */
    public TaggedLambda(u0.m_2 owner, q.b0_2 receiver, u0.w_2 argument) {
        this.tag      = 19;
        this.receiver = receiver;
        this.argument = argument;
    }
}
