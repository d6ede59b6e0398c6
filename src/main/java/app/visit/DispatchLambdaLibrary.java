// Library code (Compose internals (slot table, lazy layout, text field, transitions, focus, scrolling)) that R8 merged into DispatchLambda. DispatchLambda uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit;

final class DispatchLambdaLibrary {
                    /**
                     * The action gets the same exportRequest whose d field receives the created
                     * wrapper a few steps below.
                     */
                    InputSessionLambda action = new InputSessionLambda(font, input, exportRequest, 7);
                    c3.t_2 inner = source.a;

                    inner.c(callback, options, action, inputWatcher);

                    c3.e0_2 created = new c3.e0_2(source, inner);

                    /**
                     * The one created instance is stored in source.b, exportRequest.d and
                     * holder.e, so all three refer to the same object.
                     */
                    source.b.set(created);
                    exportRequest.d = created;

                    holder.e = created;

            case 5: {
                t.c_2 holder = (t.c_2) this.first;
                t.k_2 owner = (t.k_2) this.second;
                p5.c_2 callback = (p5.c_2) this.third;
                q5.q_2 flag = (q5.q_2) this.fourth;

                t.i_2 scope = (t.i_2) o1;

                t.d_2.p(scope, holder.c);

                c1.n1_2 current = scope.e;
                java.lang.Object next = t.c_2.a(holder, current.getValue());

                // When next differs, holder.c.e and owner.e both take it, the callback sees the
                // holder, then scope.a() runs and flag.d turns true; when it matches, only the
                // callback runs. A null callback is skipped on both paths.
                if (!q5.j_2.a(next, current.getValue())) {
                    holder.c.e.setValue(next);
                    owner.e.setValue(next);

                    if (callback != null) {
                        callback.f(holder);


                    scope.a();
                    flag.d = true;
                } else if (callback != null) {
                    callback.f(holder);
                }

                return c5.l_2.a;
            }
            case 6: {
                c1.y2_2 holder = (c1.e1_2) this.first;
                t.e0_2 owner = (t.e0_2) this.second;
                q5.r_2 state = (q5.r_2) this.third;
                a6.x_2 source = (a6.x_2) this.fourth;

                // o1 is the frame time. A value held in holder replaces it as time below, but
                // owner.c is still restarted from the frame time itself.
                long longValue = ((Long) o1).longValue();

                c1.y2_2 value = (c1.y2_2) holder.getValue();

                long time = longValue;

                if (value != null) {
                    time = ((Number) value.getValue()).longValue();
                }

                long start = owner.c;
                e1.e_2 list = owner.a;

                int position = 0;

                // Long.MIN_VALUE in owner.c means no start yet. That case, or a scale that no
                // longer matches t.d_2.l(source.j()), restarts owner.c at this frame, sets j on
                // every entry and caches the new scale in state.d.
                if (start == Long.MIN_VALUE || state.d != t.d_2.l(source.j())) {
                    owner.c = longValue;

                    java.lang.Object[] items = list.d;
                    int count = list.f;

                    for (int index = 0; index < count; index++) {
                        t.c0_2 entry = (t.c0_2) items[index];
                        entry.j = true;
                    }

                    state.d = t.d_2.l(source.j());
                }

                float scale = state.d;

                // A zero scale snaps every entry to entry.h.c and leaves j set, so the division
                // below never runs with a zero divisor.
                if (scale == 0.0F) {
                    java.lang.Object[] items = list.d;
                    int count = list.f;

                    for (; position < count; ++position) {
                        t.c0_2 entry = (t.c0_2) items[position];

                        java.lang.Object last = entry.h.c;

                        entry.g.setValue(last);
                        entry.j = true;
                    }
                } else {
                    // Elapsed time is the distance from owner.c divided by the scale. With time
                    // 1_000_000_016, owner.c 1_000_000_000 and scale 2, relative is 16, adjusted
                    // 8.0 and elapsed 8.
                    long relative = time - owner.c;
                    float adjusted = relative / scale;
                    long elapsed = (long) adjusted;

                    java.lang.Object[] items = list.d;
                    int count = list.f;

                    boolean allDone = true;

                    for (int index = 0; index < count; index++) {
                        t.c0_2 entry = (t.c0_2) items[index];

                        if (!entry.i) {
                            entry.l.b.setValue(false);

                            // On the first frame after j was set, k captures elapsed, so delta
                            // starts at 0 for that entry; in the example above, a later frame with
                            // elapsed 20 gives delta 12.
                            if (entry.j) {
                                entry.j = false;
                                entry.k = elapsed;
                            }

                            long delta = (elapsed - entry.k);
                            java.lang.Object step = entry.h.b(delta);

                            entry.g.setValue(step);

                            // i takes entry.h.g(delta); once it is true, later frames skip this
                            // entry.
                            entry.i = entry.h.g(delta);
                        }

                        if (!entry.i) {
                            allDone = false;

                    owner.d.setValue(!allDone);
                }

                return c5.l_2.a;
            }
            default: {
                q5.r_2 state = (q5.r_2) this.first;
                t4.a_2 animation = (t4.a_2) this.second;
                x.n1_2 note = (x.n1_2) this.third;
                ScrollCondition callback = (ScrollCondition) this.fourth;

                t.i_2 scope = (t.i_2) o1;

                float current = ((Number) scope.e.getValue()).floatValue();
                // delta is how far the scope's value has moved past state.d; for example, 30
                // against 20 gives 10.
                float delta = (current - state.d);

                if (!x.m0_2.a(delta)) {
                    // The delta is offered to animation.c only when x.m0_2.a(delta) is false. If
                    // x.m0_2.a also fails on the leftover, scope.a() runs and state.d does not
                    // advance.
                    float consumed = animation.c(note, delta);
                    float remaining = delta - consumed;

                    if (!x.m0_2.a(remaining)) {
                        scope.a();

                        return c5.l_2.a;
                    }

                    // state.d advances by the whole delta, not by consumed, once the leftover
                    // passes the check.
                    state.d += delta;
                }

                if (((Boolean) callback.f(state.d))) {
                    scope.a();
                }

                return c5.l_2.a;
            }
        }
    }
}


}
