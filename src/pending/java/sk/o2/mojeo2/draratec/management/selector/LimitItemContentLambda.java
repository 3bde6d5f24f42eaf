/*
 * Renders one LimitItem as a full-width column: the top part, then a divider with a dividerSpacing
 * spacer above and below it, then the badge. The kind field chooses what invoke does. The same
 * Function2 type therefore serves as the body of that column and also as the restart callback that
 * re-runs only LimitTop or only LimitBadge for the same item. Each call receives a Composer and an
 * Integer of changed flags, and every branch returns Unit.
 */
package sk.o2.mojeo2.draratec.management.selector;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.DividerKt;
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

import sk.o2.mojeo2.base.theme.DimensKt;

public final class LimitItemContentLambda implements Function2 {
    // 0: card content, 1: recomposition of the badge, otherwise recomposition of the top part
    public final int kind;
    /**
     * The one item used by all three branches; it is passed unchanged to LimitTop and LimitBadge.
     */
    public final LimitItem item;

    /**
     * Creates the card-content form, kind 0.
     */
    public LimitItemContentLambda(LimitItem limitItem) {
        this.kind = 0;
        this.item = limitItem;
    }

    /**
     * Used for the restart forms: kind 1 re-runs the badge, and any value other than 0 or 1
     * re-runs the top part.
     */
    public LimitItemContentLambda(LimitItem limitItem, int flags, int kind) {
        this.kind = kind;
        this.item = limitItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // Passes bit 0 of the flags, and whether bits 0 and 1 differ from exactly 2, to
                // the composer's p check. For example, flags 2 gives (0, false) and flags 3 gives
                // (1, true). When the check returns false, only E runs and no layout node is
                // emitted.
                if (!composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.E();
                } else {
                    // Chains SizeKt.d with fraction 1.0 onto the empty modifier, then PaddingKt.g
                    // with contentPadding and itemSpacing; the column node receives this modifier.
                    Modifier paddedModifier = PaddingKt.g(SizeKt.d(Modifier.Companion.v, 1.0f), DimensKt.contentPadding, DimensKt.itemSpacing);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // The composer's l value is folded to an int with Long.hashCode, which XORs
                    // the two 32-bit halves. For example, 0x1_0000_0002 gives 1 ^ 2 = 3. Updater.a
                    // stores the result on the node.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier modifier = ComposedModifierKt.d(composer, paddedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // If j returns no applier, invalidApplier is called and the throw ends the
                    // call, so no node is opened.
                    if (composer.j() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // After C, the f branch chooses between D, which is given the node factory
                    // function0, and o. Both paths continue into the same Updater writes.
                    composer.C();
                    if (composer.f()) {
                        composer.D(function0);
                    } else {
                        composer.o();
                    }
                    // Writes the measure policy, local map, hash, the h entry and the modifier, in
                    // that order, under their ComposeUiNode.Companion keys.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                    // Children are emitted top, spacer, divider, spacer, badge; reordering these
                    // calls changes the card's vertical order.
                    DraraTecManageLimitsSelectorScreenKt.LimitTop(this.item, composer, 0);
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.v, DimensKt.dividerSpacing));
                    DividerKt.a((Modifier) null, 0, 0.0f, 0.0f, composer, 0, 15);
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.v, DimensKt.dividerSpacing));
                    DraraTecManageLimitsSelectorScreenKt.LimitBadge(this.item, composer, 0);
                    // Pairs with the C call above and is reached on every path that opened the
                    // node.
                    composer.r();
                }
                return Unit.INSTANCE;
            case 1:
                Composer badgeComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Re-runs only LimitBadge, with flags taken from updateChangedFlags(1). The
                // incoming Integer is read but does not reach the call.
                DraraTecManageLimitsSelectorScreenKt.LimitBadge(this.item, badgeComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer topComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Same as the badge restart, but re-runs LimitTop for the item.
                DraraTecManageLimitsSelectorScreenKt.LimitTop(this.item, topComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
