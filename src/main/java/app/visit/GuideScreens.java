package app.visit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zalravio.sunnychart.SunnyApp;

import java.util.Iterator;
import java.util.List;

/**
 * Compose screens for the in-app guides and the settings page, plus the shared settings row and
 * section. Every method takes the composer and a flag word i last. SettingItem and SettingsSection
 * also take i2, whose bits mark parameters to replace with defaults.
 */
public abstract class GuideScreens {
    // In-app help guides listed and shown by GuidesScreen.
    public static final List<Guide> guideSections = s5.a_2.x(new Guide[]{new Guide("consent", "Getting the patient's OK",
            "What to say, and how Sunnychart records it.", "idle",
            s5.a_2.x(new String[]{"Before you record, tell the patient the visit is being recorded to help write their clinical note.",
            "Ask if that's OK. If they say no, don't record. Write the note yourself as usual.",
            "Tap Start recording once the patient agrees. Sunnychart saves how they agreed.",
            "Sunnychart keeps a record of the consent with the visit, so you can show it later."})),
            new Guide("recording", "Getting a great recording", "Where to put the phone and what helps Sunny most.",
            "recording",
            s5.a_2.x(new String[]{"Put the phone face up on the desk between you and the patient.",
            "Talk normally. You don't need to dictate or use special phrases.",
            "Say numbers out loud, like doses, vitals and durations. Sunny flags any number nobody said.",
            "Need a private moment? Tap Pause. Nothing is recorded until you resume.",
            "Locking the screen is fine. A phone call pauses the recording until you tap Resume.",
            "If the app closes or the battery dies mid-visit, what was recorded is saved on the phone and sent next time you open Sunnychart.",
            "Using a Bluetooth headset? Tap the microphone name while recording to choose it."})),
            new Guide("review", "Reviewing and signing a note", "Check, fix and sign in under a minute.", "writing",
            s5.a_2.x(new String[]{"Open the visit from your list.",
            "Read every line. Tap anywhere to edit; your changes save as you type.",
            "If Sunny flags a number that nobody said, check it against the transcript and fix it.",
            "Tap Copy note and paste it into your records system. Prefer to sign in Sunnychart? Turn on Sign notes in Settings; signed notes can't be changed, and you can Share PDF."})),
            new Guide("waiting", "If a recording is waiting", "What happens when there's no connection.", "sending",
            s5.a_2.x(new String[]{"Every visit is saved, encrypted, on your phone as you record it.",
            "If it can't send, you'll see \u201c1 recording is waiting to send\u201d on Visits. Tap Send now when you're back online.",
            "A recording that hasn't been sent within 72 hours is removed from the phone, and you'll be told. One that is damaged or refused is kept so you can contact support.",
            "You can discard a waiting recording from Details. That can't be undone."})),
            new Guide("privacy", "Privacy and security", "How the information in your notes is protected.", "ready",
            s5.a_2.x(new String[]{"Patient details are encrypted on our servers, and recordings are deleted once the note is drafted.",
            "The AI runs on Sunnychart's own servers. Visits aren't sent to outside AI companies.",
            "Lock the app with your fingerprint, face or screen lock in Settings so notes stay private if your phone is unlocked.",
            "Patient details never appear in the recent apps screen, in screenshots or in notifications.",
            "We don't offer business associate agreements yet. Use practice visits until we do."})),
            new Guide("account", "Your account", "Your clinic, trying Sunny out, and deleting your account.", "copied",
            s5.a_2.x(new String[]{"Each account comes with its own clinic, so your patients and notes are only yours.",
            "Your clinic can record up to 30 visits a day.",
            "Delete your account from Settings. Signed notes are kept as clinical records, as the law requires; everything else is deleted.",
            "Tell us what works and what doesn't from Settings \u2192 Email the Sunnychart team. We read everything."}))});

