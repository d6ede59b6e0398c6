package app.visit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// Content of the auth page that creates a new account
public final class AuthScreen
        implements p5.f_2 {
    public final Function0 onSignInInstead;
    public final boolean isLoading;
    public final CoroutineScope scope;
    public final SunnyApp app;
    public final String sessionToken;
    public final Function0 onSuccess;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState errorState;
    public final MutableState showSignInState;
    public final MutableState submitEnabledState;
    public final Context context;

    public AuthScreen(Function0 onSignInInstead,
        boolean isLoading,
        CoroutineScope scope,
        SunnyApp app,
        String sessionToken,
        Function0 onSuccess,
        MutableState nameState,
        MutableState emailState,
        MutableState passwordState,
        MutableState errorState,
        MutableState showSignInState,
        MutableState submitEnabledState,
        Context context) {
        this.onSignInInstead = onSignInInstead;
        this.isLoading = isLoading;
        this.scope = scope;
        this.app = app;
        this.sessionToken = sessionToken;
        this.onSuccess = onSuccess;
        this.nameState = nameState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.showSignInState = showSignInState;
        this.submitEnabledState = submitEnabledState;
        this.context = context;
    }

    /**
     * Body of the page, run with the AuthPage scope as receiver. When the change flags allow
     * skipping, only $composer.U() runs and nothing below is rebuilt.
     */
    @Override
    public final Object c(Object receiver, Object composer, Object changedFlags) {
        b0.s_2 $this$AuthPage = (b0.s_2) receiver;
        c1.s_2 $composer = (c1.s_2) composer;
        int changed = (Integer) changedFlags;
        q5.j_2.e($this$AuthPage, "$this$AuthPage");
        // Bits 6 carry the receiver's change state. When they are 0 they are filled from
        // $composer.f: 4 if it returns true, else 2.
        if ((changed & 6) == 0) {
            changed |= $composer.f($this$AuthPage) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18 (0x12). Any other
        // combination passes true.
        if ($composer.R(changed & 1, (changed & 0x13) != 18)) {
            MutableState nameState$delegate = this.nameState;
            String name = (String) nameState$delegate.getValue();
            Object nameSetter = $composer.O();
            c1.z0_2 empty = c1.n_2.a;
            // The setter is built only when the slot holds the empty marker. Later passes reuse
            // the stored StateUpdater instead of handing the field a new one each time.
            if (nameSetter == empty) {
                nameSetter = new StateUpdater(nameState$delegate, 20);
                $composer.j0(nameSetter);
            }
            OnboardingKt.LabeledTextField(name, (p5.c_2) nameSetter, "Your name", "name", null, 0, null, null, $composer, 3504, 496);
            MutableState emailState$delegate = this.emailState;
            String email = (String) emailState$delegate.getValue();
            Object emailSetter = $composer.O();
            if (emailSetter == empty) {
                emailSetter = new StateUpdater(emailState$delegate, 21);
                $composer.j0(emailSetter);
            }
            OnboardingKt.LabeledTextField(email, (p5.c_2) emailSetter, "Work email", "email", null, 6, null, null, $composer, 200112, 464);
            MutableState passwordState$delegate = this.passwordState;
            String value = (String) passwordState$delegate.getValue();
            Object passwordSetter = $composer.O();
            if (passwordSetter == empty) {
                passwordSetter = new StateUpdater(passwordState$delegate, 22);
                $composer.j0(passwordSetter);
            }
            OnboardingKt.PasswordField(value, (p5.c_2) passwordSetter, null, $composer, 48);

            // Row with the lock icon and the password hint
            o1.i_2 top = o1.c_2.n;
            b0.j1_2 rowMeasure = b0.h1_2.a(b0.h_2.g(6), top, $composer, 54);
            int compositeHash = Long.hashCode($composer.T);
            c1.t1_2 currentLocals = $composer.l();
            o1.o_2 companion = o1.o_2.a;
            o1.r_2 rowModifier = o1.a_2.c($composer, companion);
            m2.j_2.c.getClass();
            // nodeFactory and the four setters fetched from here on are reused by the agreement
            // and links rows below, so all three rows depend on them.
            m2.h_2 nodeFactory = m2.i_2.b;
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.m0();
            }
            m2.g_2 setMeasurePolicy = m2.i_2.f;
            c1.b_2.w($composer, rowMeasure, setMeasurePolicy);
            m2.g_2 setLocals = m2.i_2.e;
            c1.b_2.w($composer, currentLocals, setLocals);
            m2.g_2 setCompositeHash = m2.i_2.g;
            // The composite hash is written only when $composer.S is set or the stored hash
            // differs. An unchanged hash costs no write.
            if ($composer.S || !q5.j_2.a($composer.O(), compositeHash)) {
                c1.u_2.n(compositeHash, $composer, compositeHash, setCompositeHash);
            }
            m2.g_2 setModifier = m2.i_2.d;
            c1.b_2.w($composer, rowModifier, setModifier);
            a2.h_2 lockIcon;
            // The 12-character threshold appears in four checks: icon, tint, hint text and hint
            // colour. Change them together. For example, an 11-character password shows "Password:
            // at least 12 characters", while 12 characters shows "Strong enough".
            if (((String) passwordState$delegate.getValue()).length() >= 12) {
                lockIcon = o0.p_2.x();
            } else {
                // The filled lock is built once and kept in o0.p_2.c. Later passes reuse it
                // instead of rebuilding the path.
                lockIcon = o0.p_2.c;
                if (lockIcon == null) {
                    // Builds and caches the "Filled.Lock" icon
                    a2.f_2 builder = new a2.f_2("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = a2.k0_2.a;
                    v1.h0_2 solidColor = new v1.h0_2(v1.p_2.b);
                    a2.i_2 path = new a2.i_2(0);
                    path.w(  18.0F, 8.0F);
                    path.t(-1.0F);
                    path.u(   17.0F, 6.0F);
                    path.p(    0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.B(    7.0F, 3.24F, 7.0F, 6.0F);
                    path.I(2.0F);
                    path.u(    6.0F, 8.0F);
                    path.p(   -1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.I(10.0F);
                    path.p(    0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.t(12.0F);
                    path.p(    1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.u(   20.0F, 10.0F);
                    path.p(    0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.k();
                    path.w(   12.0F, 17.0F);
                    path.p(   -1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.C(    0.9F, -2.0F, 2.0F, -2.0F);
                    path.C(    2.0F, 0.9F, 2.0F, 2.0F);
                    path.C(   -0.9F, 2.0F, -2.0F, 2.0F);
                    path.k();
                    path.w(   15.1F, 8.0F);
                    path.u(    8.9F, 8.0F);
                    path.u(    8.9F, 6.0F);
                    path.p(    0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                    path.p(    1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                    path.I(2.0F);
                    path.k();
                    ArrayList pathNodes = (ArrayList) path.e;
                    // The collected path nodes are added to the builder with the solid colour as
                    // fill, before the icon is built and cached.
                    a2.f_2.a(builder, pathNodes, solidColor);
                    lockIcon = builder.b();
                    o0.p_2.c = lockIcon;
                }
            }

            long tint = ((String) passwordState$delegate.getValue()).length() >= 12 ? ThemeColors.paletteI : ThemeColors.paletteF;
            o1.r_2 iconModifier = androidx.compose.foundation.layout.c_2.k(companion, 16);
            y0.t1_2.a(lockIcon, null, iconModifier, tint, $composer, 432, 0);

            String hint = ((String) passwordState$delegate.getValue()).length() >= 12 ? "Strong enough" : "Password: at least 12 characters";
            long hintColor = ((String) passwordState$delegate.getValue()).length() >= 12 ? ThemeColors.paletteI : ThemeColors.paletteE;
            c1.z2_2 localTypography = y0.t5_2.a;
            y0.o5.b(hint, null, hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((y0.s5_2) $composer.j(localTypography)).l, $composer, 0, 0, 65530);
            // Ends the lock-and-hint row. Each row block here closes with p(true) after its
            // children.
            $composer.p(true);

            MutableState errorState$delegate = this.errorState;
            String error = (String) errorState$delegate.getValue();
            // Both branches pass their own key to Z and close with p(false). A shown error and an
            // absent one are kept in separate groups, so keep each pair balanced when editing.
            if (error == null) {
                $composer.Z(1461906288);
                $composer.p(false);
            } else {
                $composer.Z(1461906289);
                o1.r_2 errorModifier = androidx.compose.ui.platform.a_2.a(companion, "error");
                AppointmentScreens.showLabelText(error, errorModifier, 0L, 0L, $composer, 48, 12);
                $composer.p(false);
            }
            // The sign-in link appears only while showSignInState is true. CreateAccountAction
            // sets that state to false when an attempt starts.
            MutableState showSignInState$delegate = this.showSignInState;
            boolean showSignIn = (Boolean) showSignInState$delegate.getValue();
            Function0 onSignInInstead = this.onSignInInstead;
            MutableState emailState$delegate2 = emailState$delegate;
            if (showSignIn) {
                $composer.Z(1848275759);
                // Only onSignInInstead is compared. emailState is captured but not checked, so the
                // action is rebuilt only when the callback changes.
                boolean changedSignIn = $composer.f(onSignInInstead);
                Object signInAction = $composer.O();
                if (changedSignIn || signInAction == empty) {
                    signInAction = new StopRecordingTask(onSignInInstead, emailState$delegate2, 3);
                    $composer.j0(signInAction);
                }
                y0.b4_2.g((Function0) signInAction, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.g(companion, 48, 0.0F, 2), "signInInstead"), false, null, null, null, AppointmentScreens.signInInsteadContent, $composer, 805306416, 508);
            } else {
                // The empty branch still passes a key, so the p(false) below closes a group on
                // both paths.
                $composer.Z(1442581726);
            }
            $composer.p(false);
            o1.r_2 modifier5 = androidx.compose.ui.platform.a_2.a(companion, "submitCreate");
            MutableState submitEnabledState$delegate = this.submitEnabledState;
            boolean submitCreateValue = (Boolean) submitEnabledState$delegate.getValue();
            boolean isLoading = this.isLoading;
            // The create action is rebuilt when isLoading, scope, app, session token or onSuccess
            // changes. None of the MutableState arguments are among these checks.
            boolean changedLoading = $composer.g(isLoading);
            CoroutineScope scope5 = this.scope;
            boolean changedScope = changedLoading | $composer.h(scope5);
            SunnyApp app5 = this.app;
            boolean changedApp = changedScope | $composer.h(app5);
            String sessionToken5 = this.sessionToken;
            boolean changedToken = changedApp | $composer.f(sessionToken5);
            Function0 onSuccess5 = this.onSuccess;
            boolean changedSuccess = changedToken | $composer.f(onSuccess5);
            Object createAction = $composer.O();
            if (changedSuccess || createAction == empty) {
                // This argument order maps submitEnabledState to the action's loadingState,
                // showSignInState to its successState, emailState to callbackState and
                // passwordState to fieldState. Keep the mapping if either parameter list changes.
                createAction = new CreateAccountAction(isLoading, scope5, submitEnabledState$delegate, errorState$delegate, showSignInState$delegate, emailState$delegate2, app5, sessionToken5, passwordState$delegate, onSuccess5);
                $composer.j0(createAction);
            }
            AppointmentScreens.showActionButton("Create account", modifier5, isLoading, submitCreateValue, (Function0) (q5.h_2) createAction, $composer, 54, 0);

            // Row with the agreement text
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            b0.d_2 centerArrangement = b0.h_2.d;
            o1.i_2 centerVertically = o1.c_2.m;
            b0.j1_2 agreementMeasure = b0.h1_2.a(centerArrangement, centerVertically, $composer, 6);
            int agreementHash = Long.hashCode($composer.T);
            c1.t1_2 agreementLocals = $composer.l();
            o1.r_2 agreementModifier = o1.a_2.c($composer, fillWidth);
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.m0();
            }
            c1.b_2.w($composer, agreementMeasure, setMeasurePolicy);
            c1.b_2.w($composer, agreementLocals, setLocals);
            if ($composer.S || !q5.j_2.a($composer.O(), agreementHash)) {
                c1.u_2.n(agreementHash, $composer, agreementHash, setCompositeHash);
            }
            c1.b_2.w($composer, agreementModifier, setModifier);
            x2.m0_2 agreementStyle = ((y0.s5_2) $composer.j(localTypography)).l;
            y0.o5.b("By creating an account, you agree to the ", null, ThemeColors.paletteE, 0L, null, 0L, null, 0L, 0, false, 0, 0, agreementStyle, $composer, 390, 0, 65530);
            $composer.p(true);

            // Row with the two link buttons
            b0.j1_2 linksMeasure = b0.h1_2.a(centerArrangement, centerVertically, $composer, 6);
            int linksHash = Long.hashCode($composer.T);
            c1.t1_2 linksLocals = $composer.l();
            o1.r_2 linksModifier = o1.a_2.c($composer, fillWidth);
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.m0();
            }
            c1.b_2.w($composer, linksMeasure, setMeasurePolicy);
            c1.b_2.w($composer, linksLocals, setLocals);
            if ($composer.S || !q5.j_2.a($composer.O(), linksHash)) {
                c1.u_2.n(linksHash, $composer, linksHash, setCompositeHash);
            }
            c1.b_2.w($composer, linksModifier, setModifier);
            Context context = this.context;
            boolean changedContext = $composer.h(context);
            Object firstLink = $composer.O();
            // Each link action is rebuilt when context changes. Kinds 4 and 5 tell the two
            // LinkAction instances apart.
            if (changedContext || firstLink == empty) {
                firstLink = new LinkAction(context, 4);
                $composer.j0(firstLink);
            }
            y0.b4_2.g((Function0) firstLink, null, false, null, null, null, AppointmentScreens.firstLinkContent, $composer, 805306368, 510);
            boolean changedContext2 = $composer.h(context);
            Object secondLink = $composer.O();
            if (changedContext2 || secondLink == empty) {
                secondLink = new LinkAction(context, 5);
                $composer.j0(secondLink);
            }
            y0.b4_2.g((Function0) secondLink, null, false, null, null, null, AppointmentScreens.secondLinkContent, $composer, 805306368, 510);
            $composer.p(true);
            // The bottom button calls onSignInInstead directly, unlike the conditional link above,
            // which wraps the callback together with the email state.
            y0.b4_2.g(onSignInInstead, $this$AuthPage.a(companion, o1.c_2.q), false, null, null, null, AppointmentScreens.bottomButtonContent, $composer, 805306368, 508);
        } else {
            $composer.U();
        }
        return c5.l_2.a;
    }
}
