package app.visit;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Dropdown menu content. It always shows one item, plus a "sharePdf" item only when the
 * appointment status is "signed".
 */
public final class VisitMenu implements p5.f_2 {
    public final Context account;
    public final Appointment bitmap;
    public final List email;
    public final c1.e1_2 fileName;
    public final View items;
    public final String menuShape;

    public final c1.e1_2 password;

    public final c1.k1_2 phone;
    public final a6.x_2 proceedWithTake;

    public final String scope;
    public final c1.e1_2 sharing;

    public final c1.e1_2 email2;
    public final SunnyApp tab;

    /**
     * Field names do not match their contents. account holds the Context, items the View, email
     * the List, proceedWithTake the scope, tab the app and bitmap the Appointment.
     */
    public VisitMenu(List list, Context context, View view, a6.x_2 coroutineScope, SunnyApp sunnyApp, String str, Appointment appointment, String str2, c1.e1_2 mutableState, c1.e1_2 mutableState2, c1.e1_2 mutableState3, c1.k1_2 intState, c1.e1_2 mutableState4) {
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
    public final Object c(Object obj, Object obj2, Object obj3) {
        b0.s_2 columnScope = (b0.s_2) obj;
        c1.s_2 composer = (c1.s_2) obj2;
        int intValue = (Integer) obj3;
        q5.j_2.e(columnScope, "$this$DropdownMenu");
        if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
            k1.e_2 menuItemText = AppHelpers.menuItemText;
            // The menu action is rebuilt only when the list, context, view, scope, app or the
            // scope string changes. The mutable states are not compared, so a cached action keeps
            // the ones it was built with.
            boolean changed = composer.h(this.email) | composer.h(this.account) | composer.h(this.items) | composer.h(this.proceedWithTake) | composer.h(this.tab) | composer.f(this.scope);
            Object O = composer.O();
            if (changed || O == c1.n_2.a) {
                O = new VisitMenuAction(this.password, this.email, this.account, this.items, this.proceedWithTake, this.email2, this.sharing, this.phone, this.tab, this.scope, this.fileName);
                composer.j0(O);
            }
            y0.o_2.b(menuItemText, (p5.a_2) O, null, AppHelpers.menuItemIcon, false, null, null, composer, 3078, 500);
            if (this.bitmap.status.equals("signed")) {
                // Each branch opens a group with its own key, and p(false) closes whichever one
                // was opened. This keeps the two branches in separate slots.
                composer.Z(2121022715);
                k1.e_2 sharePdfItemText = AppHelpers.sharePdfItemText;
                // The share action's cache is keyed on scope, appointment, context and menuShape.
                boolean h = composer.h(this.proceedWithTake) | composer.h(this.bitmap) | composer.h(this.account) | composer.f(this.menuShape);
                Object O2 = composer.O();
                if (h || O2 == c1.n_2.a) {
                    O2 = new SharePdfAction(this.proceedWithTake, this.password, this.bitmap, this.account, this.menuShape, this.email2);
                    composer.j0(O2);
                }
                y0.o_2.b(sharePdfItemText, (p5.a_2) O2, androidx.compose.ui.platform.a_2.a(o1.o_2.a, "sharePdf"), null, false, null, null, composer, 390, 504);
            } else {
                composer.Z(1314507295);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        return c5.l_2.a;
    }
}
