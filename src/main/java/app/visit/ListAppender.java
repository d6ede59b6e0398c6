package app.visit;

public final class ListAppender implements p5.a_2 {
    public final int kind;
    public final m1.s_2 list;

    public ListAppender(m1.s_2 list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object a() {
        // Kind 0 and the default both append a blank entry. Kind 1 appends the shared marker. Kind
        // 2 clears the list, leaving exactly one blank entry.
        switch (kind) {
            case 0: {
                BlankEntry emptyMessage = new BlankEntry(null);
                this.list.add(emptyMessage);
                break;
            }
            case 1: {
                this.list.add(MarkerEntry.INSTANCE);
                break;
            }
            case 2: {
                m1.s_2 entries = this.list;
                entries.clear();
                entries.add(new BlankEntry(null));
                break;
            }
            default: {
                BlankEntry emptyMessage = new BlankEntry(null);
                this.list.add(emptyMessage);
                break;
            }
        }
        return c5.l_2.a;
    }
}
