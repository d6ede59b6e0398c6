/*
 * Composes one row of a lazy list of patients. invoke takes the item index, looks up the Patient,
 * and lays out an avatar, the name, and a check icon when the patient's id equals selectedKey. A
 * tap reaches onItemClick through a remembered lambda, and the row's semantics come from a second
 * remembered lambda built from the item and key. The row is emitted as a reusable layout node
 * between startReusableNode and endNode, inside a replace group.
 */
package app.visit;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

public final class ForecastRowContent implements Function4 {
	public final ArrayList items;
	public final Function1 onItemClick;
	public final String selectedKey;

	public ForecastRowContent(ArrayList items, Function1 onItemClick, String selectedKey) {
		this.items = items;
		this.onItemClick = onItemClick;
		this.selectedKey = selectedKey;
	}

	@Override
	public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
		LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
		int index = ((Number) indexArg).intValue();
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		int dirty = changed;
		// Bits in mask 6 describe the scope; if the caller left them at 0, the composer is asked,
		// and 4 (changed) or 2 (same) is added.
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(lazyItemScope) ? 4 : 2) | changed;
		}

		// The index works the same way in mask 48, with 32 for changed and 16 for same. Example:
		// changed 0 with both unchanged gives dirty 18, and 18 & 147 is 18, not 146, so the body
		// runs.
		if ((changed & 48) == 0) {
			dirty |= composer.changed(index) ? 32 : 16;
		}

		// The mask 147 keeps bits 1, 2, 16 and 128. The first half is false only when they
		// equal 146, which is 128+16+2.
		if ((dirty & 147) != 146 || !composer.getSkipping()) {
			// index must be a valid index into items, or get throws.
			Patient item = (Patient) this.items.get(index);
			composer.startReplaceGroup(-1365331779);
			Modifier rowModifier = ComposeCalls.heightIn(ComposeCalls.FillMaxWidth, 56.0f, 0.0f, 2);
			Function1 action = this.onItemClick;
			// The non-short-circuit | runs both changedInstance calls on every pass, so the
			// composer's slot reads stay in the same order.
			boolean clickChanged = composer.changedInstance(action) | composer.changedInstance(item);
			Object clickLambda = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// The stored lambda is reused unless an input changed or the slot still holds the
			// marker Composer.Companion.getEmpty().
			if (clickChanged || clickLambda == empty) {
				clickLambda = new ActionInvoker(action, item, 0);
				composer.updateRememberedValue(clickLambda);
			}

			Modifier clickableModifier = ComposeCalls.padding(ComposeCalls.clickable(rowModifier, false, null, (Function0) clickLambda, 15), 0.0f, 6, 1);
			boolean itemChanged = composer.changedInstance(item);
			String key = this.selectedKey;
			boolean semanticsChanged = itemChanged | composer.changedInstance(key);
			Object semanticsLambda = composer.rememberedValue();
			if (semanticsChanged || semanticsLambda == empty) {
				semanticsLambda = new SwitchLambda(0, item, key);
				composer.updateRememberedValue(semanticsLambda);
			}

			// mergeDescendants is true, so the avatar, name and icon are exposed to accessibility
			// services as one node.
			Modifier semanticsModifier = SemanticsModifierKt.semantics(clickableModifier, true, (Function1) semanticsLambda);
			Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
			MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), verticalAlignment, composer, 54);
			int hash = composer.getCompoundKeyHash();
			CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
			ComposeUiNode.Companion.getClass();
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			// When inserting, a new node is built from the factory; otherwise the existing node at
			// this position is reused. Either way, endNode must follow.
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			ComposeCalls.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			ComposeCalls.updaterSet(composer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The hash is written only when composer.getInserting() is true or when the stored value
			// differs.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
				composer.updateRememberedValue(hash); composer.apply(hash, setter);
			}

			ComposeCalls.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
			PanelUiKt.initialsAvatar(item.name, 36, composer, 48, 0);
			String name = item.name;
			double weight = 1.0;
			// weight is fixed at 1.0, so the check passes and the name fills the width left beside
			// the avatar and icon.
			if (!(((float) weight) > 0.0f)) {
				throw new IllegalArgumentException("invalid weight; must be greater than zero");
			}

			ComposeCalls.Text(name, new LayoutWeightElement((float) weight, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
			// Each branch passes its own key to startReplaceGroup, and only a matching id draws
			// the icon.
			if (Intrinsics.areEqual(item.id, key)) {
				composer.startReplaceGroup(1411347337);
				ComposeCalls.Icon(ComposeCalls.CheckIcon(), null, null, 0L, composer, 48, 12);
			} else {
				composer.startReplaceGroup(773442615);
			}

			// Closes the branch group opened just above, then the node, then the outer group from
			// startReplaceGroup(-1365331779); these calls must stay nested in this order.
			composer.endReplaceGroup();
			composer.endNode();
			composer.endReplaceGroup();
		} else {
			// Nothing changed and the composer may skip, so the row keeps its existing content.
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
