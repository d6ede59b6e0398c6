package app.visit;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 renders one onboarding page for a pager index. Every other kind builds a u0.r_2 from its
 * four arguments. Those must be a g5.i_2, a Context, a u0.u_2 and an e3.b_2, or the casts throw.
 */
public final class PagerContentFactory implements Function4 {

    public final int kind;
    public PagerContentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $this$invoke, Object i, Object $composer, Object $changed) {
        switch (kind) {
            case 0: {
                f0.u_2 $this$HorizontalPager = (f0.u_2) $this$invoke;
                // index must be a valid position in OnboardingKt.steps, so the pager must not have
                // more pages than steps.size(). A null index throws on unboxing.
                int index = (Integer) i;
                c1.s_2 $composer1 = (c1.s_2) $composer;
                Integer $changed1 = (Integer) $changed;
                Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
                o1.r_2 Column = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.b, 28, 0.0f, 2);
                o1.h_2 verticalAlignment$iv = o1.c_2.q;
                b0.r_2 measurePolicy$iv = b0.p_2.a(b0.h_2.d, verticalAlignment$iv, $composer1, 54);
                long configuration$iv = $composer1.T;
                // Long.hashCode folds the long into an int as the high half XOR the low half, so
                // 0x0000000100000002 gives 3.
                int compositeKeyHash$iv = Long.hashCode(configuration$iv);
                c1.t1_2 localMap$iv = $composer1.l();
                o1.r_2 materialized$iv = o1.a_2.c($composer1, Column);
                m2.j_2.c.getClass();
                m2.h_2 factory$iv = m2.i_2.b;
                $composer1.c0();
                if ($composer1.S) {
                    $composer1.k(factory$iv);
                } else $composer1.m0();
                m2.g_2 compositionSetter$iv = m2.i_2.f;
                c1.b_2.w($composer1, measurePolicy$iv, compositionSetter$iv);
                m2.g_2 setLocalMap = m2.i_2.e;
                c1.b_2.w($composer1, localMap$iv, setLocalMap);
                m2.g_2 setCompositeKeyHash = m2.i_2.g;
                if ($composer1.S || !Intrinsics.areEqual($composer1.O(), compositeKeyHash$iv)) {
                    c1.u_2.n(compositeKeyHash$iv, $composer1, compositeKeyHash$iv, setCompositeKeyHash);
                }
                m2.g_2 applyNode = m2.i_2.d;
                c1.b_2.w($composer1, materialized$iv, applyNode);
                o1.o_2 Row = o1.o_2.a;
                o1.r_2 modifier = androidx.compose.foundation.a_2.a(o0.p_2.p(androidx.compose.foundation.layout.c_2.k(Row, 220), i0.e_2.a), v1.p_2.b(0.6f, v1.p_2.c), v1.c0_2.a);
                k2.n0_2 measurePolicy = b0.l_2.d(o1.c_2.h, false);
                // The inner block repeats the outer block's sequence with its own measure policy,
                // modifier and key hash. It reuses factory$iv and the same setters.
                long configuration = $composer1.T;
                int compositeKeyHash = Long.hashCode(configuration);
                c1.t1_2 localMap = $composer1.l();
                o1.r_2 materialized = o1.a_2.c($composer1, modifier);
                $composer1.c0();
                if ($composer1.S) {
                    $composer1.k(factory$iv);
                } else $composer1.m0();
                c1.b_2.w($composer1, measurePolicy, compositionSetter$iv);
                c1.b_2.w($composer1, localMap, setLocalMap);
                if ($composer1.S || !Intrinsics.areEqual($composer1.O(), compositeKeyHash)) {
                    c1.u_2.n(compositeKeyHash, $composer1, compositeKeyHash, setCompositeKeyHash);
                }
                c1.b_2.w($composer1, materialized, applyNode);
                // The icon, title and text all read steps.get(index), so a single entry supplies
                // the whole page.
                List steps = OnboardingKt.steps;
                IconKt.Icon(((StoryItem) steps.get(index)).face, null, 150, $composer1, 384);
                $composer1.p(true);
                b0.b_2.c($composer1, androidx.compose.foundation.layout.c_2.e(Row, 24));
                y0.o5.b(((StoryItem) steps.get(index)).title, null, 0L, 0L, null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, ((y0.s5_2) $composer1.j(y0.t5_2.a)).e, $composer1, 0, 0, 65022);
                b0.b_2.c($composer1, androidx.compose.foundation.layout.c_2.e(Row, 8));
                y0.o5.b(((StoryItem) steps.get(index)).text, null, ThemeColors.paletteE, 0L, null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, ((y0.s5_2) $composer1.j(y0.t5_2.a)).j, $composer1, 384, 0, 65018);
                $composer1.p(true);
                return Unit.INSTANCE;
            }
            default: {
                g5.i_2 coroutineContext = (g5.i_2) $this$invoke;
                Context context = (Context) i;
                u0.u_2 lifecycleOwner = (u0.u_2) $composer;
                e3.b_2 e3Options = (e3.b_2) $changed;
                return new u0.r_2(coroutineContext, context, lifecycleOwner, e3Options);
            }
        }
    }
}