    /**
     * Shows the guide list with a search box, or one guide's numbered steps. Which one depends
     * only on the selection state kept below: null means the list.
     */
    public static final void GuidesScreen(p5.a_2 back, c1.s_2 composer, int i) {
        q5.j_2.e(back, "back");
        composer.a0(2145858070);
        if (composer.R(i & 1, (i & 3) != 2)) {
            // Slots are read in a fixed order and with no key, so each read gets whatever was
            // stored at that position. Adding, removing or reordering a read ahead of another
            // hands a value to the wrong cast.
            Object selectedSlot = composer.O();
            c1.z0_2 emptyKey = c1.n_2.a;
            // A new state is made only while the slot holds the empty key. Later passes reuse the
            // stored one, so the selection survives redraws. It starts as null, which means no
            // guide is chosen.
            if (selectedSlot == emptyKey) {
                selectedSlot = c1.b_2.s(null);
                composer.j0(selectedSlot);
            }
            c1.e1_2 mutableState = (c1.e1_2) selectedSlot;
            Object querySlot = composer.O();
            if (querySlot == emptyKey) {
                // The search text starts empty.
                querySlot = c1.b_2.s("");
                composer.j0(querySlot);
            }
            c1.e1_2 mutableState2 = (c1.e1_2) querySlot;
            Object backSlot = composer.O();
            if (backSlot == emptyKey) {
                // Built once, with back and the selection state. A later call that passes a
                // different back does not rebuild it.
                backSlot = new StopRecordingTask(back, mutableState, 1);
                composer.j0(backSlot);
            }
            e2.c_2.j(false, (p5.a_2) backSlot, composer, 0, 1);
            Guide guide = (Guide) mutableState.getValue();
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            b0.c_2 top = b0.h_2.c;
            o1.h_2 start = o1.c_2.p;
            b0.r_2 columnPolicy = b0.p_2.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            c1.t1_2 locals = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, fillMaxSize);
            m2.j_2.c.getClass();
            m2.h_2 nodeFactory = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            m2.g_2 setMeasurePolicy = m2.i_2.f;
            c1.b_2.w(composer, columnPolicy, setMeasurePolicy);
            m2.g_2 setLocals = m2.i_2.e;
            c1.b_2.w(composer, locals, setLocals);
            m2.g_2 setHash = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), hashCode)) {
                c1.u_2.n(hashCode, composer, hashCode, setHash);
            }
            m2.g_2 setModifier = m2.i_2.d;
            c1.b_2.w(composer, materialized, setModifier);
            o1.r_2 headerModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 4, 0.0F, 2);
            o1.i_2 centerVertically = o1.c_2.n;
            b0.j1_2 rowPolicy = b0.h1_2.a(b0.h_2.a, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            c1.t1_2 locals2 = composer.l();
            o1.r_2 materialized2 = o1.a_2.c(composer, headerModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, rowPolicy, setMeasurePolicy);
            c1.b_2.w(composer, locals2, setLocals);
            if (composer.S || !q5.j_2.a(composer.O(), hashCode2)) {
                c1.u_2.n(hashCode2, composer, hashCode2, setHash);
            }
            c1.b_2.w(composer, materialized2, setModifier);
            // This handler holds the guide it was built with, so it is rebuilt whenever guide
            // differs from the last pass. The one above is built only once.
            boolean changed = composer.h(guide);
            Object backClick = composer.O();
            if (changed || backClick == emptyKey) {
                backClick = new BackgroundTask(guide, back, mutableState, 4);
                composer.j0(backClick);
            }
            y0.b4_2.d((p5.a_2) backClick, null, false, null, AppHelpers.backArrowIcon, composer, 196608, 30);
            // The header reads "Guides" on the list and "Guide" on a detail page.
            String str = guide == null ? "Guides" : "Guide";
            c1.z2_2 typographyLocal = y0.t5_2.a;
            x2.m0_2 titleStyle = ((y0.s5_2) composer.j(typographyLocal)).g;
            Object headingSlot = composer.O();
            if (headingSlot == emptyKey) {
                headingSlot = new a6.r_2(22);
                composer.j0(headingSlot);
            }
            p5.c_2 heading = (p5.c_2) headingSlot;
            o1.o_2 modifier = o1.o_2.a;
            y0.o5.b(str, u2.m_2.a(modifier, false, heading), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532);
            composer.p(true);
            // A null selection shows the list. Any other value shows that guide.
            if (guide == null) {
                composer.Z(2111548575);
                y0.o5.b("Short guides for everything Sunnychart does. Tap one to read it.",
                        androidx.compose.foundation.layout.b_2.j(modifier, 20, 0.0F, 2), ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 438, 0, 131064);
                String str2 = (String) mutableState2.getValue();
                Object queryChange = composer.O();
                if (queryChange == emptyKey) {
                    queryChange = new StateUpdater(mutableState2, 8);
                    composer.j0(queryChange);
                }
                VisitScreens.SearchBar(str2, (p5.c_2) queryChange, "Search guides", androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 8, 1), composer,
                        3504, 0);
                Object listContent = composer.O();
                if (listContent == emptyKey) {
                    // Holds both the query and the selection, so list items can filter and choose.
                    // It is built once.
                    listContent = new ListBuilder(mutableState2, mutableState, 1);
                    composer.j0(listContent);
                }
                a.a_2.e(null, null, null, null, null, null, false, null, (p5.c_2) listContent, composer, 805306368, 511);
                composer.p(false);
            } else {
                composer.Z(1037978611);
                o1.r_2 detailModifier = androidx.compose.foundation.layout.b_2.h(o0.h_2.J(modifier, o0.h_2.F(composer)), 20);
                b0.r_2 detailPolicy = b0.p_2.a(b0.h_2.g(14), start, composer, 6);
                int hashCode3 = Long.hashCode(composer.T);
                c1.t1_2 locals3 = composer.l();
                o1.r_2 materialized3 = o1.a_2.c(composer, detailModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                c1.b_2.w(composer, detailPolicy, setMeasurePolicy);
                c1.b_2.w(composer, locals3, setLocals);
                if (composer.S || !q5.j_2.a(composer.O(), hashCode3)) {
                    c1.u_2.n(hashCode3, composer, hashCode3, setHash);
                }
                c1.b_2.w(composer, materialized3, setModifier);
                FaceIcons.faceIcon(guide.face, null, 90, composer, 384);
                String str3 = guide.title;
                x2.m0_2 textStyle = ((y0.s5_2) composer.j(typographyLocal)).e;
                Object guideHeadingSlot = composer.O();
                if (guideHeadingSlot == emptyKey) {
                    guideHeadingSlot = new a6.r_2(25);
                    composer.j0(guideHeadingSlot);
                }
                y0.o5.b(str3, u2.m_2.a(modifier, false, (p5.c_2) guideHeadingSlot), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                        65532);
                String summary = guide.summary;
                x2.m0_2 summaryStyle = ((y0.s5_2) composer.j(typographyLocal)).h;
                y0.o5.b(summary, null, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 384, 0, 65530);
                composer.Z(-1585474496);
                // Steps are drawn in list order, one row each.
                Iterator it = guide.steps.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    // Badges are 1-based: the first step shows "1".
                    int number = index + 1;
                    // index starts at 0 and grows by one per step, so this branch is reached only
                    // if it wraps past Integer.MAX_VALUE.
                    if (index < 0) {
                        s5.a_2.M();
                        throw null;
                    }
                    String str4 = (String) next;
                    b0.j1_2 stepPolicy = b0.h1_2.a(b0.h_2.g(12), o1.c_2.m, composer, 6);
                    int hashCode4 = Long.hashCode(composer.T);
                    c1.t1_2 locals4 = composer.l();
                    o1.r_2 materialized4 = o1.a_2.c(composer, modifier);
                    m2.j_2.c.getClass();
                    m2.h_2 nodeFactory2 = m2.i_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory2);
                    } else {
                        composer.m0();
                    }
                    c1.b_2.w(composer, stepPolicy, m2.i_2.f);
                    c1.b_2.w(composer, locals4, m2.i_2.e);
                    m2.g_2 setHash2 = m2.i_2.g;
                    if (composer.S || !q5.j_2.a(composer.O(), hashCode4)) {
                        c1.u_2.n(hashCode4, composer, hashCode4, setHash2);
                    }
                    c1.b_2.w(composer, materialized4, m2.i_2.d);
                    String valueOf = String.valueOf(number);
                    o1.r_2 badge = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.a_2.a(o0.p_2.p(androidx.compose.foundation.layout.c_2.k(modifier,
                            28), i0.e_2.a), ThemeColors.badgeBackground, v1.c0_2.a), 0.0F, 3, 0.0F, 0.0F, 13);
                    x2.m0_2 textStyle2 = ((y0.s5_2) composer.j(y0.t5_2.a)).m;
                    y0.o5.b(valueOf, badge, 0L, 0L, null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65020);
                    // The weight is the constant 1.0, so the check below never fails. The step
                    // text takes whatever row width is left after the badge.
                    float f = 1.0f;
                    if (!(f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero");
                    }
                    y0.o5.b(str4, new LayoutWeightElement(f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131068);
                    composer.p(true);
                    index = number;
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        c1.z1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new Disposable(back, i, 3);
        }
    }

    /**
     * One settings row: a title, an optional subtitle and an optional click handler. i2 bits mark
     * defaulted parameters: 2 for modifier, 4 for subtitle, 8 for color, 0x10 for onClick.
     * Defaults are a null subtitle, a null onClick and ThemeColors.primaryText.
     */
    public static final void SettingItem(String title, o1.r_2 modifier, String subtitle, long color, p5.a_2 onClick, c1.s_2 composer, int i, int i2) {
        composer.a0(93767063);
        // Each parameter owns a 3-bit field in dirty: modifier 0x70, subtitle 0x380, color 0x1c00,
        // onClick 0xe000. A defaulted parameter gets 0b11 in its field (0x30 for modifier). If the
        // caller has not set the field, it gets 0b10 when the composer check returns true and 0b01
        // otherwise (32 or 16 for modifier).
        int modifierDefault = i2 & 2;
        int dirty;
        if (modifierDefault != 0) {
            dirty = i | 0x30;
        } else if ((i & 0x30) == 0) {
            dirty = (composer.f(modifier) ? 32 : 16) | i;
        } else {
            dirty = i;
        }
        int subtitleDefault = i2 & 4;
        String subtitle2;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            subtitle2 = subtitle;
        } else if ((i & 0x180) == 0) {
            subtitle2 = subtitle;
            dirty |= composer.f(subtitle) ? 256 : 128;
        } else {
            subtitle2 = subtitle;
        }
        int colorDefault = i2 & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.e(color) ? 2048 : 1024;
        }
        int onClickDefault = i2 & 0x10;
        p5.a_2 onClick2;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            onClick2 = onClick;
        } else if ((i & 0x6000) == 0) {
            onClick2 = onClick;
            dirty |= composer.h(onClick) ? 16384 : 8192;
        } else {
            onClick2 = onClick;
        }
        o1.r_2 modifier2;
        // The second argument is false only when bit 0 is clear and every field's low bit is set:
        // 0x2 (title) + 0x10 + 0x80 + 0x400 + 0x2000 = 0x2492 = 9362. A single field at 0b10, such
        // as 0x4000 for onClick, makes it true. A defaulted 0b11 field also has its low bit set.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are applied only on this branch. The other branch keeps the raw arguments.
            if (modifierDefault != 0) {
                modifier2 = o1.o_2.a;
            } else {
                modifier2 = modifier;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (colorDefault != 0) {
                color = ThemeColors.primaryText;
            }
            if (onClickDefault != 0) {
                onClick2 = null;
            }
            o1.r_2 sized = androidx.compose.foundation.layout.c_2.g(modifier2.c(androidx.compose.foundation.layout.c_2.a), 56,
                    0.0F, 2);
            // The row is clickable only when onClick is given. With null, the row ignores taps.
            o1.r_2 padded = androidx.compose.foundation.layout.b_2.j(onClick2 != null
                    ? androidx.compose.foundation.a_2.d(sized, false, null, onClick2, 15) : sized, 16, 0.0F, 2);
            o1.i_2 verticalAlignment = o1.c_2.n;
            b0.j1_2 rowPolicy = b0.h1_2.a(b0.h_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            c1.t1_2 locals = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, padded);
            m2.j_2.c.getClass();
            m2.h_2 nodeFactory = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, rowPolicy, m2.i_2.f);
            c1.b_2.w(composer, locals, m2.i_2.e);
            m2.g_2 setHash = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), hashCode)) {
                c1.u_2.n(hashCode, composer, hashCode, setHash);
            }
            c1.b_2.w(composer, materialized, m2.i_2.d);
            float f = 1.0f;
            if (!(f > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty >> 3 & 0x380 moves color's field (0x1c00) into the third field of the text
            // call's flags.
            y0.o5.b(title, new LayoutWeightElement(f, true), color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((y0.s5_2) composer.j(y0.t5_2.a)).i, composer, 6 | dirty >> 3 & 0x380, 0, 65528);
            if (subtitle2 != null) {
                composer.Z(1470139290);
                // dirty >> 6 & 0xe moves subtitle's field (0x380) into the text call's first
                // field. 0x180 fills its color field.
                y0.o5.b(subtitle2, null, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0x180, 0,
                        131066);
            } else {
                composer.Z(-1680284889);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
            // On this branch modifier2 stays the raw argument, so the call stored below receives
            // what was passed in.
            modifier2 = modifier;
        }
        c1.z1_2 restartScope = composer.t();
        if (restartScope != null) {
            // The resolved values are stored together with the original i2, so defaulted
            // parameters are replaced with their defaults again on a later run.
            restartScope.d = new SettingItemRecompose(title, modifier2, subtitle2, color, onClick2, i, i2);
        }
    }

    /**
     * A settings group: an optional title, a card holding content, and an optional footer. i2 bit
     * 1 makes title null and bit 2 makes footer null. Callers here pass 384 (0x180, content field
     * only), 432 (plus the footer field 0x30) or 390 (plus the title field 6), depending on which
     * strings they give.
     */
    public static final void SettingsSection(String title, String footer, k1.e_2 content, c1.s_2 composer, int i, int i2) {
        composer.a0(-58610308);
        int titleDefault = i2 & 1;
        int dirty;
        String title2;
        if (titleDefault != 0) {
            dirty = i | 6;
            title2 = title;
        } else if ((i & 6) == 0) {
            title2 = title;
            dirty = i | (composer.f(title) ? 4 : 2);
        } else {
            title2 = title;
            dirty = i;
        }
        int footerDefault = i2 & 2;
        String footer2;
        if (footerDefault != 0) {
            dirty |= 0x30;
            footer2 = footer;
        } else if ((i & 0x30) == 0) {
            footer2 = footer;
            dirty |= composer.f(footer) ? 32 : 16;
        } else {
            footer2 = footer;
        }
        // The fields are title 0xe, footer 0x70 and content 0x380; the content field is taken from
        // i as given. 0x93 picks bit 0 and each field's low bit, and 146 = 0x92 = 0x2 + 0x10 +
        // 0x80.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            if (titleDefault != 0) {
                title2 = null;
            }
            if (footerDefault != 0) {
                footer2 = null;
            }
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            o1.r_2 sectionModifier = androidx.compose.foundation.layout.b_2.j(fillMaxWidth, 0.0F, 8, 1);
            b0.c_2 top = b0.h_2.c;
            o1.h_2 start = o1.c_2.p;
            b0.r_2 columnPolicy = b0.p_2.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            c1.t1_2 locals = composer.l();
            o1.r_2 materialized = o1.a_2.c(composer, sectionModifier);
            m2.j_2.c.getClass();
            m2.h_2 nodeFactory = m2.i_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            m2.g_2 setMeasurePolicy = m2.i_2.f;
            c1.b_2.w(composer, columnPolicy, setMeasurePolicy);
            m2.g_2 setLocals = m2.i_2.e;
            c1.b_2.w(composer, locals, setLocals);
            m2.g_2 setHash = m2.i_2.g;
            if (composer.S || !q5.j_2.a(composer.O(), hashCode)) {
                c1.u_2.n(hashCode, composer, hashCode, setHash);
            }
            m2.g_2 setModifier = m2.i_2.d;
            c1.b_2.w(composer, materialized, setModifier);
            o1.o_2 modifier = o1.o_2.a;
            // The title row is drawn for any non-null title, so an empty string still draws an
            // empty row.
            if (title2 != null) {
                composer.Z(-517496715);
                o1.r_2 titlePadding = androidx.compose.foundation.layout.b_2.i(modifier, 20, 6);
                Object headingSlot = composer.O();
                if (headingSlot == c1.n_2.a) {
                    headingSlot = new a6.r_2(23);
                    composer.j0(headingSlot);
                }
                o1.r_2 titleModifier = u2.m_2.a(titlePadding, false, (p5.c_2) headingSlot);
                x2.m0_2 titleStyle = ((y0.s5_2) composer.j(y0.t5_2.a)).i;
                // dirty & 0xe passes the title's field unchanged to the text call.
                y0.o5.b(title2, titleModifier, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x180, 0, 65528);
                composer.p(false);
            } else {
                composer.Z(-526504912);
                composer.p(false);
            }
            o1.r_2 cardModifier = androidx.compose.foundation.a_2.a(o0.p_2.p(androidx.compose.foundation.layout.b_2.j(fillMaxWidth, 16,
                    0.0F, 2), ((y0.x4_2) composer.j(y0.y4_2.a)).c), ThemeColors.cardBackground, v1.c0_2.a);
            b0.r_2 cardPolicy = b0.p_2.a(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            c1.t1_2 locals2 = composer.l();
            o1.r_2 materialized2 = o1.a_2.c(composer, cardModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            c1.b_2.w(composer, cardPolicy, setMeasurePolicy);
            c1.b_2.w(composer, locals2, setLocals);
            if (composer.S || !q5.j_2.a(composer.O(), hashCode2)) {
                c1.u_2.n(hashCode2, composer, hashCode2, setHash);
            }
            c1.b_2.w(composer, materialized2, setModifier);
            // content is drawn inside the card, between the title and the footer.
            content.d(composer, 6);
            composer.p(true);
            if (footer2 != null) {
                composer.Z(-517183987);
                o1.r_2 footerPadding = androidx.compose.foundation.layout.b_2.i(modifier, 24, 6);
                x2.m0_2 footerStyle = ((y0.s5_2) composer.j(y0.t5_2.a)).l;
                // dirty >> 3 & 0xe moves footer's field (0x70) into the text call's first field.
                y0.o5.b(footer2, footerPadding, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, dirty >> 3 & 0xe | 0x1b0, 0,
                        65528);
            } else {
                composer.Z(-526504912);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        c1.z1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new SettingsSectionRecompose(title2, footer2, content, i, i2, 0);
        }
    }

    /**
     * The settings page: its sections, then whichever sign-out, delete, pending-action or signing
     * dialog the state asks for. The body sits in a try so that the checked exception
     * getPackageInfo can throw passes through rethrow without being declared.
     */
    public static final void SettingsScreen(p5.a_2 openGuides, p5.a_2 sendFirst, c1.s_2 composer, int i) {
        try {
            q5.j_2.e(openGuides, "openGuides");
            q5.j_2.e(sendFirst, "sendFirst");
            composer.a0(-1764689765);
            // 0x13 picks bit 0 and the low bits of the two callback fields (0x2 and 0x10); 18 is
            // 0x12.
            if (composer.R(i & 1, (i & 0x13) != 18)) {
                SunnyApp instance = SunnyApp.instance;
                SunnyApp app = AppHelpers.getApp();
                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                Object scopeSlot = composer.O();
                c1.z0_2 emptyKey = c1.n_2.a;
                if (scopeSlot == emptyKey) {
                    scopeSlot = c1.b_2.k(composer);
                    composer.j0(scopeSlot);
                }
                a6.x_2 scope = (a6.x_2) scopeSlot;
                Object accountSlot = composer.O();
                if (accountSlot == emptyKey) {
                    accountSlot = c1.b_2.s(null);
                    composer.j0(accountSlot);
                }
                c1.e1_2 accountState = (c1.e1_2) accountSlot;
                Object templatesSlot = composer.O();
                if (templatesSlot == emptyKey) {
                    templatesSlot = c1.b_2.s(d5.t_2.d);
                    composer.j0(templatesSlot);
                }
                c1.e1_2 templatesState = (c1.e1_2) templatesSlot;
                Object signingSlot = composer.O();
                if (signingSlot == emptyKey) {
                    // The stored flag is read only when the slot is created. After that, the state
                    // is the copy the screen shows, and later changes to the stored flag are not
                    // read again here.
                    signingSlot = c1.b_2.s(((SharedPreferences) app.getPrefs().preferences).getBoolean("signing", false));
                    composer.j0(signingSlot);
                }
                c1.e1_2 signingState = (c1.e1_2) signingSlot;
                Object appLockSlot = composer.O();
                if (appLockSlot == emptyKey) {
                    appLockSlot = c1.b_2.s(((SharedPreferences) AppHelpers.getApp().getPrefs().preferences).getBoolean("appLock", false));
                    composer.j0(appLockSlot);
                }
                c1.e1_2 appLockState = (c1.e1_2) appLockSlot;
                Object lastTemplateSlot = composer.O();
                if (lastTemplateSlot == emptyKey) {
                    // getString can still return null for a stored null. The check keeps the state
                    // a non-null string, empty when no template was chosen.
                    String lastTemplateId = ((SharedPreferences) app.getPrefs().preferences).getString("lastTemplateId", "");
                    lastTemplateSlot = c1.b_2.s(lastTemplateId == null ? "" : lastTemplateId);
                    composer.j0(lastTemplateSlot);
                }
                c1.e1_2 lastTemplateState = (c1.e1_2) lastTemplateSlot;
                Object templateMenuSlot = composer.O();
                if (templateMenuSlot == emptyKey) {
                    templateMenuSlot = c1.b_2.s(Boolean.FALSE);
                    composer.j0(templateMenuSlot);
                }
                c1.e1_2 templateMenuState = (c1.e1_2) templateMenuSlot;
                Object accountActionSlot = composer.O();
                if (accountActionSlot == emptyKey) {
                    accountActionSlot = c1.b_2.s(null);
                    composer.j0(accountActionSlot);
                }
                c1.e1_2 accountActionState = (c1.e1_2) accountActionSlot;
                Object pendingActionSlot = composer.O();
                if (pendingActionSlot == emptyKey) {
                    pendingActionSlot = c1.b_2.s(null);
                    composer.j0(pendingActionSlot);
                }
                c1.e1_2 pendingActionState = (c1.e1_2) pendingActionSlot;
                Object deleteErrorSlot = composer.O();
                if (deleteErrorSlot == emptyKey) {
                    deleteErrorSlot = c1.b_2.s(null);
                    composer.j0(deleteErrorSlot);
                }
                c1.e1_2 deleteErrorState = (c1.e1_2) deleteErrorSlot;
                Object signingDialogSlot = composer.O();
                if (signingDialogSlot == emptyKey) {
                    signingDialogSlot = c1.b_2.s(Boolean.FALSE);
                    composer.j0(signingDialogSlot);
                }
                c1.e1_2 signingDialogState = (c1.e1_2) signingDialogSlot;
                // Not kept in a slot; it is taken from the outbox on every pass.
                c1.e1_2 outboxState = c1.b_2.j((d6.c0_2) app.getOutbox().pending, composer);
                Object versionSlot = composer.O();
                if (versionSlot == emptyKey) {
                    // Looked up once per slot, and formatted as "<versionName>
                    // (<longVersionCode>)". A null versionName shows as "null" through string
                    // concatenation. NameNotFoundException from this call reaches the catch below.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionSlot = packageInfo.versionName + " (" + packageInfo.getLongVersionCode() + ")";
                    composer.j0(versionSlot);
                }
                String version = (String) versionSlot;
                Object appLockAvailableSlot = composer.O();
                if (appLockAvailableSlot == emptyKey) {
                    q5.j_2.e(context, "context");
                    // Checked once per slot. The result decides whether the app lock section is
                    // drawn at all.
                    appLockAvailableSlot = AppHelpers.canUseAppLock(context);
                    composer.j0(appLockAvailableSlot);
                }
                boolean appLockAvailable = (Boolean) appLockAvailableSlot;
                boolean appChanged = composer.h(app);
                Object loadSlot = composer.O();
                // Rebuilt whenever app differs from the last pass, because the loader holds app.
                if (appChanged || loadSlot == emptyKey) {
                    loadSlot = new TemplateLoader(app, accountState, templatesState, signingState, null, 1);
                    composer.j0(loadSlot);
                }
                p5.e_2 load = (p5.e_2) loadSlot;
                c1.b_2.e(composer, c5.l_2.a, load);
                Object confirmTextSlot = composer.O();
                if (confirmTextSlot == emptyKey) {
                    confirmTextSlot = c1.b_2.s("");
                    composer.j0(confirmTextSlot);
                }
                c1.e1_2 confirmTextState = (c1.e1_2) confirmTextSlot;
                Object deletingSlot = composer.O();
                if (deletingSlot == emptyKey) {
                    deletingSlot = c1.b_2.s(Boolean.FALSE);
                    composer.j0(deletingSlot);
                }
                c1.e1_2 deletingState = (c1.e1_2) deletingSlot;
                o1.r_2 screenModifier = androidx.compose.foundation.layout.b_2.l(o0.h_2.J(androidx.compose.foundation.layout.c_2.b,
                        o0.h_2.F(composer)), 0.0F, 0.0F, 0.0F, 24, 7);
                b0.r_2 columnPolicy = b0.p_2.a(b0.h_2.c, o1.c_2.p, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                c1.t1_2 locals = composer.l();
                o1.r_2 materialized = o1.a_2.c(composer, screenModifier);
                m2.j_2.c.getClass();
                m2.h_2 nodeFactory = m2.i_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                c1.b_2.w(composer, columnPolicy, m2.i_2.f);
                c1.b_2.w(composer, locals, m2.i_2.e);
                m2.g_2 setHash = m2.i_2.g;
                if (composer.S || !q5.j_2.a(composer.O(), hashCode)) {
                    c1.u_2.n(hashCode, composer, hashCode, setHash);
                }
                c1.b_2.w(composer, materialized, m2.i_2.d);
                VisitScreens.Section("Settings", null, null, composer, 6, 6);
                SettingsSection(null, null, k1.j_2.d(717022957, new ScreenContentLambda(accountState, 2), composer), composer, 384, 3);
                SettingsSection(null, "Add more note layouts at notes.example/app/templates.",
                        k1.j_2.d(464419862, new ScreenContent2(templatesState, lastTemplateState, templateMenuState, app, 1), composer), composer, 432, 1);
                // The footer text follows the current value of the signing flag.
                SettingsSection(null, ((Boolean) signingState.getValue()).booleanValue()
                        ? "Sign each note with your fingerprint, face or screen lock; signed notes are locked."
                        : "Copy each note into your records system and sign it there. Turn this on to sign in Sunnychart instead.",
                        k1.j_2.d(332096117, new ScreenContent2(scope, app, signingState, signingDialogState), composer), composer, 384, 1);
                // When app lock is unavailable, the section is left out entirely.
                if (appLockAvailable) {
                    composer.Z(230124055);
                    SettingsSection(null, "Asks for your fingerprint, face or screen lock when you open Sunnychart or come back after two minutes.",
                            k1.j_2.d(-1146790286, new ComposeLambda(4, context, appLockState), composer), composer, 432, 1);
                } else {
                    composer.Z(-1470868259);
                }
                composer.p(false);
                SettingsSection(null, "We read every message. Please leave patient details out of emails.",
                        k1.j_2.d(199772372, new ScreenContent(openGuides, context, version, 2), composer), composer, 432, 1);
                SettingsSection("About", null, k1.j_2.d(67448627, new ComposeLambda(5, context, version), composer), composer, 390, 2);
                SettingsSection(null, null, k1.j_2.d(-64875118, new AccountActionsLambda(outboxState, pendingActionState, accountActionState, 0), composer), composer, 384,
                        3);
                SettingsSection(null, "Deletes your login, your patients and every note you haven't signed. Signed notes stay as clinical records.",
                        k1.j_2.d(-197198863, new AccountActionsLambda(outboxState, pendingActionState, accountActionState, 1), composer), composer, 432, 1);
                composer.p(true);
                // accountActionState holds a single value, so the sign-out and delete dialogs are
                // never shown together.
                if ((AccountAction) accountActionState.getValue() == AccountAction.SignOut) {
                    composer.Z(645436657);
                    Object dismissSlot = composer.O();
                    if (dismissSlot == emptyKey) {
                        dismissSlot = new FlagResetAction(accountActionState, 19);
                        composer.j0(dismissSlot);
                    }
                    y0.b4_2.a((p5.a_2) dismissSlot, k1.j_2.d(-1199053080, new SignOutContent(scope, app, accountActionState, 1), composer), null,
                            k1.j_2.d(-337219478, new ScreenContentLambda(accountActionState, 3), composer), AppHelpers.signOutDialogTitle, AppHelpers.TextStyleDefault, null, 0L, 0L, 0L, 0L, 0.0F,
                            null, composer, 1772598, 16276);
                } else {
                    composer.Z(-1483141977);
                }
                composer.p(false);
                if ((AccountAction) accountActionState.getValue() == AccountAction.Delete) {
                    composer.Z(645454782);
                    Object dismissSlot = composer.O();
                    if (dismissSlot == emptyKey) {
                        dismissSlot = new MultiStepAction(deletingState, accountActionState, confirmTextState, deleteErrorState);
                        composer.j0(dismissSlot);
                    }
                    p5.a_2 dismiss = (p5.a_2) dismissSlot;
                    // Built on every pass rather than kept in a slot.
                    ConfirmDeleteContent confirmDelete = new ConfirmDeleteContent(scope, deletingState, deleteErrorState, app, confirmTextState, accountActionState);
                    y0.b4_2.a(dismiss, k1.j_2.d(-1860054703, confirmDelete, composer), null,
                            k1.j_2.d(1728315987, new ScreenContent2(accountActionState, confirmTextState, deleteErrorState, deletingState, 0), composer), AppHelpers.deleteDialogTitle,
                            k1.j_2.d(-1479062570, new ComposeLambda(confirmTextState, deleteErrorState), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                            1772598, 16276);
                } else {
                    composer.Z(-1483141977);
                }
                composer.p(false);
                AccountAction pendingAction = (AccountAction) pendingActionState.getValue();
                // Shown for any non-null pending action, whichever of the two dialogs above is
                // open.
                if (pendingAction == null) {
                    composer.Z(-1464296117);
                } else {
                    composer.Z(-1464296116);
                    Object dismissSlot = composer.O();
                    if (dismissSlot == emptyKey) {
                        dismissSlot = new FlagResetAction(pendingActionState, 17);
                        composer.j0(dismissSlot);
                    }
                    y0.b4_2.a((p5.a_2) dismissSlot, k1.j_2.d(-227629516, new ActionButtonContent(sendFirst, pendingActionState, 1), composer), null,
                            k1.j_2.d(-1635355466, new PendingActionContent(scope, pendingAction, pendingActionState, accountActionState, app), composer),
                            k1.j_2.d(1251885880, new UnsentWarningLambda(outboxState, 1), composer), null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                            199734, 16340);
                }
                composer.p(false);
                if ((Boolean) signingDialogState.getValue()) {
                    composer.Z(645524925);
                    Object dismissSlot = composer.O();
                    if (dismissSlot == emptyKey) {
                        dismissSlot = new FlagResetAction(signingDialogState, 18);
                        composer.j0(dismissSlot);
                    }
                    y0.b4_2.a((p5.a_2) dismissSlot, k1.j_2.d(1906546992, new ScreenContentLambda(signingDialogState, 1), composer), null, null, AppHelpers.TextStyleTitle, AppHelpers.TextStyleBody,
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 16284);
                } else {
                    composer.Z(-1483141977);
                }
                composer.p(false);
            } else {
                composer.U();
            }
            c1.z1_2 restartScope = composer.t();
            if (restartScope != null) {
                restartScope.d = new ComposeLambda(i, 3, openGuides, sendFirst);
            }
        } catch (Throwable th) {
            // Throws exactly what was caught, so callers see the original exception type.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the caught throwable is thrown as
        // it is. The RuntimeException return type lets callers write throw rethrow(th), which ends
        // the path for the compiler.
        throw (T) thrown;
    }
}
