/*
 * Defers a call to one of five composables, each taking a single List, as a Function2 over a
 * Composer and an Integer. variant picks the target in invoke: 0 is ParameterBody, 1 is
 * StringListSection, 2 is Bullets, 3 is bulletList and any other value is PrefetchImages. Every
 * branch passes RecomposeScopeImplKt.a(1) whatever the incoming Integer holds; that Integer is
 * only unboxed.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetailsScreenKt;
import sk.o2.mojeo2.services.detail.composables.ParameterBodyKt;
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeConfirmationDialogScreenKt;
import sk.o2.mojeo2.tariffchange.ui.retention.composables.SectionsKt;
import sk.o2.mojeo2.wrapped.WrappedScreenKt;

public final class SectionContentLambda implements Function2 {
    public final int variant;
    public final List items;

    /**
     * The List given here is the same instance later handed to whichever composable variant
     * selects; no copy is made in this class.
     */
    public SectionContentLambda(int flags, int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        List list = this.items;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                int parameterChanged = RecomposeScopeImplKt.a(1);
                ParameterBodyKt.ParameterBody(list, composer, parameterChanged);
                break;
            case 1:
                int sectionChanged = RecomposeScopeImplKt.a(1);
                SectionsKt.StringListSection(list, composer, sectionChanged);
                break;
            case 2:
                int bulletsChanged = RecomposeScopeImplKt.a(1);
                CashbackTransactionDetailsScreenKt.Bullets(list, composer, bulletsChanged);
                break;
            case 3:
                int confirmationChanged = RecomposeScopeImplKt.a(1);
                TariffChangeConfirmationDialogScreenKt.bulletList(list, composer, confirmationChanged);
                break;
            // Any variant outside 0 to 3, negatives included, ends up calling PrefetchImages.
            default:
                int wrappedChanged = RecomposeScopeImplKt.a(1);
                WrappedScreenKt.PrefetchImages(list, composer, wrappedChanged);
                break;
        }
        return Unit.a;
    }
}
