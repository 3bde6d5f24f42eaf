/*
 * Renders one row holding a localized title and the captured total formatted as a price, emitting
 * the row's layout node by hand. It first builds the measure policy and the materialized modifier,
 * then starts the node, writes the policy, composition-local map, key hash and modifier to it
 * through Updater, emits the title, a spacer and the price text as children, and closes the node.
 * When the changed-flags check fails, skipToGroupEnd runs instead.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.formatter.PriceFormatterKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.text.Texts;

public final class TotalAmountContent implements Function2 {
    public final double $total;

    public TotalAmountContent(double total) {
        this.$total = total;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = ((Number) p2).intValue();
        if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier modifier = PaddingKt.g(SizeKt.d(Modifier.Companion.v, 1.0f), DimensKt.HorizontalPadding, DimensKt.VerticalPadding);
            double total = this.$total;
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.g, Alignment.Companion.j, composer, 6);
            // The compound key hash and the composition-local map are taken before the node
            // starts, because the Updater calls after startReusableNode write them onto that node.
            int compoundKeyHash = Long.hashCode(composer.l());
            PersistentCompositionLocalMap localMap = composer.n();
            Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.b.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // A node cannot be emitted without an applier, so this path ends in invalidApplier, or
            // the throw after it, before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node comes from nodeFactory; on recomposition the node
            // already in place is used, and the Updater calls below apply to whichever node is
            // current.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compoundKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            // Weight 1 with fill false lets the price and spacer keep their own widths while the
            // title takes the width that remains in the row.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion.v, 1.0f, false);
            TextStyle totalAmountTitle = MaterialTheme.c(composer).g;
            long color = MaterialTheme.a(composer).h();
            long unspecified = TextUnit.c;
            // This slot has no change key, so the layout callback stored on first composition is
            // returned unchanged on every later run.
            Object textLayoutCallback = composer.rememberedValue();
            if (textLayoutCallback == Composer.Companion.a) {
                textLayoutCallback = DraraTecSetupSummaryScreenKt$TotalAmount$lambda$0$0$$inlined$LocalizedText_fLXpl1I$1.INSTANCE;
                composer.updateRememberedValue(textLayoutCallback);
            }
            TextKt.b(Texts.getText(2131887900), weightModifier, color, unspecified, null, unspecified, null, null, unspecified, 1, true, Integer.MAX_VALUE, 0, (Function1) textLayoutCallback, totalAmountTitle, composer, 0, 0, 16384);
            SpacerKt.a(composer, SizeKt.s(Modifier.Companion.v, DimensKt.ItemSpacing));
            // The total goes through PriceFormatterKt.format and becomes the single argument of a
            // localized format string; there is no separate branch for a zero total.
            String priceText = Texts.formatOneArg(2131887889, PriceFormatterKt.format(total, true));
            TextStyle totalAmountPrice = MaterialTheme.c(composer).g;
            TextKt.b(priceText, null, MaterialTheme.a(composer).h(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, totalAmountPrice, composer, 0, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
