// Library code (Compose internals (slot table, lazy layout, text field, transitions, focus, scrolling)) that R8 merged into MultiActionLambda. MultiActionLambda uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit;

final class MultiActionLambdaLibrary {
                return c5.l_2.a;
            case 2:
                float[] matrix = ((v1.x_2) arg).a;
                k2.v_2 coordinates = (k2.v_2) target;
                // The matrix is only changed when H() is true; otherwise it keeps its entries.
                if (coordinates.H()) {
                    k2.j1_2.g(coordinates).n(coordinates, matrix);

}
