package app.visit;

import app.store.VisitStore;
import com.zalravio.sunnychart.SunnyApp;

/**
 * Coroutine body whose work depends on mode. Mode 0 creates the visit directory, saves the meta
 * and returns an AudioWriter. Any other mode discards the visit.
 */
public final class VisitLauncher extends i5.i_2 implements p5.e_2 {

    public final int mode;
    public final SessionMeta visit;

    public VisitLauncher(SessionMeta sessionMeta, g5.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.visit = sessionMeta;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int mode = this.mode;
        a6.x_2 scope = (a6.x_2) obj;
        g5.c_2 continuation = (g5.c_2) obj2;
        switch (mode) {
            case 0:
                // Mode 0 returns whatever o produces, which is the writer. Other modes run o but
                // always return unit.
                return ((VisitLauncher) l(continuation, scope)).o(c5.l_2.a);
            default: {
                VisitLauncher launcher = (VisitLauncher) l(continuation, scope);
                c5.l_2 unit = c5.l_2.a;
                launcher.o(unit);
                return unit;
            }
        }
    }

    @Override
    public final g5.c_2 l(g5.c_2 continuation, Object obj) {
        switch (mode) {
            case 0:
                return new VisitLauncher(this.visit, continuation, 0);
            default:
                return new VisitLauncher(this.visit, continuation, 1);
        }
    }

    @Override
    public final Object o(Object obj) {
        int mode = this.mode;
        SessionMeta sessionMeta = this.visit;
        switch (mode) {
            case 0: {
                e2.c_2.U(obj);
                SunnyApp sunnyApp = SunnyApp.instance;
                VisitStore visitStore = AppHelpers.getApp().getStore();
                q5.j_2.e(sessionMeta, "meta");
                String sessionId = sessionMeta.sessionId;
                // The mkdirs result is not checked, because an existing directory also returns
                // false.
                visitStore.visitDirectory(sessionId).mkdirs();
                // A writer is handed out only after the meta is saved. If saving fails, this
                // throws instead of returning.
                if (visitStore.saveMeta(sessionMeta)) {
                    return new AudioWriter(visitStore, sessionId);
                }
                throw new IllegalStateException("could not start the visit");
            }
            default: {
                e2.c_2.U(obj);
                SunnyApp sunnyApp = SunnyApp.instance;
                AppHelpers.getApp().getStore().discardVisit(sessionMeta.sessionId);
                return c5.l_2.a;
            }
        }
    }
}
