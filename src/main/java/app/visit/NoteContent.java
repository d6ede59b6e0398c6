package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NoteContent implements Function2 {
    public final int kind;
    public final Template template;

    public NoteContent(Template template, int kind) {
        this.kind = kind;
        this.template = template;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Composes only when composer.getSkipping() allows it, given whether the low two
                // bits of changed differ from 2. Otherwise skipToGroupEnd() is called instead.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Template template = this.template;
                    // Only kind 0 accepts a null template, showing "SOAP note" in that case.
                    ComposeCalls.Text(template != null ? template.name : "SOAP note", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    // Kind 1 and the default draw identically. Both read template.displayName
                    // directly, so template must be non-null.
                    ComposeCalls.Text(this.template.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    ComposeCalls.Text(this.template.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
