/*
 * A no-argument callback that edits a snapshot list of pages according to kind. Kind 1 appends
 * GuidesPage.INSTANCE. Kind 2 resets the list so that it holds one new RecordingPage. Kind 0 and
 * every other value append a new RecordingPage(null).
 */
package app.visit;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListAppender implements Function0 {
    public final int kind;
    public final SnapshotStateList list;

    public ListAppender(SnapshotStateList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.list.add(new RecordingPage(null));
                break;
            }
            case 1: {
                this.list.add(GuidesPage.INSTANCE);
                break;
            }
            case 2: {
                SnapshotStateList entries = this.list;
                // Clearing first leaves exactly one page; for example, [Recording, Guides] becomes
                // [Recording].
                entries.clear();
                entries.add(new RecordingPage(null));
                break;
            }
            default: {
                this.list.add(new RecordingPage(null));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
