// Library code (Compose's platform text toolbar / clipboard factory, built from a coroutine context,
// a Context, its owner and a LocaleList) that R8 merged into PagerContentFactory. PagerContentFactory
// uses the real library, so this stays out of the build (see pom.xml).

package app.visit;

final class PagerContentFactoryLibrary {

    public final Object invoke(Object $this$invoke, Object i, Object $composer, Object $changed) {
        switch (kind) {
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
