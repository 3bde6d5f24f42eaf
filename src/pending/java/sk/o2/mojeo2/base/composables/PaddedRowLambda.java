/*
 * Lays out caller content in a horizontal row, padded by the stored padding values, with the
 * stored horizontal arrangement and the vertical alignment Alignment.Companion.k. Each switch arm
 * of invoke checks the changed flags, starts the row node, writes its measure policy, local map,
 * key hash and modifier, runs content with the row scope, and ends the node. The two arms perform
 * identical steps, so any change must be made in both to keep kinds alike.
 */
package sk.o2.mojeo2.base.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaddedRowLambda implements Function2 {
    public final int kind;
    public final PaddingValues padding;
    public final Arrangement.Horizontal horizontalArrangement;
    /**
     * Called once per emitted row with RowScopeInstance.a and the flag value 6, after the node's
     * properties have been written.
     */
    public final ComposableLambdaImpl content;

    public PaddedRowLambda(PaddingValues padding, Arrangement.Horizontal horizontalArrangement, ComposableLambdaImpl content, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                Unit unit = Unit.a;
                PaddingValuesImpl badgePadding = BadgeKt.badgeContentPadding;
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives false and changed = 3 gives true; when it is false,
                // the else branch calls composer.E() instead.
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier paddedModifier = PaddingKt.e(companion, this.padding);
                    BiasAlignment.Vertical vertical = Alignment.Companion.k;
                    // Combines the stored arrangement with Alignment.Companion.k; 48 is passed as
                    // the flag argument.
                    RowMeasurePolicy measurePolicy = RowKt.a(this.horizontalArrangement, vertical, composer, 48);
                    // Long.hashCode XORs the high and low 32 bits of the value from composer.l().
                    // For example, 0x1_0000_0002 becomes 2 ^ 1 = 3.
                    int compositeKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A null from composer.j() ends the method in a NullPointerException from
                    // throw null, unless ComposablesKt.a() throws first. The row node is never
                    // started in that case.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // Either composer.D(nodeFactory) or composer.o() runs. The Updater writes
                    // below follow either path, in the same order as in DialogContentLambda's
                    // column.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    this.content.invoke(RowScopeInstance.a, composer, 6);
                    // Pairs with composer.C() above and comes only after content has run, so
                    // everything content emits ends up inside this row.
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
            // Any kind other than 0 lands here. The steps and comments above apply unchanged.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                Unit unit = Unit.a;
                PaddingValuesImpl badgePadding = BadgeKt.badgeContentPadding;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.v;
                    Modifier paddedModifier = PaddingKt.e(companion, this.padding);
                    BiasAlignment.Vertical vertical = Alignment.Companion.k;
                    RowMeasurePolicy measurePolicy = RowKt.a(this.horizontalArrangement, vertical, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
                    this.content.invoke(RowScopeInstance.a, composer, 6);
                    composer.r();
                } else {
                    composer.E();
                }
                return unit;
            }
        }
    }
}
