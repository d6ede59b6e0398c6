package app.visit;

import kotlin.jvm.functions.Function2;

public final class NoteContent implements Function2 {
    public final int kind;
    public final Template note;

    public NoteContent(Template template, int kind) {
        this.kind = kind;
        this.note = template;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c1.s_2 composer = (c1.s_2) obj;
                int changed = (Integer) obj2;
                // Composes only when composer.R allows it, given bit 0 of changed and whether the
                // low two bits differ from 2. Otherwise U() is called instead.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Template template = this.note;
                    // Only kind 0 accepts a null note, showing "SOAP note" in that case.
                    y0.o5.b(template != null ? template.displayName : "SOAP note", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                } else {
                    composer.U();
                }
                break;
            case 1:
                c1.s_2 composer2 = (c1.s_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    // Kind 1 and the default draw identically. Both read note.displayName
                    // directly, so note must be non-null.
                    y0.o5.b(this.note.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.U();
                }
                break;
            default:
                c1.s_2 composer3 = (c1.s_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.R(changed3 & 1, (changed3 & 3) != 2)) {
                    y0.o5.b(this.note.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.U();
                }
                break;
        }
        return c5.l_2.a;
    }
}
