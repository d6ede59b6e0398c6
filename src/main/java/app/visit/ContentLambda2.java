/*
 * Emits one of 29 numbered Compose content blocks (0 to 28), picked by the variant number fixed at
 * construction; any other number gets the same "Details" label as 28. The caller runs invoke with
 * a scope that is never read, the current Composer and an Integer of change flags. Each branch
 * either emits its content through ComposeCalls or, when the flags and composer allow it, jumps to
 * the end of its group. Most branches emit a single Text, some coloured with ThemeColors.danger or
 * ThemeColors.mutedText. Variants 4, 23 and 26 build layout nodes by hand with a start,
 * create-or-reuse, set and end sequence on the composer. Variant 25 keeps a semantics block in the
 * composer's remembered slots.
 */
package app.visit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.coroutine.ResultMapper;
import com.zalravio.sunnychart.R;

import java.util.ArrayList;

/**
 * Implements the raw Function3 type, so nothing checks the argument types at compile time and
 * invoke casts them itself. Each instance renders only one block, because variant never changes
 * after construction.
 */
final public class ContentLambda2 implements Function3 {
    // Selects which button or list-item content this instance renders
    public final int variant;

    /**
     * Any int is accepted without checks. A negative value or one above 28 does not fail here;
     * invoke sends it to the default branch, which shows "Details".
     */
    public ContentLambda2(int variant) {
        this.variant = variant;
    }

