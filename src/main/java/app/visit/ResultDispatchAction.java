/*
 * Two-argument composable callback that calls one of three composables again with the arguments it
 * captured, passing the composer it receives. Mode 0 calls GuideScreens.SettingsSection with a
 * title, a footer and a content lambda. Mode 1 calls VisitScreens.Section with a title, a modifier
 * and a lambda. Any other mode calls LazyLayoutPinnableItem with a key, an index, a pinned-item
 * list and content.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import kotlin.jvm.functions.Function2;

/**
 * Three modes, each forwarding the composer from composerArg. The second argument is only unboxed.
 */
public final class ResultDispatchAction implements Function2 {
    public final int mode;
    public final Object first;
    public final int flags;
    public final Object second;
    public final Function2 action;
    public final int extra;

    /**
     * This constructor accepts any mode, and first must be a String. In mode 0, second must be a
     * String and action a ComposableLambda. In mode 1, second must be a Modifier.
     */
    public ResultDispatchAction(String first, Object second, Function2 action, int flags, int extra, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.action = action;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Fixes mode 2. Here flags carries the index passed to LazyLayoutPinnableItem and extra
     * carries the changed bits, the reverse of their roles in modes 0 and 1.
     */
    public ResultDispatchAction(Object first, int flags, LazyLayoutPinnedItemList content, ComposableLambda action, int extra) {
        this.mode = 2;
        this.first = first;
        this.flags = flags;
        this.second = content;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                String title = (String) this.first;
                String footer = (String) this.second;
                ComposableLambda content = (ComposableLambda) this.action;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // flags | 1 sets the lowest bit before updateChangedFlags, and extra is passed on
                // unchanged as the last argument.
                GuideScreens.SettingsSection(title, footer, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
                break;
            }
            case 1: {
                String title = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                VisitScreens.Section(title, modifier, this.action, composer, changed, this.extra);
                break;
            }
            default: {
                LazyLayoutPinnedItemList content = (LazyLayoutPinnedItemList) this.second;
                Function2 action = this.action;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here extra, not flags, is combined with 1, because flags is the item index.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.extra | 1);
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.first, this.flags, content, action, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
