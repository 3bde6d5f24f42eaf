/*
 * Calls one of fourteen functions again, each taking three values, a Composer and change flags;
 * they come from the payment, promotion, prospect, events, card, subscription, permission and eSIM
 * screens. classId, set at construction, chooses the target in invoke, and the three stored
 * objects are cast back to that target's parameter types, so the constructor used and its argument
 * order must match the chosen case. The flags passed on are always changedFlags with its lowest
 * bit set. The Integer given to invoke is only unboxed or cast and never read.
 */
package sk.o2.mojeo2.payment.cardpaymentconfirm;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.mojeo2.membergetmember.data.MemberGetMember;
import sk.o2.mojeo2.promocodes.PromoCodesScreenKt;
import sk.o2.mojeo2.promotion.PromotionItem;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Code;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.CodeRowKt;
import sk.o2.mojeo2.promotion.ui.tabs.GiftItem;
import sk.o2.mojeo2.promotion.ui.tabs.composables.GiftRowKt;
import sk.o2.mojeo2.prospect.main.dashboard.ui.ProspectDashboardScreenKt;
import sk.o2.mojeo2.prospect.main.dashboard.ui.ProspectDashboardViewModel;
import sk.o2.mojeo2.ratedevents.EventDetails;
import sk.o2.mojeo2.ratedevents.detail.EventDetailsScreenKt;
import sk.o2.mojeo2.registeredcard.successdialog.DialogType;
import sk.o2.mojeo2.registeredcard.successdialog.RegisterCardSuccessDialogScreenKt;
import sk.o2.mojeo2.registeredcard.unregisterdialog.ComfortPayWarning;
import sk.o2.mojeo2.registeredcard.unregisterdialog.UnregisterCardConfirmationScreenKt;
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionsItem;
import sk.o2.mojeo2.subscription.ui.detail.rows.SubscriptionsRowKt;
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationScreenKt;
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationViewModel;
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedScreenKt;
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedViewModel;
import sk.o2.mojeo2.ui.esim.composables.EsimCodesContainerKt;
import sk.o2.mojeo2.ui.esim.installation.EsimInstallationScreenKt;
import sk.o2.mojeo2.ui.esim.installation.EsimInstallationViewModel;
import sk.o2.mojeo2.ui.esim.termination.EsimInstallationTerminationScreenKt;
import sk.o2.mojeo2.ui.esim.termination.TerminationReason;

public final class PaymentScreenRecomposer implements Function2 {
    // selects which composable is restarted
    public final int classId;
    /**
     * Flags captured at construction; each case forwards them with bit 0 forced on, so 6 becomes 7
     * and 7 stays 7.
     */
    public final int changedFlags;
    /**
     * arg0 to arg2 hold the three values in the layout set by whichever constructor was used;
     * invoke casts them back, and a wrong type fails with ClassCastException at the cast.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Stores the values in call order: obj in arg0, obj2 in arg1, function in arg2. Java picks
     * this overload when the third argument's static type is a Function other than Function0.
     */
    public PaymentScreenRecomposer(Object obj, Object obj2, Function function, int i, int i2) {
        this.classId = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = function;
        this.changedFlags = i;
    }

    /**
     * Unlike the first constructor, this one swaps the last two slots: obj2 goes to arg2 and the
     * Function0 to arg1. So new PaymentScreenRecomposer(a, b, f, flags, id) with f typed Function0
     * yields arg0=a, arg1=f, arg2=b.
     */
    public PaymentScreenRecomposer(Object obj, Object obj2, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.arg0 = obj;
        this.arg2 = obj2;
        this.arg1 = function0;
        this.changedFlags = i;
    }

