// Library code (Compose internals (slot table, lazy layout, text field, transitions, focus, scrolling)) that R8 merged into ScreenContent. ScreenContent uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit;

final class ScreenContentLibrary {
                OnboardingKt.PasswordField(placeholder, onValueChange, initialValue, composer, c1.b_2.z(49));
                break;
            }

            case 4: {
                o1.r_2 modifier = (o1.r_2) first;
                u0.q1_2 controller = (u0.q1_2) second;
                k1.e_2 source = (k1.e_2) third;
                c1.s_2 composer = (c1.s_2) input1;
                ((Integer) input2).getClass();
                j0.o0_2.f(modifier, controller, source, composer, c1.b_2.z(385));
                break;
            }

            case 5: {
                x.b0_2 handle = (x.b0_2) first;
                q5.t_2 prevPos = (q5.t_2) second;
                h2.d_2 scope = (h2.d_2) third;
                g2.u_2 localOffset = (g2.u_2) input1;
                u1.b_2 event = (u1.b_2) input2;

                long currentPos = m2.f_2.w(handle).b(0L);
                // shift the stored offset by how far the element moved since the last call
                if (!u1.b_2.b(currentPos, prevPos.d)) {
                    long diff = u1.b_2.d(currentPos, prevPos.d);
                    handle.A = u1.b_2.e(handle.A, diff);
                }
                // prevPos is updated on every call, so the next shift is measured from this
                // position, not from the first one.
                prevPos.d = currentPos;
                s5.a_2.f(scope, localOffset, handle.A);
                c6.r_2 sink = handle.x_3;
                // With no sink set, the event is not forwarded. The offset update above still
                // happens.
                if (sink != null) {
                    sink.q(new x.l_2(event.a));
                }
                return c5.l_2.a;
            }

            default: {
                q5.r_2 storedMax = (q5.r_2) first;
                x.p1_2 note = (x.p1_2) second;
                x.n1_2 visit = (x.n1_2) third;
                float scrollAmount = (Float) input1;
                ((Float) input2).getClass();
                // storedMax holds the scroll already applied, and only the remainder is requested.
                // With scrollAmount 50 and 30 applied, 20 is requested.
                long adjustedPx = note.h(note.d(scrollAmount - storedMax.d));
                float updatedScroll = note.d(note.g(visit.a.c(visit.a.k, adjustedPx, 1)));
                // Adds the amount note.d returns, not the amount requested, so on the next call
                // with the same target any shortfall is requested again.
                storedMax.d += updatedScroll;

}
