package app.visit;

// Passes the value to two actions in turn
public final class ChainedAction
        implements p5.c_2 {
    public final int kind;
    public final p5.c_2 first;
    public final p5.c_2 second;

    public ChainedAction(p5.c_2 outer, p5.c_2 tag, int label) {
        kind = label;
        this.first = outer;
        this.second = tag;
    }

    /**
     * first always runs before second, so an exception in first means second never sees the value.
     * Only kind 0 casts to Patient and checks it for null.
     */
    @Override
    public final Object f(Object input) {
        switch (kind) {
            case 0:
                Patient it = (Patient) input;
                q5.j_2.e(it, "it");
                this.first.f(it);
                this.second.f(it);
                break;
            case 1:
                this.first.f(input);
                this.second.f(input);
                break;
            default:
                this.first.f(input);
                this.second.f(input);
                break;
        }
        return c5.l_2.a;
    }
}