    /**
     * Fixes classId to 8 and places the subscription in arg1, the Function1 in arg2 and the
     * Function2 in arg0, which is the layout case 8 reads back.
     */
    public PaymentScreenRecomposer(SubscriptionsItem.Subscription subscription, Function1 function1, Function2 function2, int i) {
        this.classId = 8;
        this.arg1 = subscription;
        this.arg2 = function1;
        this.arg0 = function2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any classId outside 0 to 12 falls through to the default case and calls the eSIM
        // installation termination content.
        switch (this.classId) {
            case 0:
                Function2 function2 = (Function2) this.arg0;
                Function1 function1 = (Function1) this.arg2;
                Function0 function0 = (Function0) this.arg1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The cast values go out as Function2, Function1, Function0 in that order, which
                // is arg0, arg2, arg1 rather than field order.
                CardPaymentConfirmDialogScreenKt.ScreenContent(function2, function1, function0, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 1:
                Modifier modifier = (Modifier) this.arg0;
                // Here the eligibility comes from arg2 and the callback from arg1, so the field
                // order differs from the parameter order of EligibilityMessage.
                MemberGetMember.Eligibility eligibility = (MemberGetMember.Eligibility) this.arg2;
                Function0 function02 = (Function0) this.arg1;
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 1, 2 and 11 unbox the Integer with intValue instead of getClass; in both
                // forms the value is discarded.
                PromoCodesScreenKt.EligibilityMessage(modifier, eligibility, function02, composer1, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 2:
                PromotionItem.Action action = (PromotionItem.Action) this.arg0;
                // As in case 1, the middle parameter, processing, is read from arg2 and the
                // callback from arg1.
                Code.Processing processing = (Code.Processing) this.arg2;
                Function0 function03 = (Function0) this.arg1;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CodeRowKt.CodeActionButton(action, processing, function03, composer2, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 3:
                Modifier modifier2 = (Modifier) this.arg0;
                // Case 3 reads arg0, arg1 and arg2 in parameter order.
                GiftItem giftItem = (GiftItem) this.arg1;
                Function1 function12 = (Function1) this.arg2;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                GiftRowKt.showGiftRow(modifier2, giftItem, function12, composer3, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 4:
                ProspectDashboardViewModel.State state = (ProspectDashboardViewModel.State) this.arg0;
                // With two Function0 values, which callback lands in arg1 depends on the
                // constructor: the second constructor puts its third argument there, the first its
                // second.
                Function0 function04 = (Function0) this.arg1;
                Function0 function05 = (Function0) this.arg2;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProspectDashboardScreenKt.DashboardSurface(state, function04, function05, composer4, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 5:
                EventDetails eventDetails = (EventDetails) this.arg0;
                // The Function0 comes from arg1 and the Function1 from arg2, so both reach
                // EventDetailsDialog in field order.
                Function0 function06 = (Function0) this.arg1;
                Function1 function13 = (Function1) this.arg2;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                EventDetailsScreenKt.EventDetailsDialog(eventDetails, function06, function13, composer5, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 6:
                DialogType dialogType = (DialogType) this.arg0;
                // The String sits in arg2 and the Function0 in arg1, but dialogContent takes the
                // String second and the callback third.
                String str = (String) this.arg2;
                Function0 function07 = (Function0) this.arg1;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                RegisterCardSuccessDialogScreenKt.dialogContent(dialogType, str, function07, composer6, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 7:
                ComfortPayWarning comfortPayWarning = (ComfortPayWarning) this.arg0;
                Function0 function08 = (Function0) this.arg1;
                Function0 function09 = (Function0) this.arg2;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                UnregisterCardConfirmationScreenKt.ConfirmationDialog(comfortPayWarning, function08, function09, composer7, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 8:
                // These reads mirror the third constructor exactly: arg1 subscription, arg2
                // Function1, arg0 Function2.
                SubscriptionsItem.Subscription subscription = (SubscriptionsItem.Subscription) this.arg1;
                Function1 function14 = (Function1) this.arg2;
                Function2 function22 = (Function2) this.arg0;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionsRowKt.SubscriptionRow(subscription, function14, function22, composer8, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 9:
                // Cases 9, 10, 12 and the default share one shape: a state or reason in arg0
                // followed by two Function0 callbacks from arg1 then arg2.
                SetPriceLevelConfirmationViewModel.State state2 = (SetPriceLevelConfirmationViewModel.State) this.arg0;
                Function0 function010 = (Function0) this.arg1;
                Function0 function011 = (Function0) this.arg2;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                SetPriceLevelConfirmationScreenKt.SetPriceLevelConfirmationContent(state2, function010, function011, composer9, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 10:
                SystemPermissionDeniedViewModel.State state3 = (SystemPermissionDeniedViewModel.State) this.arg0;
                Function0 function012 = (Function0) this.arg1;
                Function0 function013 = (Function0) this.arg2;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                SystemPermissionDeniedScreenKt.PermissionDeniedDialog(state3, function012, function013, composer10, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 11:
                // Both strings are read from arg0 and arg1 and passed in that order ahead of the
                // Function1 from arg2.
                String str2 = (String) this.arg0;
                String str3 = (String) this.arg1;
                Function1 function15 = (Function1) this.arg2;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                EsimCodesContainerKt.EsimPukCodeBadge(str2, str3, function15, composer11, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            case 12:
                EsimInstallationViewModel.State state4 = (EsimInstallationViewModel.State) this.arg0;
                Function0 function014 = (Function0) this.arg1;
                Function0 function015 = (Function0) this.arg2;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                EsimInstallationScreenKt.InstallationContent(state4, function014, function015, composer12, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
            default:
                // Reached for classId 13 and any other value not matched above.
                TerminationReason terminationReason = (TerminationReason) this.arg0;
                Function0 function016 = (Function0) this.arg1;
                Function0 function017 = (Function0) this.arg2;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                EsimInstallationTerminationScreenKt.EsimInstallationTerminationContent(terminationReason, function016, function017, composer13, RecomposeScopeImplKt.a(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
