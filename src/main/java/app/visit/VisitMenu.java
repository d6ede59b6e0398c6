package app.visit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Dropdown menu content. It always shows one item, plus a "sharePdf" item only when the
 * appointment status is "signed".
 */
public final class VisitMenu implements Function3 {
    public final Context account;
    public final Appointment bitmap;
    public final List email;
    public final MutableState fileName;
    public final View items;
    public final String menuShape;

    public final MutableState password;

    public final MutableIntState phone;
    public final CoroutineScope proceedWithTake;

    public final String scope;
    public final MutableState sharing;

    public final MutableState email2;
    public final SunnyApp tab;

    /**
     * Field names do not match their contents. account holds the Context, items the View, email
     * the List, proceedWithTake the scope, tab the app and bitmap the Appointment.
     */
    public VisitMenu(List list, Context context, View view, CoroutineScope coroutineScope, SunnyApp sunnyApp, String str, Appointment appointment, String str2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState intState, MutableState mutableState4) {
        this.email = list;
        this.account = context;
        this.items = view;
        this.proceedWithTake = coroutineScope;
        this.tab = sunnyApp;
        this.scope = str;
        this.bitmap = appointment;
        this.menuShape = str2;
        this.password = mutableState;
        this.email2 = mutableState2;
        this.sharing = mutableState3;
        this.phone = intState;
        this.fileName = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            Function2 menuItemText = AppointmentScreens.menuItemText;
            // The menu action is rebuilt only when the list, context, view, scope, app or the
            // scope string changes. The mutable states are not compared, so a cached action keeps
            // the ones it was built with.
            boolean changed = composer.changed(this.email) | composer.changed(this.account) | composer.changed(this.items) | composer.changed(this.proceedWithTake) | composer.changed(this.tab) | composer.changedInstance(this.scope);
            Object O = composer.rememberedValue();
            if (changed || O == Composer.Companion.getEmpty()) {
                O = new ActionLambda2(this.password, this.email, this.account, this.items, this.proceedWithTake, this.email2, this.sharing, this.phone, this.tab, this.scope, this.fileName);
                composer.updateRememberedValue(O);
            }
            ComposeCalls.DropdownMenuItem(menuItemText, (Function0) O, null, AppointmentScreens.menuItemIcon, false, null, null, composer, 3078, 500);
            if (this.bitmap.status.equals("signed")) {
                // Each branch opens a group with its own key, and endReplaceGroup() closes
                // whichever one was opened. This keeps the two branches in separate slots.
                composer.startReplaceGroup(2121022715);
                Function2 sharePdfItemText = AppointmentScreens.sharePdfItemText;
                // The share action's cache is keyed on scope, appointment, context and menuShape.
                boolean h = composer.changed(this.proceedWithTake) | composer.changed(this.bitmap) | composer.changed(this.account) | composer.changedInstance(this.menuShape);
                Object O2 = composer.rememberedValue();
                if (h || O2 == Composer.Companion.getEmpty()) {
                    O2 = new StateUpdater3(this.proceedWithTake, this.password, this.bitmap, this.account, this.menuShape, this.email2);
                    composer.updateRememberedValue(O2);
                }
                ComposeCalls.DropdownMenuItem(sharePdfItemText, (Function0) O2, TestTagKt.testTag(Modifier.Companion, "sharePdf"), null, false, null, null, composer, 390, 504);
            } else {
                composer.startReplaceGroup(1314507295);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
