/*
 * A single Function2 class serves eight different composable call sites. Each instance stores
 * switchId plus up to four captured values. When invoke is called with a Composer and an Integer,
 * it casts those values to the types one target expects and calls that target. The constructor
 * that built the instance decides which field holds which captured value, so switchId must match
 * the argument layout that constructor used. Each call returns Unit.
 */
package compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.about.faq.composables.CardSectionItemKt;
import sk.o2.mojeo2.bundling.cashback.transactions.BundlingCashbackTransactionsScreenKt;
import sk.o2.mojeo2.bundling.cashback.transactions.Item;
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoScreenKt;
import sk.o2.mojeo2.payment.creditselection.CreditSelectionScreenKt;
import sk.o2.mojeo2.tariffchange.ui.retention.TariffChangeRetentionViewModel;
import sk.o2.mojeo2.tariffchange.ui.retention.composables.CommonKt;
import sk.o2.mojeo2.tariffchange.ui.retention.composables.SectionsKt;

public final class MultiArgComposeLambda implements Function2 {
    /**
     * Selects the target in invoke: ids 0 to 6 each name one call, and 7 or any other value falls
     * to the default branch.
     */
    public final int switchId;
    public final int intArg;
    public final Object arg1;
    public final Object arg2;
    /**
     * In most branches this is the changed-flags word handed to updateChangedFlags. In branches 2,
     * 3 and 4 the roles swap: intArg holds the flags, and this field is passed through unchanged
     * as the last argument.
     */
    public final int changedBits;

    /**
     * Always builds the case 0 layout: an int, a String and a composable lambda.
     */
    public MultiArgComposeLambda(int i, String str, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.switchId = 0;
        this.intArg = i;
        this.arg1 = str;
        this.arg2 = composableLambdaImpl;
        this.changedBits = i2;
    }

    /**
     * Same fields as the other five-argument constructor; only the order of the int and the second
     * object differs, with switchId last in both.
     */
    public MultiArgComposeLambda(Object obj, int i, Object obj2, int i2, int i3) {
        this.switchId = i3;
        this.arg1 = obj;
        this.intArg = i;
        this.arg2 = obj2;
        this.changedBits = i2;
    }

    public MultiArgComposeLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.switchId = i3;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.intArg = i;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        switch (i) {
            case 0:
                String receipt = (String) this.arg1;
                ComposableLambdaImpl lastActionRightArrowIcon = (ComposableLambdaImpl) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing with 1 sets bit 0 of the flags word, so stored flags of 6 reach
                // updateChangedFlags as 7.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CardSectionItemKt.cardSectionItem(this.intArg, receipt, lastActionRightArrowIcon, composer, a);
                break;
            case 1:
                String firstText = (String) this.arg1;
                String secondText = (String) this.arg2;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // TextRow takes the int and the adjusted flags before the Composer, and the two
                // strings after it.
                CommonKt.TextRow(this.intArg, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer2, firstText, secondText);
                break;
            case 2:
                Modifier modifier = (Modifier) this.arg1;
                TariffChangeRetentionViewModel.State.TariffItem item2 = (TariffChangeRetentionViewModel.State.TariffItem) this.arg2;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here intArg is the flags word, and changedBits goes through as the fifth
                // argument without being adjusted.
                SectionsKt.TariffSection(modifier, item2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.changedBits);
                break;
            case 3:
                Modifier modifier2 = (Modifier) this.arg1;
                TariffChangeRetentionViewModel.State.ServicesItem item3 = (TariffChangeRetentionViewModel.State.ServicesItem) this.arg2;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionsKt.ServicesSection(modifier2, item3, composer4, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.changedBits);
                break;
            case 4:
                Modifier modifier3 = (Modifier) this.arg1;
                Function1 onLinkClick = (Function1) this.arg2;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionsKt.InfoSection(modifier3, onLinkClick, composer5, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1), this.changedBits);
                break;
            case 5:
                Modifier modifier4 = (Modifier) this.arg1;
                Item.DateTitle textItem = (Item.DateTitle) this.arg2;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BundlingCashbackTransactionsScreenKt.DateTitleItem(modifier4, this.intArg, textItem, composer6, a2);
                break;
            case 6:
                ColumnScope InfoDescriptionColumn = (ColumnScope) this.arg1;
                List htmlDescription = (List) this.arg2;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TransactionTypeInfoScreenKt.InfoDescriptionColumn(InfoDescriptionColumn, this.intArg, htmlDescription, composer7, a3);
                break;
            // Reached for switchId 7 and for any id outside 0 to 7, which would then fail on the
            // List cast if arg1 holds something else.
            default:
                List items = (List) this.arg1;
                ComposableLambdaImpl item4 = (ComposableLambdaImpl) this.arg2;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CreditSelectionScreenKt.SuggestionRows(items, this.intArg, item4, composer8, a4);
                break;
        }
        return Unit.INSTANCE;
    }
}
