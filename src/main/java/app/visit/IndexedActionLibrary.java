// Library code (Compose text layout: the item of a laid-out text at an index) that R8 merged into
// IndexedAction. IndexedAction uses the real library, so this stays out of the build (see pom.xml).

package app.visit;

final class IndexedActionLibrary {

    public final Object invoke() {
        switch (this.kind) {
            default:
                return ((u0.t_2) this.target).f.b.d(this.index);
        }
    }

    /**
     * This constructor fixes kind 1, which returns the element at the index when run.
     */
    public IndexedAction(u0.t_2 tVar, int i) {
        this.kind = 1;
        this.target = tVar;
        this.index = i;
    }
}
