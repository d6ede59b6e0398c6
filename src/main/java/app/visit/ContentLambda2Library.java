// Library code (material-icons' Icons.Filled.Email getter, which builds the vector once and caches
// it) that R8 inlined into ContentLambda2 case 12. ContentLambda2 uses the real library, so this
// stays out of the build (see pom.xml).

package app.visit;

final class ContentLambda2Library {

    static a2.h_2 email() {
                    a2.h_2 emailIcon = o0.h_2.b;
                    // o0.h_2.b is static, so the icon is built on the first render by any instance
                    // and reused by all later renders and instances.
                    if (emailIcon == null) {
                        // The path coordinates below are laid out for this 24 by 24 size. Changing
                        // the size without rescaling them changes how the drawing fits.
                        a2.f_2 iconBuilder = new a2.f_2("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = a2.k0_2.a;
                        v1.h0_2 fill = new v1.h0_2(v1.p_2.b);
                        a2.i_2 path = new a2.i_2(0);
                        path.w(20.0f, 4.0f);
                        path.u(4.0f, 4.0f);
                        path.p(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.u(2.0f, 18.0f);
                        path.p(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.t(16.0f);
                        path.p(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.u(22.0f, 6.0f);
                        path.p(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.k();
                        path.w(20.0f, 8.0f);
                        path.v(-8.0f, 5.0f);
                        path.v(-8.0f, -5.0f);
                        path.u(4.0f, 6.0f);
                        path.v(8.0f, 5.0f);
                        path.v(8.0f, -5.0f);
                        path.I(2.0f);
                        path.k();
                        // Attaches the finished path with the fill created above. It must run
                        // before iconBuilder.b().
                        a2.f_2.a(iconBuilder, (ArrayList) path.e, fill);
                        emailIcon = iconBuilder.b();
                        // Stored back so the null check above skips the rebuild next time.
                        o0.h_2.b = emailIcon;
                    }
        return emailIcon;
    }
}
