/*
 * Renders one of nine item composables from a single captured item, chosen by kind, and hands it
 * the Composer it is invoked with. The item slot is typed Object and is cast in invoke to whatever
 * the chosen composable expects, so the constructor's kind and item must agree or the cast throws
 * ClassCastException. Most branches pass the stored change mask with bit 0 set through
 * updateChangedFlags. Kind 6 uses the stored int as a plain argument instead.
 */
package app.actions;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.bundling.about.cashback.BundlingAboutCashbackScreenKt;
import sk.o2.mojeo2.bundling.bundling.Item;
import sk.o2.mojeo2.bundling.bundling.composables.MembersKt;
import sk.o2.mojeo2.bundling.shareddata.usage.BundlingSharedDataUsageScreenKt;
import sk.o2.mojeo2.bundling.shareddata.usage.MemberUsageItem;
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryScreenKt;
import sk.o2.mojeo2.other.OtherItem;
import sk.o2.mojeo2.other.OtherScreenKt;
import sk.o2.mojeo2.registeredcard.RegisteredCardKt;
import sk.o2.mojeo2.subscription.ui.faq.SubscriptionsFaqController;
import sk.o2.mojeo2.subscription.ui.faq.SubscriptionsFaqScreenKt;
import sk.o2.mojeo2.tariffdetails.ui.TariffComposablesKt;
import sk.o2.mojeo2.tariffdetails.ui.TariffItemRecurringCharge;
import sk.o2.registeredcard.RegisteredCard;

public final class ItemContentLambda implements Function2 {
    public final int kind;
    public final Object item;
    public final int $changed;

    /**
     * Takes kind from the caller; the parameter names say nothing about which composable runs,
     * only the switch in invoke does.
     */
    public ItemContentLambda(int changed, int kind_BUNDLING_ITEM_EDIT, Object activeMember$inlined) {
        this.kind = kind_BUNDLING_ITEM_EDIT;
        this.$changed = changed;
        this.item = activeMember$inlined;
    }

    /**
     * Fixes kind 6 and ignores the last parameter, so the stored int is used by SubtitleItem as
     * data rather than as a mask.
     */
    public ItemContentLambda(int changed, OtherItem.TextItem.Subtitle item2, int i) {
        this.kind = 6;
        this.$changed = changed;
        this.item = item2;
    }

    /**
     * Only kinds 0 and 1 and the default branch unbox the second argument, which throws if it is
     * not a Number; the others never read it. Any kind above 7 or below 0 renders FaqContent.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) arg0;
                ((Number) arg1).intValue();
                TariffComposablesKt.recurringCharge((TariffItemRecurringCharge) this.item, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) arg0;
                ((Number) arg1).intValue();
                // CashbackContent receives the captured ColumnScope as its first argument.
                BundlingAboutCashbackScreenKt.CashbackContent((ColumnScope) this.item, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) arg0;
                MembersKt.InvitedMember((Item.MembersList.Member.Invited) this.item, $composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) arg0;
                MembersKt.ActiveMember((Item.MembersList.Member.Active) this.item, $composer4, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) arg0;
                BundlingSharedDataUsageScreenKt.MemberUsage((MemberUsageItem) this.item, $composer5, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) arg0;
                OrderSummaryScreenKt.OrderSummaryItems((List) this.item, $composer6, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) arg0;
                // Flags are built from the constant 7 rather than from the stored field, and the
                // item follows the stored int in the argument list.
                OtherScreenKt.SubtitleItem(this.$changed, (OtherItem.TextItem.Subtitle) this.item, $composer7, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) arg0;
                // For example, a stored mask of 4 reaches updateChangedFlags as 5.
                RegisteredCardKt.RegisteredCardItem((RegisteredCard) this.item, $composer8, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer9 = (Composer) arg0;
                ((Number) arg1).intValue();
                SubscriptionsFaqScreenKt.FaqContent((SubscriptionsFaqController) this.item, $composer9, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
