package app.visit;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Onboarding flow: story pages, sign-in and account creation, switched by one Screen state in
 * WelcomeScreen.
 */
public abstract class OnboardingKt {
    // Story pages shown on the welcome screen; each tints the background.
    public static final List steps = s5.a_2.x(new StoryItem[] { new StoryItem("Meet Sunny, your visit scribe", "Sunny sits in on the visit and writes the clinical note, so you can look at your patient, not a screen.", "idle", ThemeColors.idleTint), new StoryItem("Just talk with your patient", "Get their OK, tap record and put the phone down. No typing, no templates to fill in.", "recording", ThemeColors.recordingTint), new StoryItem("The note writes itself", "Moments after the visit, Sunny drafts the note in your template: subjective, objective, assessment and plan.", "writing", ThemeColors.writingTint), new StoryItem("You check it, you sign it", "Fix anything in a tap, then copy it into your records. Prefer to sign in Sunnychart? Turn it on in Settings.", "ready", ThemeColors.readyTint) });
    // Email prefilled into the sign-in screen once, then cleared.
    public static String pendingEmail = "";

    /**
     * Shared frame for the sign-in and account pages: back button, mood panel, title and subtitle
     * in a centred header, then the caller's content below it.
     */
    public static final void OnboardingPage(String title, String subtitle, p5.a_2 onBack, String mood, k1.e_2 content, c1.s_2 composer, int changed) {
        composer.a0(-164219233);
        int dirty;
        // Each parameter owns a bit group: title 0x6, subtitle 0x30, onBack 0x180, mood 0xc00,
        // content 0x6000. A group the caller already filled is kept as is. Otherwise the argument
        // is compared and gets the higher bit when it changed, the lower when it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(mood) ? 2048 : 1024;
        }
        int dirty1 = (changed & 0x6000) == 0 ? dirty | (composer.h(content) ? 16384 : 8192) : dirty;
        // Skip only when bit 0 is clear and all five groups read "same": 2 + 16 + 128 + 1024 +
        // 8192 = 9362 (0x2492) under the mask 0x2493.
        if (composer.R(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            // Shifting by 3 realigns the groups: onBack's 0x380 becomes 0x70 for the call below,
            // and subtitle's bits land in 0xe for its text.
            int shifted = dirty1 >> 3;
            e2.c_2.j(false, onBack, composer, shifted & 0x70, 1);
            o1.r_2 columnModifier = androidx.compose.foundation.layout.b_2.i(o0.h_2.J(b0.b_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, ThemeColors.background, v1.c0_2.a)), o0.h_2.F(composer)), 24, 8);
            b0.r_2 columnPolicy = b0.p_2.a(b0.h_2.g(14), o1.c_2.p, composer, 6);
            // Every layout node in this file is set up in the same order: measure policy, locals,
            // composite key, then modifier.
            int compositeKey = Long.hashCode(composer.T);
            c1.t1_2 localMap = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, columnModifier);
            m2.j_2.c.getClass();
            m2.h_2 constructor = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            m2.g_2 setMeasurePolicy = m2.i_2.f;
            c1.b_2.w(composer, columnPolicy, setMeasurePolicy);
            m2.g_2 setLocalMap = m2.i_2.e;
            c1.b_2.w(composer, localMap, setLocalMap);
            m2.g_2 setCompositeKey = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), compositeKey)) {
                c1.u_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            m2.g_2 setModifier = m2.i_2.d;
            c1.b_2.w(composer, materialized, setModifier);
            o1.h_2 end = o1.c_2.r;
            b0.s_2 columnScope = b0.s_2.a;
            // Shifting by 6 puts onBack's 0x380 group into the first slot 0xe, matching onBack as
            // the first argument here.
            y0.b4_2.d(onBack, columnScope.a(o1.o_2.a, end), false, null, AppointmentScreens.backIcon, composer, dirty1 >> 6 & 0xe | 0x30000, 28);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            o1.h_2 centerHorizontally = o1.c_2.q;
            b0.r_2 headerPolicy = b0.p_2.a(b0.h_2.g(6), centerHorizontally, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            c1.t1_2 headerLocalMap = composer.l();
            o1.r_2 headerModifier = o1.a_2.c(composer, fillWidth);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, headerPolicy, setMeasurePolicy);
            c1.b_2.w(composer, headerLocalMap, setLocalMap);
            if (composer.S || !q5.j_2.a(composer.O(), headerKey)) {
                c1.u_2.n(headerKey, composer, headerKey, setCompositeKey);
            }
            c1.b_2.w(composer, headerModifier, setModifier);
            // Shifting by 9 brings mood (0xe00) to 0xe for Panel and content (0xe000) to 0x70 for
            // the content call.
            int shifted9 = dirty1 >> 9;
            PanelUiKt.Panel(mood, null, 96, composer, shifted9 & 0xe | 0x180);
            x2.m0_2 titleStyle = ((y0.s5_2) composer.j(y0.t5_2.a)).e;
            y0.o5.b(title, null, 0L, 0L, null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, dirty1 & 0xe, 0, 65022);
            y0.o5.b(subtitle, null, ThemeColors.mutedText, 0L, null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, null, composer, shifted & 0xe | 0x180, 0, 130554);
            // Closes the header column, so the caller's content goes in the outer column below the
            // header.
            composer.p(true);
            content.c(columnScope, composer, shifted9 & 0x70 | 6);
            composer.p(true);
        } else {
            composer.U();
        }
        // The rerun hook keeps the original arguments and changed, not the computed dirty bits.
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new b0.e0_2(title, subtitle, onBack, mood, content, changed, 1);
        }
    }

    /**
     * Shows the given items over the app background. The dismiss callback is built only when its
     * slot holds the empty marker.
     */
    public static final void StepPager(List items, c1.s_2 composer, int changed) {
        composer.a0(-1262750550);
        int dirty = changed | (composer.h(items) ? 4 : 2);
        // Skips when items reads "same" and bit 0 is clear. items is always compared, even if the
        // caller preset its group.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            Object onDismiss = composer.O();
            if (onDismiss == c1.n_2.a) {
                onDismiss = new b0.t1_2(6);
                composer.j0(onDismiss);
            }
            y0.w2_2.a((p5.a_2) onDismiss, null, null, 0.0F, null, ThemeColors.background, 0L, 0.0F, 0L, null, null, null, k1.j_2.d(1054421959, new a6.g_2(7, items), composer), composer, 196614);
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DelimitedRangeFinder(changed, items);
        }
    }

    /**
     * Sign-up form on the shared page frame. Its six states are local and start as "", "", "",
     * null, false, false.
     */
    public static final void CreateAccountScreen(p5.a_2 back, p5.a_2 signIn, p5.a_2 done, c1.s_2 composer, int changed) {
        q5.j_2.e(back, "back");
        q5.j_2.e(signIn, "signIn");
        q5.j_2.e(done, "done");
        composer.a0(644014332);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(back) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(signIn) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(done) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            SunnyApp instance = SunnyApp.instance;
            SunnyApp app = AppointmentScreens.currentApp();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object nameSlot = composer.O();
            c1.z0_2 empty = c1.n_2.a;
            if (nameSlot == empty) {
                nameSlot = c1.b_2.s("");
                composer.j0(nameSlot);
            }
            c1.e1_2 nameState = (c1.e1_2) nameSlot;
            Object emailSlot = composer.O();
            if (emailSlot == empty) {
                emailSlot = c1.b_2.s("");
                composer.j0(emailSlot);
            }
            c1.e1_2 emailState = (c1.e1_2) emailSlot;
            Object passwordSlot = composer.O();
            if (passwordSlot == empty) {
                passwordSlot = c1.b_2.s("");
                composer.j0(passwordSlot);
            }
            c1.e1_2 passwordState = (c1.e1_2) passwordSlot;
            Object errorSlot = composer.O();
            if (errorSlot == empty) {
                errorSlot = c1.b_2.s(null);
                composer.j0(errorSlot);
            }
            c1.e1_2 error = (c1.e1_2) errorSlot;
            Object loadingSlot = composer.O();
            if (loadingSlot == empty) {
                loadingSlot = c1.b_2.s(Boolean.FALSE);
                composer.j0(loadingSlot);
            }
            c1.e1_2 loading = (c1.e1_2) loadingSlot;
            Object sentSlot = composer.O();
            if (sentSlot == empty) {
                sentSlot = c1.b_2.s(Boolean.FALSE);
                composer.j0(sentSlot);
            }
            c1.e1_2 sent = (c1.e1_2) sentSlot;
            Object scopeSlot = composer.O();
            if (scopeSlot == empty) {
                scopeSlot = c1.b_2.k(composer);
                composer.j0(scopeSlot);
            }
            a6.x_2 coroutineScope = (a6.x_2) scopeSlot;
            // nameText feeds both the submit check and the form. Once sent is true, submit stays
            // off whatever the fields hold.
            String nameText = y5.g_2.Z((String) nameState.getValue()).toString();
            // Passwords need at least 12 characters.
            boolean canSubmit = !(Boolean) sent.getValue() && nameText.length() > 0 && y5.g_2.O((String) emailState.getValue(), "@", false)
                    && ((String) passwordState.getValue()).length() >= 12;
            // 0x6c36 = 0x6 + 0x30 + 0xc00 + 0x6000 presets every group but onBack, so
            // OnboardingPage compares only the back callback. The shift of 6 moves back's bits
            // from 0xe here to 0x380 there.
            OnboardingPage("Create your account", "Free to start. Takes a minute.", back, "idle",
                    k1.j_2.d(1807507844, new AuthScreen(signIn, canSubmit, coroutineScope, app, nameText, done, nameState, emailState, passwordState, error, loading, sent, context),
                    composer), composer, dirty << 6 & 0x380 | 0x6c36);
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new AuthRestart(back, signIn, done, changed, 1);
        }
    }

    /**
     * Labelled text field. Bits 0x20, 0x40 and 0x80 of defaults mean keyboardType,
     * visualTransformation and trailingIcon were left to their defaults.
     */
    public static final void LabeledTextField(String value, p5.c_2 onValueChange, String label, String tag, o1.r_2 modifier, int keyboardType, c3.h0_2 visualTransformation, p5.e_2 trailingIcon, c1.s_2 composer, int changed, int defaults) {
        composer.a0(1995253082);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(tag) ? 2048 : 1024;
        }
        int dirty1 = dirty | 0x6000;
        int keyboardTypeDefault = defaults & 0x20;
        // A defaulted keyboardType presets its group 0x30000 and is replaced by 1 before use.
        if (keyboardTypeDefault != 0) {
            dirty1 = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirty1 |= composer.d(keyboardType) ? 131072 : 65536;
        }
        int transformationDefault = defaults & 0x40;
        c3.h0_2 transformation;
        if (transformationDefault != 0) {
            dirty1 |= 0x180000;
            transformation = visualTransformation;
        } else if ((changed & 0x180000) == 0) {
            transformation = visualTransformation;
            dirty1 |= composer.f(visualTransformation) ? 1048576 : 524288;
        } else {
            transformation = visualTransformation;
        }
        int iconDefault = defaults & 0x80;
        p5.e_2 icon;
        if (iconDefault != 0) {
            dirty1 |= 0xc00000;
            icon = trailingIcon;
        } else if ((changed & 0xc00000) == 0) {
            icon = trailingIcon;
            dirty1 |= composer.h(trailingIcon) ? 8388608 : 4194304;
        } else {
            icon = trailingIcon;
        }
        int dirty2 = dirty1 | 0x6000000;
        o1.r_2 usedModifier;
        // All nine groups must read "same" (0x2492492 under 0x2492493) for the body to be skipped.
        if (composer.R(dirty2 & 1, (dirty2 & 0x2492493) != 38347922)) {
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            // The default is the same transformation PasswordField uses while the password is
            // shown, so a field given none is unmasked.
            transformation = transformationDefault != 0 ? c3.g0_2.d : transformation;
            // Without an explicit icon the field has no trailing icon.
            icon = iconDefault != 0 ? null : icon;
            o1.r_2 tagged = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a, tag);
            j0.q0_2 keyboardOptions = new j0.q0_2(keyboardType, 123);
            composer.Z(-1762229837);
            composer.p(false);
            i0.d_2 shape = ((y0.x4_2) composer.j(y0.y4_2.a)).c;
            long transparent = v1.p_2.c;
            y0.k5_2 colors = y0.m5_2.a(transparent, transparent, ThemeColors.accent, ThemeColors.border, composer);
            y0.s3_2.a(value, onValueChange, tagged, false, null, k1.j_2.d(1813723252, new TextLambda(label, 5), composer), null, null, icon, false, transformation,
                    keyboardOptions, null, true, 0, 0, shape, colors, composer, dirty2 & 0xe | 0x180000 | dirty2 & 0x70 | dirty2 << 6 & 0x70000000,
                    0xe000 & dirty2 >> 6 | 0xc00000, 1916216);
            usedModifier = o1.o_2.a;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LabeledFieldRestart(value, onValueChange, label, tag, usedModifier, keyboardType, transformation, icon, changed, defaults);
        }
    }

    /**
     * Password entry with a show/hide toggle. value is always compared, and the tag group is
     * preset with 0x180.
     */
    public static final void PasswordField(String value, p5.c_2 onValueChange, String tag, c1.s_2 composer, int changed) {
        composer.a0(1093007527);
        int dirty = (composer.f(value) ? 4 : 2) | changed | 0x180;
        String usedTag;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object visibleSlot = composer.O();
            if (visibleSlot == c1.n_2.a) {
                // The password starts hidden.
                visibleSlot = c1.b_2.s(Boolean.FALSE);
                composer.j0(visibleSlot);
            }
            c1.e1_2 visible = (c1.e1_2) visibleSlot;
            // Masked unless the visibility toggle is on.
            LabeledTextField(value, onValueChange, "Password", "password", null, 7,
                    ((Boolean) visible.getValue()).booleanValue() ? c3.g0_2.d : new c3.s_2(),
                    k1.j_2.d(1173846287, new ToggleLambda(visible, 7), composer), composer, dirty & 0xe | 0xc30db0, 272);
            usedTag = "password";
        } else {
            composer.U();
            usedTag = tag;
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FieldRestartLambda(value, onValueChange, usedTag, changed, 3);
        }
    }

    /**
     * Sign-in form. The mood panel shows "oops" while an error is set and "idle" otherwise.
     */
    public static final void SignInScreen(p5.a_2 back, p5.a_2 create, p5.a_2 done, c1.s_2 composer, int changed) {
        q5.j_2.e(back, "back");
        q5.j_2.e(create, "create");
        q5.j_2.e(done, "done");
        composer.a0(225223887);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(back) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(create) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(done) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            SunnyApp instance = SunnyApp.instance;
            SunnyApp app = AppointmentScreens.currentApp();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object emailSlot = composer.O();
            c1.z0_2 empty = c1.n_2.a;
            if (emailSlot == empty) {
                // pendingEmail is read and cleared only when the email slot is first created.
                // Later recompositions therefore keep what the user typed, and the next sign-in
                // screen starts empty.
                String prefill = OnboardingKt.pendingEmail;
                OnboardingKt.pendingEmail = "";
                emailSlot = c1.b_2.s(prefill);
                composer.j0(emailSlot);
            }
            c1.e1_2 email = (c1.e1_2) emailSlot;
            Object passwordSlot = composer.O();
            if (passwordSlot == empty) {
                passwordSlot = c1.b_2.s("");
                composer.j0(passwordSlot);
            }
            c1.e1_2 password = (c1.e1_2) passwordSlot;
            Object errorSlot = composer.O();
            if (errorSlot == empty) {
                errorSlot = c1.b_2.s(null);
                composer.j0(errorSlot);
            }
            c1.e1_2 error = (c1.e1_2) errorSlot;
            Object loadingSlot = composer.O();
            if (loadingSlot == empty) {
                loadingSlot = c1.b_2.s(Boolean.FALSE);
                composer.j0(loadingSlot);
            }
            c1.e1_2 loading = (c1.e1_2) loadingSlot;
            Object sentSlot = composer.O();
            if (sentSlot == empty) {
                sentSlot = c1.b_2.s(Boolean.FALSE);
                composer.j0(sentSlot);
            }
            c1.e1_2 sent = (c1.e1_2) sentSlot;
            Object manualSlot = composer.O();
            if (manualSlot == empty) {
                manualSlot = c1.b_2.s(Boolean.FALSE);
                composer.j0(manualSlot);
            }
            c1.e1_2 showManual = (c1.e1_2) manualSlot;
            Object scopeSlot = composer.O();
            if (scopeSlot == empty) {
                scopeSlot = c1.b_2.k(composer);
                composer.j0(scopeSlot);
            }
            a6.x_2 coroutineScope = (a6.x_2) scopeSlot;
            // Sign-in needs only a non-empty password and no request in flight. There is no
            // 12-character rule and no sent check, as account creation has.
            boolean canSubmit = y5.g_2.O((String) email.getValue(), "@", false) && ((String) password.getValue()).length() > 0
                    && !((Boolean) loading.getValue()).booleanValue();
            OnboardingPage("Sign in to Sunnychart", "Welcome back. Sign in with your email and password.", back,
                    (String) error.getValue() == null ? "idle" : "oops",
                    k1.j_2.d(37170503, new SignInContent(app, canSubmit, coroutineScope, done, create, email, password, error, loading, sent, context, showManual), composer),
                    composer, dirty << 6 & 0x380 | 0x6036);
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new AuthRestart(back, create, done, changed, 0);
        }
    }

    public static final void WeightedPage(p5.c_2 onPage, c1.s_2 composer, int changed) {
        q5.j_2.e(onPage, "onPage");
        composer.a0(261014386);
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            // This never fires while the weight is the constant 1.
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the pager take the height left between the header and the
            // buttons.
            o1.r_2 weighted = new LayoutWeightElement(1.0F, true).c(androidx.compose.foundation.layout.c_2.a);
            k2.n0_2 boxPolicy = b0.l_2.d(o1.c_2.d, false);
            int compositeKey = Long.hashCode(composer.T);
            c1.t1_2 localMap = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, weighted);
            m2.j_2.c.getClass();
            m2.h_2 constructor = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            m2.g_2 setMeasurePolicy = m2.i_2.f;
            c1.b_2.w(composer, boxPolicy, setMeasurePolicy);
            m2.g_2 setLocalMap = m2.i_2.e;
            c1.b_2.w(composer, localMap, setLocalMap);
            m2.g_2 setCompositeKey = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), compositeKey)) {
                c1.u_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            m2.g_2 setModifier = m2.i_2.d;
            c1.b_2.w(composer, materialized, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            o1.j_2 center = o1.c_2.h;
            o1.o_2 base = o1.o_2.a;
            o1.r_2 columnModifier = o0.h_2.J(boxScope.a(base, center), o0.h_2.F(composer));
            b0.r_2 columnPolicy = b0.p_2.a(b0.h_2.c, o1.c_2.p, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            c1.t1_2 columnLocalMap = composer.l();
            o1.r_2 columnMaterialized = o1.a_2.c(composer, columnModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, columnPolicy, setMeasurePolicy);
            c1.b_2.w(composer, columnLocalMap, setLocalMap);
            if (composer.S || !q5.j_2.a(composer.O(), columnKey)) {
                c1.u_2.n(columnKey, composer, columnKey, setCompositeKey);
            }
            c1.b_2.w(composer, columnMaterialized, setModifier);
            // 54 (0x36) presets both argument groups, modifier 0x6 and onPage 0x30.
            PageIndicator(androidx.compose.foundation.layout.c_2.e(base, 480), onPage, composer, 54);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CallbackRestartLambda(changed, 1, onPage);
        }
    }

    /**
     * Pager over the story pages with a dot row beneath. Each page change is passed to onPage.
     */
    public static final void PageIndicator(o1.r_2 modifier, p5.c_2 onPage, c1.s_2 composer, int changed) {
        composer.a0(1695632759);
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            Object countSlot = composer.O();
            c1.z0_2 empty = c1.n_2.a;
            if (countSlot == empty) {
                countSlot = new b0.t1_2(9);
                composer.j0(countSlot);
            }
            p5.a_2 pageCount = (p5.a_2) countSlot;
            float pagerDefault = f0.g0_2.a;
            Object[] inputs = new Object[0];
            s0.j_2 saver = f0.b_2.I;
            // Both compared inputs are the constants 0 and 0.0, so the factory is built on the
            // first run and then kept.
            boolean invalid = composer.d(0) | composer.c(0.0F);
            Object factorySlot = composer.O();
            if (invalid || factorySlot == empty) {
                factorySlot = new ProviderLambda(pageCount, 1);
                composer.j0(factorySlot);
            }
            f0.b_2 pagerState = (f0.b_2) l1.j_2.c(inputs, saver, (p5.a_2) factorySlot, composer, 0);
            pagerState.H.setValue(pageCount);
            Integer currentPage = pagerState.k();
            boolean stateChanged = composer.f(pagerState);
            Object effectSlot = composer.O();
            // Rebuilt when pagerState changes, so the effect never holds an old state.
            if (stateChanged || effectSlot == empty) {
                effectSlot = new EffectLambda(onPage, pagerState, null, 3);
                composer.j0(effectSlot);
            }
            // Report page changes to the caller.
            c1.b_2.e(composer, currentPage, (p5.e_2) effectSlot);
            o1.h_2 centerHorizontally = o1.c_2.q;
            b0.r_2 columnPolicy = b0.p_2.a(b0.h_2.c, centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            c1.t1_2 localMap = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, modifier);
            m2.j_2.c.getClass();
            m2.h_2 constructor = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            m2.g_2 setMeasurePolicy = m2.i_2.f;
            c1.b_2.w(composer, columnPolicy, setMeasurePolicy);
            m2.g_2 setLocalMap = m2.i_2.e;
            c1.b_2.w(composer, localMap, setLocalMap);
            m2.g_2 setCompositeKey = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), compositeKey)) {
                c1.u_2.n(compositeKey, composer, compositeKey, setCompositeKey);
            }
            m2.g_2 setModifier = m2.i_2.d;
            c1.b_2.w(composer, materialized, setModifier);
            // The pager's weight is also the constant 1, so this guard never fires either.
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            a.a_2.d(pagerState, new LayoutWeightElement(1.0F, true), null, null, 0.0F, null, null, false, null, null, null, composer,
                    0);
            o1.o_2 base = o1.o_2.a;
            o1.r_2 dotsPadding = androidx.compose.foundation.layout.b_2.j(base, 0.0F, 14, 1);
            boolean stateChanged1 = composer.f(pagerState);
            Object semanticsSlot = composer.O();
            if (stateChanged1 || semanticsSlot == empty) {
                semanticsSlot = new b0.f0_2(4, pagerState);
                composer.j0(semanticsSlot);
            }
            o1.r_2 dotsModifier = u2.m_2.a(dotsPadding, false, (p5.c_2) semanticsSlot);
            // 8 is both the gap between dots and the size of an idle dot; the current dot is 10.
            float dotSize = 8;
            b0.j1_2 rowPolicy = b0.h1_2.a(b0.h_2.g(dotSize), o1.c_2.m, composer, 6);
            int rowKey = Long.hashCode(composer.T);
            c1.t1_2 rowLocalMap = composer.l();
            o1.r_2 rowMaterialized = o1.a_2.c(composer, dotsModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, rowPolicy, setMeasurePolicy);
            c1.b_2.w(composer, rowLocalMap, setLocalMap);
            if (composer.S || !q5.j_2.a(composer.O(), rowKey)) {
                c1.u_2.n(rowKey, composer, rowKey, setCompositeKey);
            }
            c1.b_2.w(composer, rowMaterialized, setModifier);
            composer.Z(1884283294);
            // The dot count comes from steps, not from the pager's page-count provider, so both
            // must agree for every page to have a dot.
            int size = steps.size();
            // The current page's dot is larger and fully opaque.
            for (int page = 0; page < size; page++) {
                b0.l_2.a(androidx.compose.foundation.a_2.a(o0.p_2.p(androidx.compose.foundation.layout.c_2.k(base,
                        page == pagerState.k() ? 10 : dotSize), i0.e_2.a), page == pagerState.k() ? ThemeColors.accent : v1.p_2.b(0.25F, ThemeColors.accent), v1.c0_2.a),
                        composer, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new IndicatorRestart(modifier, onPage, changed, 0);
        }
    }

    /**
     * Full-screen banner for a message. The shown text is kept in local state and restarts empty
     * for each new message.
     */
    public static final void ErrorBanner(String message, c1.s_2 composer, int changed) {
        composer.a0(-39204480);
        int dirty = changed | (composer.f(message) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // Group value 4 means the caller's message differs from the last one. The stored text
            // is then reset to "", while an equal message keeps it.
            boolean messageChanged = (dirty & 0xe) == 4;
            Object textSlot = composer.O();
            c1.z0_2 empty = c1.n_2.a;
            if (messageChanged || textSlot == empty) {
                textSlot = c1.b_2.s("");
                composer.j0(textSlot);
            }
            c1.e1_2 text = (c1.e1_2) textSlot;
            Object visibleSlot = composer.O();
            if (visibleSlot == empty) {
                visibleSlot = c1.b_2.s(Boolean.FALSE);
                composer.j0(visibleSlot);
            }
            c1.e1_2 visible = (c1.e1_2) visibleSlot;
            // Computed from the stored text, not from message directly.
            boolean hasText = !y5.g_2.U((String) text.getValue());
            Object dismissSlot = composer.O();
            if (dismissSlot == empty) {
                dismissSlot = new b0.t1_2(7);
                composer.j0(dismissSlot);
            }
            y0.w2_2.a((p5.a_2) dismissSlot, null, null, 0.0F, null, ThemeColors.background, 0L, 0.0F, 0L, null, null, null,
                    k1.j_2.d(-260541309, new BannerContent(text, message, hasText, visible), composer), composer, 196614);
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextLambda(changed, 4, message);
        }
    }

    /**
     * Root of onboarding. It chooses the story, sign-in or account creation from one screen state,
     * and signedIn becomes the done callback of both forms.
     */
    public static final void WelcomeScreen(p5.a_2 signedIn, c1.s_2 composer, int changed) {
        q5.j_2.e(signedIn, "signedIn");
        composer.a0(-1094323243);
        int dirty = (composer.h(signedIn) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            SunnyApp instance = SunnyApp.instance;
            SunnyApp app = AppointmentScreens.currentApp();
            Object screenSlot = composer.O();
            c1.z0_2 empty = c1.n_2.a;
            if (screenSlot == empty) {
                // After an ended session go straight to sign-in.
                screenSlot = c1.b_2.s(((SharedPreferences) app.settings().prefs).getBoolean("sessionEnded", false) ? Screen.SignIn
                        : Screen.Welcome);
                composer.j0(screenSlot);
            }
            c1.e1_2 screen = (c1.e1_2) screenSlot;
            Object pageSlot = composer.O();
            if (pageSlot == empty) {
                // Starts on the first story page. PageIndicator's effect updates it through
                // pageSetter.
                pageSlot = c1.b_2.s(0);
                composer.j0(pageSlot);
            }
            c1.e1_2 page = (c1.e1_2) pageSlot;
            // The banner appears only while SessionLoader holds a message.
            TextHolder take = (TextHolder) c1.b_2.j(SessionLoader.message, composer).getValue();
            if (take == null) {
                composer.Z(2113303341);
            } else {
                composer.Z(2113303342);
                ErrorBanner(take.text, composer, 0);
            }
            composer.p(false);
            // StepPager appears only while UploadCoordinator's items are non-null.
            List list = (List) c1.b_2.j(UploadCoordinator.items, composer).getValue();
            if (list == null) {
                composer.Z(2113404277);
            } else {
                composer.Z(2113404278);
                StepPager(list, composer, 0);
            }
            composer.p(false);
            // Cases follow Screen's order: 0 is the story, 1 sign-in, 2 account creation. Any
            // other value reaches the default, which throws.
            switch (((Screen) screen.getValue()).ordinal()) {
                case 0: {
                    composer.Z(622374739);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                    int pageIndex = ((Number) page.getValue()).intValue();
                    // page indexes steps directly, so the reported page must stay below
                    // steps.size(), or get throws.
                    o1.r_2 background = b0.b_2.j(androidx.compose.foundation.a_2.a(fillElement, ((StoryItem) steps.get(pageIndex)).tint, v1.c0_2.a));
                    b0.c_2 top = b0.h_2.c;
                    o1.h_2 start = o1.c_2.p;
                    b0.r_2 columnPolicy = b0.p_2.a(top, start, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    c1.t1_2 localMap = composer.l();
                    o1.r_2 materialized = o1.a_2.c(composer, background);
                    m2.j_2.c.getClass();
                    m2.h_2 constructor = m2.i_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    m2.g_2 setMeasurePolicy = m2.i_2.f;
                    c1.b_2.w(composer, columnPolicy, setMeasurePolicy);
                    m2.g_2 setLocalMap = m2.i_2.e;
                    c1.b_2.w(composer, localMap, setLocalMap);
                    m2.g_2 setCompositeKey = m2.i_2.g;
                    if (composer.S || !q5.j_2.a(composer.O(), compositeKey)) {
                        c1.u_2.n(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    m2.g_2 setModifier = m2.i_2.d;
                    c1.b_2.w(composer, materialized, setModifier);
                    o1.o_2 base = o1.o_2.a;
                    float horizontal = 24;
                    float vertical = 16;
                    // 24 on the leading side and 16 on top, matching the button column's side and
                    // bottom padding below.
                    PanelUiKt.Header(androidx.compose.foundation.layout.b_2.l(base, horizontal, vertical, 0.0F, 0.0F, 12), composer, 6);
                    Object pageSetter = composer.O();
                    if (pageSetter == empty) {
                        pageSetter = new StateUpdateLambda(page, 23);
                        composer.j0(pageSetter);
                    }
                    WeightedPage((p5.c_2) pageSetter, composer, 54);
                    o1.r_2 buttonsModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.j(base, horizontal,
                            0.0F, 2), 0.0F, 0.0F, 0.0F, vertical, 7);
                    b0.r_2 buttonsPolicy = b0.p_2.a(b0.h_2.g(10), start, composer, 6);
                    int buttonsKey = Long.hashCode(composer.T);
                    c1.t1_2 buttonsLocalMap = composer.l();
                    o1.r_2 buttonsMaterialized = o1.a_2.c(composer, buttonsModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.m0();
                    }
                    c1.b_2.w(composer, buttonsPolicy, setMeasurePolicy);
                    c1.b_2.w(composer, buttonsLocalMap, setLocalMap);
                    if (composer.S || !q5.j_2.a(composer.O(), buttonsKey)) {
                        c1.u_2.n(buttonsKey, composer, buttonsKey, setCompositeKey);
                    }
                    c1.b_2.w(composer, buttonsMaterialized, setModifier);
                    b0.b_2.b(androidx.compose.foundation.layout.c_2.a, b0.h_2.e, b0.h_2.g(4), null, 0, 0, AppointmentScreens.welcomeHighlights, composer,
                            1573302, 56);
                    o1.r_2 createTag = androidx.compose.ui.platform.a_2.a(base, "createAccount");
                    Object openCreate = composer.O();
                    if (openCreate == empty) {
                        openCreate = new ScreenSwitch(screen, 13);
                        composer.j0(openCreate);
                    }
                    AppointmentScreens.primaryButton("Get started free", createTag, false, false, (p5.a_2) openCreate, composer, 24630, 12);
                    o1.r_2 signInTag = androidx.compose.ui.platform.a_2.a(base, "openSignIn");
                    Object openSignIn = composer.O();
                    if (openSignIn == empty) {
                        openSignIn = new ScreenSwitch(screen, 14);
                        composer.j0(openSignIn);
                    }
                    AppointmentScreens.secondaryButton("Sign in", signInTag, false, (p5.a_2) openSignIn, composer, 3126, 4);
                    composer.p(true);
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                case 1: {
                    composer.Z(622365873);
                    Object backSlot = composer.O();
                    if (backSlot == empty) {
                        backSlot = new ScreenSwitch(screen, 7);
                        composer.j0(backSlot);
                    }
                    p5.a_2 back = (p5.a_2) backSlot;
                    Object createSlot = composer.O();
                    if (createSlot == empty) {
                        createSlot = new ScreenSwitch(screen, 8);
                        composer.j0(createSlot);
                    }
                    // Shifting by 6 moves signedIn's bits from 0xe to the done slot 0x380. 0x36
                    // presets back and create, which are the remembered callbacks.
                    SignInScreen(back, (p5.a_2) createSlot, signedIn, composer, dirty << 6 & 0x380 | 0x36);
                    composer.p(false);
                    break;
                }
                case 2: {
                    composer.Z(622369624);
                    Object backSlot = composer.O();
                    if (backSlot == empty) {
                        backSlot = new ScreenSwitch(screen, 10);
                        composer.j0(backSlot);
                    }
                    p5.a_2 back = (p5.a_2) backSlot;
                    Object signInSlot = composer.O();
                    if (signInSlot == empty) {
                        signInSlot = new ScreenSwitch(screen, 11);
                        composer.j0(signInSlot);
                    }
                    // Same packing as the sign-in branch: signedIn's bits land in the done slot,
                    // while back and signIn are preset.
                    CreateAccountScreen(back, (p5.a_2) signInSlot, signedIn, composer, dirty << 6 & 0x380 | 0x36);
                    composer.p(false);
                    break;
                }
                default:
                    composer.Z(622366034);
                    composer.p(false);
                    throw new a6.p_2();
            }
        } else {
            composer.U();
        }
        c1.z1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionRestartLambda(signedIn, changed, 4);
        }
    }
}
