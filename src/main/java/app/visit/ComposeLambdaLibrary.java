// Library code (Compose internals (slot table, lazy layout, text field, transitions, focus, scrolling)) that R8 merged into ComposeLambda. ComposeLambda uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit;

import android.graphics.drawable.Drawable;
import anim.TransitionHost;
import anim.TransitionState;
import app.coroutine.CoroutineScope;
import collection.ObjectVector;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import constraints.Constraints;
import contextmenu.ContextMenuScope;
import errors.Preconditions;
import fields.KeyboardSettings;
import fields.TextLayouts;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import gestures.ScrollHolder;
import icons.DrawablePainterHost;
import icons.IconHosts;
import icons.IconVectors;
import intrinsics.FloatRef;
import intrinsics.Intrinsics;
import lang.Unit;
import layout.Arrangements;
import app.dispatch.ColumnMeasure;
import layout.Columns;
import app.dispatch.RowMeasure;
import layout.Rows;
import layout.SharedLambda;
import lazy.LazyItemContent;
import lazy.LazyMeasurePolicy;
import lazy.LazyMeasureScope;
import material.Components;
import material.Icons;
import material.Surfaces;
import material.TextFields;
import material.Texts;
import material.Typography;
import material.TypographyLocals;
import menus.MenuState;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerValues;
import runtime.EmptyMarker;
import runtime.Groups;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.NodeLifecycleCallback;
import runtime.RecomposeScopeImpl;
import runtime.RememberHolder;
import runtime.ReusableMarker;
import runtime.SlotWriter;
import runtime.SlotWriters;
import runtime.State;
import scroll.ScrollableState;
import semantics.Role;
import shapes.CornerShape;
import subcompose.SubcomposeScope;
import text.AnnotatedString;
import text.TextRange;
import text.TextRanges;
import textfield.ContextMenus;
import textfield.SelectionManager;
import textfield.TextFieldScope;
import textinput.OffsetMapping;
import textinput.PasswordMask;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Routes each call by a case index to one of several bodies that take the same four untyped
 * arguments (first, second, obj, obj2) and return Unit.INSTANCE. Most cases read obj as a Composer
 * and obj2 as a changed-flags int, then either draw content or forward to another composable with
 * fixed flags. Case 9 instead takes a manager, a SlotWriter, a slot index and the slot's value,
 * and decides how that value leaves the slot table. Case 15 builds a text-field context menu from
 * the selection manager's state.
 */
final class ComposeLambdaLibrary {
            case 0: {
                PanelState panelState = (PanelState) first;
                MutableState state = (MutableState) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The second argument is true unless the low two bits of changed are exactly 2,
                // e.g. changed = 6 gives 6 & 3 = 2, so false is passed; when shouldExecute returns
                // false the whole body is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The two branches open groups with different keys, so the composer can tell
                    // which one ran last time when panelState switches between null and non-null.
                    if (panelState == null) {
                        composer.startGroup(-826310780);
                        // The surface is only drawn while there is no panel state, and its content
                        // lambda is remembered under a fixed key so the same instance is reused
                        // across recompositions.
                        Surfaces.surface(null, AppColors.background, 0L, 0.0F, null,
                                ComposableLambdas.rememberLambda(472426149, new ContentLambda(state, 1), composer),
                                composer, 196656);
                    } else {
                        composer.startGroup(143029407);
                    }
                    // This single endGroup closes whichever group was opened above, keeping starts
                    // and ends balanced in both branches.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

                /**
                 * The incoming changed value is not used here, and a fixed flag value is passed on
                 * instead.
                 */
                VisitScreens.visitDetails(firstCallback, secondCallback, composer,
                        ComposeHelpers.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            case 9: {
                PatientSyncManager manager = (PatientSyncManager) first;
                SlotWriter writer = (SlotWriter) second;
                int slot = (Integer) obj;
                // The slot value's type decides its handling: lifecycle callbacks are queued on
                // the manager's pending vector without touching the slot.
                if (obj2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) obj2;
                    ((ObjectVector) manager.pending).add(callback);
                } else if (obj2 instanceof RememberHolder) {
                    RememberHolder holder = (RememberHolder) obj2;
                    // Values wrapped around a reusable marker stay in their slot, and any other
                    // remembered holder is removed from the slot and then recorded with the
                    // manager.
                    if (!(holder.wrapped instanceof ReusableMarker)) {
                        SlotWriters.removeSlot(writer, slot, obj2);
                        manager.record(holder);
                    }
                } else if (obj2 instanceof RecomposeScopeImpl) {
                    // A recompose scope is taken out of its slot before release is called on it.
                    SlotWriters.removeSlot(writer, slot, obj2);
                    ((RecomposeScopeImpl) obj2).release();
                }

            case 12: {
                TextFieldScope scope = (TextFieldScope) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed argument is only cast, and fixed flags are passed on in its place,
                // the same pattern cases 13, 14 and the default case follow.
                TextLayouts.provide(scope, content, composer, ComposeHelpers.updateChangedFlags(49));
                return Unit.INSTANCE;

            case 13: {
                MenuState menuState = (MenuState) first;
                CornerShape shape = (CornerShape) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                IconHosts.host(menuState, shape, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                DrawablePainterHost host = (DrawablePainterHost) first;
                Drawable drawable = (Drawable) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                host.draw(drawable, composer, ComposeHelpers.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 15: {
                SelectionManager manager = (SelectionManager) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                ContextMenuScope menuScope = (ContextMenuScope) obj;
                Context context = (Context) obj2;
                // editable decides which menu items ContextMenus.build receives as usable.
                boolean editable = (Boolean) manager.editable.getValue();
                AnnotatedString annotatedText = manager.annotatedText();
                // text is null when the manager has no annotated text.
                String text = annotatedText != null ? annotatedText.text : null;
                TextRange selectedRange = manager.selectedRange;
                TextRange transformedRange;
                if (selectedRange != null) {
                    // The range packs the start in the high 32 bits and the end in the low 32
                    // bits, e.g. (3 << 32) | 7 means start 3 and end 7, and each end is mapped
                    // separately before repacking.
                    long packed = selectedRange.packed;
                    OffsetMapping offsetMapping = manager.offsetMapping;
                    // Maps both ends of the packed range through the offset mapping.
                    long transformed = TextRanges.pack(offsetMapping.originalToTransformed((int) (packed >> 32)),
                            offsetMapping.originalToTransformed((int) (packed & 0xffffffffL)));
                    transformedRange = new TextRange(transformed);
                } else {
                    // With no selection the menu gets a null range instead of a mapped one.
                    transformedRange = null;
                }
                // The trailing lambda carries the manager, coroutine scope and context under case
                // index 13, so menu actions can reach them later.
                ContextMenus.build(menuScope, context, editable, text, transformedRange, manager.toolbarState,
                        new MenuLambda(manager, coroutineScope, context, 13));
                return Unit.INSTANCE;
            }
            // Any index without its own case lands here and is treated as a transition host
            // drawing content for the given state.
            default: {
                TransitionHost host = (TransitionHost) first;
                TransitionState state = (TransitionState) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                host.content(state, composer, ComposeHelpers.updateChangedFlags(1));

    }
}

}
