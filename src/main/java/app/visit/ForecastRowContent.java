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

/**
 * Composes row i with an avatar, a name weighted 1.0 and a trailing icon drawn only for the item
 * whose id equals selectedKey.
 */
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
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		LazyItemScope lazyItemScope = (LazyItemScope) p1;
		int i = ((Number) p2).intValue();
		Composer c = (Composer) p3;
		int flags = ((Number) p4).intValue();
		int dirty = flags;
		// When bits 6 or 48 of the incoming flags are zero, the scope and the index are checked
		// here instead, giving 4 or 2 and 32 or 16.
		if ((flags & 6) == 0) {
			dirty = (c.changedInstance(lazyItemScope) ? 4 : 2) | flags;
		}

		if ((flags & 48) == 0) {
			dirty |= c.changed(i) ? 32 : 16;
		}

		// The mask 147 keeps bits 1, 2, 16 and 128. The second argument is false only when they
		// equal 146, which is 128+16+2.
		if ((dirty & 147) != 146 || !c.getSkipping()) {
			// i must be a valid index into items, or get throws.
			Patient item = (Patient) this.items.get(i);
			c.startReplaceGroup(-1365331779);
			Modifier rowModifier = ComposeCalls.heightIn(ComposeCalls.FillMaxWidth, 56.0f, 0.0f, 2);
			Function1 action = this.onItemClick;
			// Uses | rather than || so that both checks always run.
			boolean clickChanged = c.changedInstance(action) | c.changedInstance(item);
			Object clickLambda = c.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// The stored lambda is reused unless an input changed or the slot still holds the
			// marker Composer.Companion.getEmpty().
			if (clickChanged || clickLambda == empty) {
				clickLambda = new ActionInvoker(action, item, 0);
				c.updateRememberedValue(clickLambda);
			}

			Modifier clickableModifier = ComposeCalls.padding(ComposeCalls.clickable(rowModifier, false, null, (Function0) clickLambda, 15), 0.0f, 6, 1);
			boolean itemChanged = c.changedInstance(item);
			String key = this.selectedKey;
			boolean semanticsChanged = itemChanged | c.changedInstance(key);
			Object semanticsLambda = c.rememberedValue();
			if (semanticsChanged || semanticsLambda == empty) {
				semanticsLambda = new SwitchLambda(0, item, key);
				c.updateRememberedValue(semanticsLambda);
			}

			Modifier semanticsModifier = SemanticsModifierKt.semantics(clickableModifier, true, (Function1) semanticsLambda);
			Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
			MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), verticalAlignment, c, 54);
			int hash = c.getCompoundKeyHash();
			CompositionLocalMap compositionLocals = c.getCurrentCompositionLocalMap();
			Modifier materializedModifier = ComposedModifierKt.materializeModifier(c, semanticsModifier);
			ComposeUiNode.Companion.getClass();
			Function0 factory1 = ComposeUiNode.Companion.getConstructor();
			c.startReusableNode();
			if (c.getInserting()) {
				c.createNode(factory1);
			} else {
				c.useNode();
			}

			ComposeCalls.updaterSet(c, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			ComposeCalls.updaterSet(c, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The hash is written only when c.getInserting() is true or when the stored value
			// differs.
			if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), hash)) {
				c.updateRememberedValue(hash); c.apply(hash, setter);
			}

			ComposeCalls.updaterSet(c, materializedModifier, ComposeUiNode.Companion.getSetModifier());
			PanelUiKt.initialsAvatar(item.name, 36, c, 48, 0);
			String name = item.name;
			double weight = 1.0;
			if (!(((float) weight) > 0.0f)) {
				throw new IllegalArgumentException("invalid weight; must be greater than zero");
			}

			ComposeCalls.Text(name, new LayoutWeightElement((float) weight, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131068);
			// Each branch passes its own key to startReplaceGroup, and only a matching id draws
			// the icon.
			if (Intrinsics.areEqual(item.id, key)) {
				c.startReplaceGroup(1411347337);
				ComposeCalls.Icon(ComposeCalls.CheckIcon(), null, null, 0L, c, 48, 12);
			} else {
				c.startReplaceGroup(773442615);
			}

			c.endReplaceGroup();
			c.endNode();
			c.endReplaceGroup();
		} else {
			c.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
