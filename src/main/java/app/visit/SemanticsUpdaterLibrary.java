// Library code (Compose's selection-handle semantics: which handle, where, its anchor and whether it
// shows) that R8 merged into SemanticsUpdater as its other kind. SemanticsUpdater keeps kind 0, and
// the real library does the rest (its OffsetProvider.provide returns an inline Offset, under a
// name Java can't call), so this stays out of the build (see pom.xml).

package app.visit;

final class SemanticsUpdaterLibrary {
    public final Object invoke(Object object) {
        switch (this.kind) {
            default:
                u0.o_2 range = (u0.o_2) this.payload;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                long sel = range.a();

                // In this branch the flags choose the selection anchor and the handle direction
                // instead.
                j0.g0_2 anchor = this.isStart ? j0.g0_2.SelectionStart : j0.g0_2.SelectionEnd;
                u0.j0_2 direction = this.isLeft ? u0.j0_2.Left : u0.j0_2.Right;
                // The mask clears the top bit of each 32-bit half before the comparison.
                boolean visible = (0x7fffffff7fffffffL & sel) != 9205357640488583168L;
                semantics.d(u0.l0_2.c, new u0.k0_2(anchor, sel, direction, visible));
                break;
        }
        return Unit.INSTANCE;
    }
}
