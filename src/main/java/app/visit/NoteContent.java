package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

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
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Composes only when composer.getSkipping() allows it, given whether the low two
                // bits of changed differ from 2. Otherwise skipToGroupEnd() is called instead.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Template template = this.note;
                    // Only kind 0 accepts a null note, showing "SOAP note" in that case.
                    ComposeCalls.Text(template != null ? template.name : "SOAP note", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    // Kind 1 and the default draw identically. Both read note.displayName
                    // directly, so note must be non-null.
                    ComposeCalls.Text(this.note.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    ComposeCalls.Text(this.note.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
