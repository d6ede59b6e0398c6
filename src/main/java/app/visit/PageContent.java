package app.visit;

import android.content.Context;
import android.os.Build;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Three renderers share this class, chosen by kind: 0 draws the page body for the current UiEvent,
 * 1 fills the microphone dropdown, and any other value fills the template dropdown. first, second
 * and third are cast differently for each kind, so callers must pass the types that branch
 * expects.
 */
public final class PageContent implements p5.f_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final c1.e1_2 state;

    /**
     * Always builds the microphone-dropdown renderer (kind 1).
     */
    public PageContent(RecordingState adapter, Context context, c.i_2 manualSignatureText, c1.e1_2 watchState) {
        this.kind = 1;
        this.first = adapter;
        this.second = context;
        this.third = manualSignatureText;
        this.state = watchState;
    }

    /**
     * p0, p1 and p2 are cast inside each branch, so arguments that don't match kind fail with
     * ClassCastException.
     */
    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                UiEvent uiEvent = (UiEvent) this.first;
                c1.k1_2 inRoom = (c1.k1_2) this.second;
                m1.s_2 showError = (m1.s_2) this.third;
                b0.c1_2 padding = (b0.c1_2) p0;
                c1.s_2 $composer = (c1.s_2) p1;
                int $changed = (Integer) p2;
                q5.j_2.e(padding, "padding");
                // When bits 0b110 of $changed are clear, they are filled from
                // $composer.f(padding): 4 if it returns true, else 2.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f(padding) ? 4 : 2;
                }
                // ($changed & 19) != 18 is false only when the masked bits are exactly 18, as with
                // $changed 18 or 50, and then U() runs instead of the body. With $changed 4, 4 &
                // 19 = 4, so the body runs.
                if ($composer.R($changed & 1, ($changed & 19) != 18)) {
                    o1.o_2 companion = o1.o_2.a;
                    o1.r_2 applied = androidx.compose.foundation.layout.b_2.g(companion, padding)
                            .c(androidx.compose.foundation.layout.c_2.b);
                    k2.n0_2 box = b0.l_2.d(o1.c_2.d, false);
                    // This hash is compared with the value read back below, and c1.u_2.n runs only
                    // when S is set or the two differ.
                    int i = Long.hashCode($composer.T);
                    c1.t1_2 localMap = $composer.l();
                    o1.r_2 materialized = o1.a_2.c($composer, applied);
                    m2.j_2.c.getClass();
                    m2.h_2 factory = m2.i_2.b;
                    $composer.c0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.m0();
                    }
                    m2.g_2 setter = m2.i_2.f;
                    // Setters are applied in the order f, e, g, d, and every nested node below
                    // uses the same order.
                    c1.b_2.w($composer, box, setter);
                    setter = m2.i_2.e;
                    c1.b_2.w($composer, localMap, setter);
                    setter = m2.i_2.g;
                    if ($composer.S || !q5.j_2.a($composer.O(), i)) {
                        c1.u_2.n(i, $composer, i, setter);
                    }
                    setter = m2.i_2.d;
                    c1.b_2.w($composer, materialized, setter);
                    c1.e1_2 tab = this.state;
                    c1.z0_2 companion2 = c1.n_2.a;
                    // With no UiEvent the page is picked from the selected Tab's ordinal.
                    // Otherwise the event's own page is drawn and the tab is not consulted for
                    // layout.
                    if (uiEvent == null) {
                        $composer.Z(432236431);
                        // Ordinals 0 to 3 are handled below, and any other ordinal throws.
                        int ordinal = ((Tab) tab.getValue()).ordinal();
                        switch (ordinal) {
                            case 0 -> {
                                $composer.Z(429586231);
                                int count = inRoom.h();
                                // A callback is built only when the value read back equals
                                // companion2; otherwise that value is used as is. These callbacks
                                // capture only final fields such as showError, so building them
                                // once is enough.
                                Object taskName = $composer.O();
                                if (taskName == companion2) {
                                    taskName = new ItemAppender(showError, 0);
                                    $composer.j0(taskName);
                                }
                                p5.c_2 action = (p5.c_2) taskName;
                                Object errLabel = $composer.O();
                                if (errLabel == companion2) {
                                    errLabel = new ListAppender(showError, 0);
                                    $composer.j0(errLabel);
                                }
                                VisitScreens.VisitsScreen(count, action, (p5.a_2) errLabel, $composer, 432);
                                $composer.p(false);
                            }
                            case 1 -> {
                                $composer.Z(429589966);
                                Object onOpen = $composer.O();
                                if (onOpen == companion2) {
                                    onOpen = new ItemAppender(showError, 1);
                                    $composer.j0(onOpen);
                                }
                                p5.c_2 onAdd = (p5.c_2) onOpen;
                                Object loading = $composer.O();
                                if (loading == companion2) {
                                    loading = new ItemAppender(showError, 2);
                                    $composer.j0(loading);
                                }
                                VisitScreens.PatientsScreen(onAdd, (p5.c_2) loading, $composer, 54);
                                $composer.p(false);
                            }
                            case 2 -> {
                                $composer.Z(429593232);
                                Object composeNode = $composer.O();
                                if (composeNode == companion2) {
                                    composeNode = new ItemAppender(showError, 3);
                                    $composer.j0(composeNode);
                                }
                                AppHelpers.askScreen((p5.c_2) composeNode, $composer, 6);
                                $composer.p(false);
                            }
                            case 3 -> {
                                $composer.Z(429595784);
                                Object s = $composer.O();
                                if (s == companion2) {
                                    s = new ListAppender(showError, 1);
                                    $composer.j0(s);
                                }
                                p5.a_2 onBack = (p5.a_2) s;
                                Object reset = $composer.O();
                                if (reset == companion2) {
                                    // FlagResetAction captures tab, which is final for this
                                    // instance, so a single build is enough.
                                    reset = new FlagResetAction(tab, 1);
                                    $composer.j0(reset);
                                }
                                GuideScreens.SettingsScreen(onBack, (p5.a_2) reset, $composer, 54);
                                $composer.p(false);
                            }
                            default -> {
                                // This branch still calls p(false) before throwing, so it matches
                                // its Z call the same way the other branches do.
                                $composer.Z(429585107);
                                $composer.p(false);
                                throw new a6.p_2();
                            }
                        }
                        // Closes the Z(432236431) group opened for the no-event case.
                        $composer.p(false);
                    }
                    else if (uiEvent instanceof DetailPage) {
                        $composer.Z(429600561);
                        DetailPage detailPage = (DetailPage) uiEvent;
                        String title = detailPage.title;
                        String text = detailPage.text;
                        Object onBack = $composer.O();
                        if (onBack == companion2) {
                            onBack = new PopAction(showError, inRoom, 2);
                            $composer.j0(onBack);
                        }
                        p5.a_2 back = (p5.a_2) onBack;
                        Object onClose = $composer.O();
                        if (onClose == companion2) {
                            onClose = new ListAppender(showError, 2);
                            $composer.j0(onClose);
                        }
                        AppHelpers.detailScreen(title, text, back, (p5.a_2) onClose, $composer, 3456);
                        $composer.p(false);
                    }
                    else if (uiEvent instanceof RecordingPage) {
                        $composer.Z(429620533);
                        Patient patient = ((RecordingPage) uiEvent).patient;
                        // These callbacks capture uiEvent, so they are rebuilt whenever
                        // $composer.h(uiEvent) is true. Reusing the earlier ones would keep acting
                        // on a previous event.
                        boolean changedInstance = $composer.h(uiEvent);
                        Object onBack = $composer.O();
                        if ((changedInstance || onBack == companion2)) {
                            onBack = new BackgroundTask(showError, uiEvent, inRoom, 1);
                            $composer.j0(onBack);
                        }
                        p5.a_2 saved = (p5.a_2) onBack;
                        changedInstance = $composer.h(uiEvent);
                        Object selectedTab = $composer.O();
                        if ((changedInstance || selectedTab == companion2)) {
                            selectedTab = new TabSelectAction(showError, uiEvent, tab, 0);
                            $composer.j0(selectedTab);
                        }
                        VisitScreens2.visitRecordingScreen(patient, saved, (p5.c_2) selectedTab, $composer, 0);
                        $composer.p(false);
                    }
                    else if (uiEvent instanceof PatientPage) {
                        $composer.Z(429605726);
                        // A row holds a column with the back button, followed by the patient card.
                        // Each node opens with c0() and closes with p(true), so the p(true) after
                        // the back button ends the column and the one after the card ends the row.
                        b0.r_2 row = b0.p_2.a(b0.h_2.c, o1.c_2.p, $composer, 0);
                        int i2 = Long.hashCode($composer.T);
                        c1.t1_2 localMap2 = $composer.l();
                        o1.r_2 materialized2 = o1.a_2.c($composer, companion);
                        $composer.c0();
                        if ($composer.S) {
                            $composer.k(factory);
                        } else {
                            $composer.m0();
                        }
                        setter = m2.i_2.f;
                        c1.b_2.w($composer, row, setter);
                        setter = m2.i_2.e;
                        c1.b_2.w($composer, localMap2, setter);
                        setter = m2.i_2.g;
                        if ($composer.S || !q5.j_2.a($composer.O(), i2)) {
                            c1.u_2.n(i2, $composer, i2, setter);
                        }
                        setter = m2.i_2.d;
                        c1.b_2.w($composer, materialized2, setter);
                        o1.r_2 start = androidx.compose.foundation.layout.b_2.j(companion, 4, 0.0F, 2);
                        o1.i_2 verticalAlignment = o1.c_2.n;
                        b0.j1_2 column = b0.h1_2.a(b0.h_2.a, verticalAlignment, $composer, 48);
                        int j = Long.hashCode($composer.T);
                        c1.t1_2 localMap3 = $composer.l();
                        o1.r_2 innerPadding = o1.a_2.c($composer, start);
                        $composer.c0();
                        if ($composer.S) {
                            $composer.k(factory);
                        } else {
                            $composer.m0();
                        }
                        setter = m2.i_2.f;
                        c1.b_2.w($composer, column, setter);
                        setter = m2.i_2.e;
                        c1.b_2.w($composer, localMap3, setter);
                        setter = m2.i_2.g;
                        if ($composer.S || !q5.j_2.a($composer.O(), j)) {
                            c1.u_2.n(j, $composer, j, setter);
                        }
                        setter = m2.i_2.d;
                        c1.b_2.w($composer, innerPadding, setter);
                        Object back = $composer.O();
                        if (back == companion2) {
                            back = new PopAction(showError, inRoom, 0);
                            $composer.j0(back);
                        }
                        y0.b4_2.d((p5.a_2) back, androidx.compose.ui.platform.a_2.a(companion, "back"), false, null,
                                AppHelpers.backIcon, $composer, 196662, 28);
                        $composer.p(true);
                        Patient patient2 = ((PatientPage) uiEvent).patient;
                        // Both callbacks capture this page, so they are rebuilt when h(uiEvent) is
                        // true, just as on the recording page.
                        boolean changedPatient = $composer.h(uiEvent);
                        Object addVisit = $composer.O();
                        if ((changedPatient || addVisit == companion2)) {
                            addVisit = new ActionTask(4, uiEvent, showError);
                            $composer.j0(addVisit);
                        }
                        p5.a_2 onAddVisit = (p5.a_2) addVisit;
                        boolean changedPatient2 = $composer.h(uiEvent);
                        Object openVisit = $composer.O();
                        if ((changedPatient2 || openVisit == companion2)) {
                            openVisit = new b0.a1_2(4, uiEvent, showError);
                            $composer.j0(openVisit);
                        }
                        VisitScreens.PatientCard(patient2, onAddVisit, (p5.c_2) openVisit, $composer, 0);
                        $composer.p(true);
                        // Closes the Z(429605726) group, after both nested nodes are closed.
                        $composer.p(false);
                    }
                    else {
                        // GuidesPage is matched by equals against its INSTANCE. Any other UiEvent
                        // type closes its group and throws.
                        if (!uiEvent.equals(GuidesPage.INSTANCE)) {
                            $composer.Z(429584575);
                            $composer.p(false);
                            throw new a6.p_2();
                        }
                        $composer.Z(429626008);
                        Object guidesBack = $composer.O();
                        if (guidesBack == companion2) {
                            guidesBack = new PopAction(showError, inRoom, 1);
                            $composer.j0(guidesBack);
                        }
                        GuideScreens.GuidesScreen((p5.a_2) guidesBack, $composer, 6);
                        $composer.p(false);
                    }
                    // Closes the outer box node opened at the top of this branch.
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return c5.l_2.a;
            }
            case 1 -> {
                RecordingState mics = (RecordingState) this.first;
                Context context = (Context) this.second;
                c.i_2 recordAgain = (c.i_2) this.third;
                b0.s_2 $this$DropdownMenu = (b0.s_2) p0;
                c1.s_2 $composer = (c1.s_2) p1;
                int $changed = (Integer) p2;
                q5.j_2.e($this$DropdownMenu, "$this$DropdownMenu");
                // With mask 17, a result of 16 skips the body and calls U(). For example, $changed
                // 16 skips, while $changed 0 runs the body.
                if ($composer.R($changed & 1, ($changed & 17) != 16)) {
                    k1.e_2 lambda = AppHelpers.defaultMicLabel;
                    Object item = $composer.O();
                    c1.e1_2 selected = this.state;
                    c1.z0_2 companion = c1.n_2.a;
                    if (item == companion) {
                        // The default-microphone item always comes first. Its callback captures
                        // only selected, which is final, so it is built once.
                        item = new FlagResetAction(selected, 12);
                        $composer.j0(item);
                    }
                    p5.a_2 mic = (p5.a_2) item;
                    y0.o_2.b(lambda, mic, null, null, false, null, null, $composer, 54, 508);
                    $composer.Z(-1320861000);
                    // One item is added per entry of mics.mics, in list order. An empty list
                    // leaves only the default item, plus the permission item below when it
                    // applies.
                    for (Microphone mic2 : (List<Microphone>) mics.mics) {
                        k1.e_2 lambda2 = k1.j_2.d(-855917628, new b0.w1_2(2, mic2), $composer);
                        // The callback is rebuilt when $composer.f(mic2) is true, so each item's
                        // action holds the microphone it is drawn for.
                        boolean changed2 = $composer.f(mic2);
                        Object clicker = $composer.O();
                        if (changed2 || clicker == companion) {
                            clicker = new ActionTask(8, mic2, selected);
                            $composer.j0(clicker);
                        }
                        p5.a_2 mic3 = (p5.a_2) clicker;
                        y0.o_2.b(lambda2, mic3, null, null, false, null, null, $composer, 6, 508);
                    }
                    $composer.p(false);
                    // On API 31 and up BLUETOOTH_CONNECT is a runtime permission, and a nonzero
                    // result adds an extra item (PackageManager.PERMISSION_GRANTED is 0). Below
                    // API 31 the check is skipped and that item never appears.
                    if (Build.VERSION.SDK_INT >= 31 && n5.k_2.k(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                        $composer.Z(-1320852123);
                        k1.e_2 permissionLabel = AppHelpers.bluetoothPermissionLabel;
                        boolean changed = $composer.h(recordAgain);
                        Object click = $composer.O();
                        if (changed || click == companion) {
                            click = new ActionTask(9, recordAgain, selected);
                            $composer.j0(click);
                        }
                        mic = (p5.a_2) click;
                        y0.o_2.b(permissionLabel, mic, null, null, false, null, null, $composer, 6, 508);
                    } else {
                        // Both sides open a Z group, so the p(false) after the if/else always has
                        // a match.
                        $composer.Z(1981244638);
                    }
                    $composer.p(false);
                } else {
                    $composer.U();
                }
                return c5.l_2.a;
            }
            default -> {
                SunnyApp app = (SunnyApp) this.first;
                c1.e1_2 queue = (c1.e1_2) this.second;
                c1.y2_2 templates = (c1.e1_2) this.third;
                b0.s_2 $this$DropdownMenu = (b0.s_2) p0;
                c1.s_2 $composer = (c1.s_2) p1;
                int $changed = (Integer) p2;
                q5.j_2.e($this$DropdownMenu, "$this$DropdownMenu");
                if ($composer.R($changed & 1, ($changed & 17) != 16)) {
                    k1.e_2 composableLambda = AppHelpers.pendingStatus;
                    boolean changed = $composer.h(app);
                    Object clicker = $composer.O();
                    c1.e1_2 state = this.state;
                    c1.z0_2 companion = c1.n_2.a;
                    if (changed || clicker == companion) {
                        // The pending-status item comes first, and its callback is rebuilt when
                        // h(app) is true.
                        clicker = new BackgroundTask(app, state, queue);
                        $composer.j0(clicker);
                    }
                    p5.a_2 clicker2 = (p5.a_2) clicker;
                    y0.o_2.b(composableLambda, clicker2, null, null, false, null, null, $composer, 6, 508);
                    // templates is read through getValue() on every pass, so the items follow its
                    // current value. An empty list leaves only the pending item.
                    for (Template t : (List<Template>) templates.getValue()) {
                        k1.e_2 itemLabel = k1.j_2.d(-118969066, new NoteContent(t, 2), $composer);
                        // Using | rather than || makes both checks run on every pass; with || the
                        // second call would be skipped whenever the first returns true.
                        boolean changed2 = $composer.f(t) | $composer.h(app);
                        Object clickerTemplate = $composer.O();
                        if (changed2 || clickerTemplate == companion) {
                            clickerTemplate = new TemplatePicker(t, app, state, queue);
                            $composer.j0(clickerTemplate);
                        }
                        p5.a_2 clicker3 = (p5.a_2) clickerTemplate;
                        y0.o_2.b(itemLabel, clicker3, null, null, false, null, null, $composer, 6, 508);
                    }
                } else {
                    $composer.U();
                }
                return c5.l_2.a;
            }
        }
    }

    /**
     * Constructor for any kind. Note that state is passed before second, unlike the field order.
     */
    public PageContent(Object first, c1.e1_2 state, c1.e1_2 second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
    }
}
