/*
 * Renders a dashboard credit row, or only its add-credit button, as a Compose (Composer, changed)
 * lambda. The two-argument constructor yields variant 0, which emits a column layout node padded
 * with DimensKt.rowPadding. It fills that node with CreditRowContent, AddCreditButton and
 * CreditValidityMessage, in that order, each with changed 0. The three-argument constructor yields
 * variant 1, which calls AddCreditButton alone. Both variants use the same stored CreditItem and
 * onAddCredit callback.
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

import sk.o2.mojeo2.base.theme.DimensKt;
import sk.o2.mojeo2.dashboard.CreditItem;

public final class CreditRowComposable implements Function2 {
    // 0 lays out the whole credit row, 1 recomposes only the add-credit button
    public final int variant;
    public final CreditItem creditItem;
    public final Function0 onAddCredit;

    public CreditRowComposable(CreditItem creditItem, Function0 onAddCredit, int flags) {
        this.variant = 1;
        this.creditItem = creditItem;
        this.onAddCredit = onAddCredit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int intValue = ((Integer) changedArg).intValue();
        int variant = this.variant;
        Function0 onAddCredit = this.onAddCredit;
        CreditItem creditItem = this.creditItem;
        switch (variant) {
            case 0:
                composer = (Composer) composerArg;
                // composer.p receives the lowest bit of changed and whether its two low bits
                // differ from 2. For example, changed 2 gives (0, false) and changed 3 gives (1,
                // true). When p returns false, composer.E() runs and no node is emitted.
                if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
                    composer.E();
                    break;
                } else {
                    Modifier fillWidth = SizeKt.u(SizeKt.d(Modifier.Companion.v, 1.0f));
                    float padding = DimensKt.rowPadding;
                    Modifier modifier = PaddingKt.f(fillWidth, padding);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 48);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer.j() returns null, ComposablesKt.a() is called and the following
                    // throw null raises a NullPointerException should that call return, so no node
                    // is started.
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
                    // The measure policy, the composition-local map, the hash from composer.l()
                    // and the composed modifier go to Updater only after the composer.f() check
                    // has chosen between composer.D(nodeFactory) and composer.o(). All of this
                    // happens before any child is emitted.
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                    CreditRowKt.CreditRowContent(creditItem, composer, 0);
                    CreditRowKt.AddCreditButton(creditItem, onAddCredit, composer, 0);
                    CreditRowKt.CreditValidityMessage(creditItem, composer, 0);
                    // composer.r() follows all three children and pairs with the composer.C() call
                    // that opened the node.
                    composer.r();
                    break;
                }
            default:
                composer = (Composer) composerArg;
                // This branch does not use the changed value read at the top and passes
                // RecomposeScopeImplKt.a(1) to AddCreditButton.
                int changed = RecomposeScopeImplKt.a(1);
                CreditRowKt.AddCreditButton(creditItem, onAddCredit, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor is the only one that sets variant 0; the three-argument one always sets 1.
     */
    public CreditRowComposable(CreditItem creditItem, Function0 onAddCredit) {
        this.variant = 0;
        this.creditItem = creditItem;
        this.onAddCredit = onAddCredit;
    }
}