    /**
     * scope is never read in any branch. Every branch returns Unit.INSTANCE. composerArg must be a
     * Composer, otherwise a ClassCastException is thrown. changedArg must be a non-null Integer,
     * otherwise the cast or unboxing throws.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Declared once outside the switch so that every case can assign them. Each branch still
        // performs its own casts, so a bad argument fails only when invoke runs, not at
        // construction.
        Composer composer;
        int changed;
        // Dispatches purely on variant. Several numbers give identical output: 1 and 21 show "Sign
        // out", 2 and 19 show "Send first", 9, 18 and 22 show "Cancel", and 28 and the default
        // show "Details".
        switch (this.variant) {
            // Plain label block: one Text that passes only its string, with every other argument
            // left at 0L, null, 0 or false.
            case 0:
                composer = (Composer) composerArg;
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 and 48 give false, while 0 and 17 give true. getSkipping() is
                // checked separately.
                changed = (Integer) changedArg;
                // Skips recomposition when the inputs are unchanged
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Every Text call in this class that passes only the string uses the pair 6
                    // and 131070 as its last two numeric arguments. Keep that pairing if another
                    // call is written in the same shape.
                    ComposeCalls.Text("Finish visit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // No content is emitted on this path. The composer keeps what an earlier pass
                    // emitted for this group, so the label still shows without being rebuilt.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same shape as case 0, but the label is coloured with ThemeColors.danger.
            case 1:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // 390 is 6 plus 384, and 131066 is 131070 with bit 2 (value 4) cleared. This
                    // pair appears on each Text here that passes a colour in the third position
                    // and no modifier.
                    ComposeCalls.Text("Sign out", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Produces the same output as case 19.
            case 2:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Send first", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Danger-coloured label, built with the same colour, flags and mask as case 1.
            case 3:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Sign out anyway", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The only branch with nested nodes: a row node that holds a round badge node and then
            // a Text. The start and end calls must nest exactly, badge inside row.
            case 4: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Row holding the mic badge and the label
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Spacing 10 between the badge and the label, with the alignment
                    // CenterVertically that case 26 also uses.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10), verticalAlignment, composer, 54);
                    // Read before startReusableNode, so the value belongs to the current group
                    // position and not to the node that is about to open.
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // The row takes the bare Modifier.Companion, so it has no padding or size of
                    // its own. Its spacing comes only from rowPolicy.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    // Kept in a local because the badge box below creates its node with the same
                    // factory.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This startReusableNode() is matched by the second endNode() at the end of
                    // this branch. The badge's startReusableNode() below is matched by the first
                    // endNode().
                    composer.startReusableNode();
                    // On the first composition of this position (getInserting() true) a new node
                    // is built from the factory. On later passes useNode() reuses the node that
                    // already sits in that slot.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure-policy, locals, hash and modifier setters are fetched once here
                    // and then reused for the badge box. Both nodes are ComposeUiNodes, so the
                    // same setters fit.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet(composer, rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet(composer, rowLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash setter runs only when composer.getInserting() is true or the value
                    // from composer.rememberedValue() differs from rowHash, so an unchanged hash is
                    // not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                        composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
                    }
                    // The modifier is applied after the policy, locals and hash, the same order
                    // that the badge and cases 23 and 26 use.
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet(composer, rowModifier, setModifier);
                    // Round badge behind the mic icon
                    Modifier badgeModifier = ComposeCalls.background(ClipKt.clip(ComposeCalls.size(Modifier.Companion, 30), RoundedCornerShapeKt.getCircleShape()), ThemeColors.iconCircle, ComposeCalls.RectangleShape);
                    // badgeModifier is sized to 30 and then clipped to a circle, so the background
                    // painted after the clip, even with a rectangle shape, shows as a 30 by 30
                    // disc. The box policy centres its child, and false leaves the minimum
                    // constraints unpropagated.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    // Materialized before startReusableNode, in the same order the row uses, so
                    // the composer reads the badge's position first.
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    // Opens a second node while the row node is still open, which makes the badge
                    // the row's first child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.updaterSet(composer, boxPolicy, setPolicy);
                    ComposeCalls.updaterSet(composer, boxLocals, setLocals);
                    // The same guard as the row's. On a first pass getInserting() is true, so the
                    // hash is always written then. On later passes it is written only if the
                    // stored Integer differs.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                        composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
                    }
                    ComposeCalls.updaterSet(composer, boxModifier, setModifier);
                    // The ic_mic drawable is drawn at 18 inside the 30 badge. Centred by the box
                    // policy, that leaves 6 on each side, since (30 − 18) / 2 = 6.
                    ComposeCalls.Icon(ComposeCalls.painterResource(R.drawable.ic_mic, composer), null, ComposeCalls.size(Modifier.Companion, 18), 0L, composer, 432, 8);
                    // Matches the badge's startReusableNode(). The icon must come before this call
                    // to end up inside the badge.
                    composer.endNode();
                    // Emitted after the badge has closed and before the row closes, so the Text is
                    // the row's second child, 10 to the right of the badge because of
                    // spacedBy(10).
                    ComposeCalls.Text("Start a visit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    // Closes the row. If this call were dropped, the nodes that follow would stay
                    // nested inside this row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Danger-coloured label with the same arguments as case 1 apart from the string.
            case 5:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Discard recording", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Muted hint text that also passes a modifier, unlike the plain labels.
            case 6: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    long mutedColor = ThemeColors.mutedText;
                    // The colour is read into mutedColor first and passed third. Here 438 is 390
                    // plus 48, and 131064 is 131066 with bit 1 (value 2) also cleared. This pair
                    // appears where both the modifier and the colour are given.
                    ComposeCalls.Text("No patients yet. Add your first patient to start.", ComposeCalls.padding(Modifier.Companion, 0.0f, 12, 1), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 438, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Plain label with the same call shape as case 0.
            case 7:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Keep recording", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Plain label with the same call shape as case 0.
            case 8:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Add patient", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the same "Cancel" text as cases 18 and 22.
            case 9:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Plain label with the same call shape as case 0.
            case 10:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Back to visits", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Plain label with the same call shape as case 0.
            case 11:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Open Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Emits an icon, a spacer and a label as three siblings. No node is opened here, so
            // their placement depends entirely on whatever layout is running this content.
            case 12: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Email icon is built once and cached
                    ImageVector emailIcon = EmailKt.getEmail(Icons.Filled.INSTANCE);
                    // The icon is sized to 18. Its call passes 432 and 8, the same pair as the mic
                    // icon in case 4, which also has a size modifier.
                    ComposeCalls.Icon(emailIcon, null, ComposeCalls.size(Modifier.Companion, 18), 0L, composer, 432, 8);
                    // An 8 by 8 gap. It separates the icon and the text only if the surrounding
                    // layout places children side by side.
                    ComposeCalls.Spacer(composer, ComposeCalls.size(Modifier.Companion, 8));
                    ComposeCalls.Text("Email me the consent form", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Plain label with the same call shape as case 0.
            case 13:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Switch mic", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Plain label with the same call shape as case 0.
            case 14:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Resume", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Danger-coloured label with the same arguments as case 1 apart from the string.
            case 15:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Discard", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same icon, spacer and text pattern as case 12, again without a wrapping node.
            case 16:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // The third argument, the modifier, is null here. The mask is 12, which is 8
                    // plus 4 (bit 2), while the icon calls that pass a size modifier use 8. The
                    // flags are 48 instead of 432.
                    ComposeCalls.Icon(ComposeCalls.PersonIcon(), null, null, 0L, composer, 48, 12);
                    ComposeCalls.Spacer(composer, ComposeCalls.size(Modifier.Companion, 8));
                    ComposeCalls.Text("New patient", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Danger-coloured label with the same arguments as case 1 apart from the string.
            case 17:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Delete account", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the same "Cancel" text as cases 9 and 22.
            case 18:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Produces the same output as case 2.
            case 19:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Send first", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Plain label with the same call shape as case 0.
            case 20:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Produces the same output as case 1.
            case 21:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Sign out", null, ThemeColors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the same "Cancel" text as cases 9 and 18.
            case 22:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A single box node with no text: an accent-coloured circular progress indicator
            // centred in a full-width area padded by 48.
            case 23: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Box with a centered progress indicator
                    Modifier paddedModifier = ComposeCalls.padding(ComposeCalls.FillMaxWidth, 48);
                    // Center alignment places the indicator in the middle of the padded width.
                    // Only one child is emitted, so nothing competes for that position.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Same create-or-reuse step as the row in case 4. Here there is only one level
                    // of nesting, so a single endNode closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.updaterSet(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Writes the hash on insertion, or when the stored Integer no longer equals
                    // boxHash, in the same way as case 4.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                        composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
                    }
                    ComposeCalls.updaterSet(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
                    // Only the second argument, the colour, is set to a non-default value here.
                    // The mask is 29, which is 16 + 8 + 4 + 1, so bit 1 (value 2) is the one left
                    // clear.
                    ComposeCalls.CircularProgressIndicator(null, ThemeColors.accent, 0.0f, 0L, 0, composer, 48, 29);
                    // Matches the startReusableNode() above. The indicator must come before it to
                    // stay inside the box.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Plain label with the same call shape as case 0.
            case 24:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // A "Visits" heading that carries a semantics modifier and the theme's titleSmall
            // style, drawn in the muted colour.
            case 25: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Builds the padding first so that the semantics block wraps the padded
                    // modifier.
                    Modifier paddedModifier = ComposeCalls.padding(Modifier.Companion, 20, 8, 0.0f, 2, 4);
                    // Semantics block is remembered across recompositions
                    Object semanticsBlock = composer.rememberedValue();
                    // Composer.Companion.getEmpty() marks an empty slot. Only then is a new
                    // ResultMapper(10) created, so later passes reuse the stored one.
                    if (semanticsBlock == Composer.Companion.getEmpty()) {
                        // The block is stored through a Function1 cast, so ResultMapper must
                        // implement Function1. Otherwise the cast in the semantics call throws.
                        semanticsBlock = new ResultMapper(10);
                        // Without this store, every pass would find getEmpty() again and create a
                        // new ResultMapper.
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    // The false argument leaves mergeDescendants off, so this node's semantics are
                    // not merged with those of its children.
                    Modifier headingModifier = SemanticsModifierKt.semantics(paddedModifier, false, (Function1) semanticsBlock);
                    // The style is read from composer.consume(TypographyKt.getLocalTypography()) on
                    // every pass rather than cached, so it follows whatever that lookup returns at
                    // the time.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    // This call passes a modifier, a colour and a style. The mask 65528 is 131064
                    // with bit 16 (value 65536) cleared, and the style argument is the one extra
                    // value compared with case 6.
                    ComposeCalls.Text("Visits", headingModifier, ThemeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // A row with 20 padding that holds the idle face icon and a muted "No visits yet."
            // text, with 12 between them.
            case 26: {
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Empty-state row: idle face and hint text
                    Modifier paddedModifier = ComposeCalls.padding(Modifier.Companion, 20);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // The gap is 12, against 10 in case 4, and both rows centre their children
                    // vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), alignment, composer, 54);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Same node protocol as cases 4 and 23: start, create or reuse, set the four
                    // properties, emit the children, then end.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.updaterSet(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Writes the hash on insertion, or when the stored Integer differs from
                    // rowHash, in the same way as case 4.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                        composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
                    }
                    ComposeCalls.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    // The face comes before the text, so it appears before it in the row.
                    PanelUiKt.faceIcon("idle", null, 44, composer, 390);
                    // Muted label with the same colour, flags and mask as the other single-colour
                    // Text calls.
                    ComposeCalls.Text("No visits yet.", null, ThemeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                    // Matches the row's startReusableNode(). Both children must be emitted
                    // before it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Plain label with the same call shape as case 0.
            case 27:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Send now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Has the same output as the default branch.
            case 28:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Details", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for any variant outside 0 to 28, including negative numbers. It renders
            // exactly what case 28 renders.
            default:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeCalls.Text("Details", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
