/*
 * Emits the open-amount dashboard row as a Compose column, or only its action button, depending on
 * which constructor built the lambda. Mode 0 checks the changed bits and sets up a layout node
 * with a column measure policy, the composition-local map, a key hash and a tagged modifier. It
 * then calls OpenAmountRow, OpenAmountActionButton and OpenAmountOverdueMessage in that order.
 * Mode 1 calls OpenAmountActionButton alone with fixed flags. Both modes share the item and click
 * callback fixed at construction.
 */
package sk.o2.mojeo2.dashboard.rows;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.composables.ModifierExtKt;
import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.dashboard.OpenAmountItem;

public final class OpenAmountRowContentLambda implements Function2 {
    // 0 lays out the whole row column, 1 recomposes only the action button
    public final int switchIndex;
    public final OpenAmountItem item;
    public final Function0 onActionClick;

    public OpenAmountRowContentLambda(OpenAmountItem item, Function0 onActionClick) {
        this.switchIndex = 0;
        this.item = item;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The guard gets the low bit of changed and whether the low two bits differ from
                // 2, so changed=2 gives (0, false) and changed=3 gives (1, true). When it returns
                // false the whole column is passed over and composer.E() runs instead.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = ModifierExtKt.withTestTag(PaddingKt.f(SizeKt.u(SizeKt.d(Modifier.Companion.v, 1.0f)), DimensKt.c), "openAmountRowColumn");
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 48);
                    // The long from composer.l() is folded to an int as (int)(v ^ (v >>> 32)), so
                    // 5L gives 5, before Updater.a stores it.
                    int keyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // invalidApplier throws, so throw null is never reached; it only ends the
                    // branch for Java's flow rules.
                    if (composer.j() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    // Each value computed above goes to Updater with its own
                    // ComposeUiNode.Companion member; Updater.b is the only one of the five calls
                    // given no value.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    OpenAmountItem openAmountItem = this.item;
                    // Children are called in display order inside the column: amount row, then
                    // action button, then overdue message, each with changed flags 0.
                    OpenAmountRowKt.OpenAmountRow(openAmountItem, composer, 0);
                    Function0 function02 = this.onActionClick;
                    OpenAmountRowKt.OpenAmountActionButton(openAmountItem, function02, composer, 0);
                    OpenAmountRowKt.OpenAmountOverdueMessage(openAmountItem, composer, 0);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            // Any switchIndex other than 0 lands here, and only the three-argument constructor
            // sets one.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                OpenAmountRowKt.OpenAmountActionButton(this.item, this.onActionClick, composer2, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is ignored; it only tells this overload apart from the two-argument one,
     * and switchIndex is fixed at 1.
     */
    public OpenAmountRowContentLambda(OpenAmountItem item, Function0 onActionClick, int i) {
        this.switchIndex = 1;
        this.item = item;
        this.onActionClick = onActionClick;
    }
}
