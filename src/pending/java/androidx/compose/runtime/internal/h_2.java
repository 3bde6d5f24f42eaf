/*
 * Replays one of thirty composable calls, each taking four captured arguments, a Composer and a
 * changed-flags mask, in the form of a Compose restart lambda. The constructor stores the case
 * index in v, the arguments in x, y, z and A, and the caller's mask in w. invoke switches on v,
 * casts the four arguments to the target's parameter types in order, and calls it with the
 * Composer it receives. The Integer it also receives is unboxed and dropped, so the mask always
 * comes from w, and the call returns Unit.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sk.o2.compose.stateevents.StateEvent;
import sk.o2.daterangepicker.DateRangePickerDialogViewModel;
import sk.o2.formatter.Price;
import sk.o2.mojeo2.bundling.InviteBundlingMemberException;
import sk.o2.mojeo2.bundling.bundling.Item;
import sk.o2.mojeo2.bundling.bundling.composables.DataKt;
import sk.o2.mojeo2.bundling.bundling.composables.HeaderAndSectionTitleKt;
import sk.o2.mojeo2.bundling.bundling.composables.SettingsKt;
import sk.o2.mojeo2.bundling.invitemember.error.InviteMemberErrorScreenKt;
import sk.o2.mojeo2.bundling.invoice.detail.BundlingMemberInvoiceScreenKt;
import sk.o2.mojeo2.bundling.invoice.detail.BundlingMemberInvoiceViewModel;
import sk.o2.mojeo2.bundling.member.composables.ComposablesKt;
import sk.o2.mojeo2.bundling.shareddata.usage.BundlingSharedDataUsageScreenKt;
import sk.o2.mojeo2.bundling.shareddata.usage.BundlingSharedDataUsageViewModel;
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesScreenKt;
import sk.o2.mojeo2.dashboard.HeroNboItem;
import sk.o2.mojeo2.dashboard.rows.HeroNboRowKt;
import sk.o2.mojeo2.documents.ui.DocsScreenKt;
import sk.o2.mojeo2.documents.ui.DocsViewModel;
import sk.o2.mojeo2.invoicedelivery.selection.InvoiceDeliverySelectionScreenKt;
import sk.o2.mojeo2.multisim.MultiSim;
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsScreenKt;
import sk.o2.mojeo2.multisim.order.delivery.edit.FieldState;
import sk.o2.mojeo2.multisim.order.delivery.edit.FieldType;
import sk.o2.mojeo2.multisim.order.delivery.edit.MultiSimOrderEditDeliveryAddressScreenKt;
import sk.o2.mojeo2.multisim.order.outro.MultiSimOrderOutroScreenKt;
import sk.o2.mojeo2.multisim.order.outro.MultiSimOrderOutroViewModel;
import sk.o2.mojeo2.multisim.order.summary.composables.OrderSummaryComposablesKt;
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressForm;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressScreenKt;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentTypePickerScreenKt;
import sk.o2.mojeo2.onboarding.promotion.InvalidPromotionException;
import sk.o2.mojeo2.onboarding.promotion.invalidpromocode.OnboardingInvalidPromoCodeScreenKt;
import sk.o2.mojeo2.onboarding.readonlydocuments.list.ReadOnlyDocumentsScreenKt;
import sk.o2.mojeo2.onboarding.readonlydocuments.list.ReadOnlyDocumentsViewModel;
import sk.o2.mojeo2.other.consent.bundling.BundlingApprovalsManagementScreenKt;
import sk.o2.mojeo2.other.consent.bundling.BundlingApprovalsManagementViewModel;
import sk.o2.mojeo2.payment.result.composables.ComfortPayActivationContentKt;
import sk.o2.mojeo2.payment.result.evdera.EvdeRaPaymentResultViewModel;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Code;
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.CodeRowKt;
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchableCanvasKt;
import sk.o2.mojeo2.promotion.ui.tabs.composables.GiftsTabContentKt;
import sk.o2.mojeo2.ratedevents.daterangepicker.DateRangePickerScreenKt;
import sk.o2.mojeo2.tariffdetails.ui.TariffComposablesKt;
import sk.o2.tariff.TariffId;

public final class h_2 implements Function2 {
    /**
     * Values 0 through 28 each have a branch. Anything else, including negative values, runs the
     * date-range picker in the default branch.
     */
    public final int v;
    /**
     * The type x must hold depends on v. It is a ComposableLambdaImpl in case 0, a Modifier in
     * cases such as 2 through 4, and a model or State value in screen cases such as 6 or 12.
     */
    public final Object x;
    public final Object y;
    public final Object z;
    public final Object A;
    /**
     * Caller's mask, never reassigned. Repeated invokes therefore pass identical flags for the
     * same instance.
     */
    public final int w;

    /**
     * changedFlags and caseIndex come first here, the reverse of f_2's constructor, so swapping
     * them silently selects another branch. Types are not validated until invoke casts.
     */
    public h_2(int changedFlags, int caseIndex, Object first, Object second, Object third, Object fourth) {
        this.v = caseIndex;
        this.x = first;
        this.y = second;
        this.z = third;
        this.A = fourth;
        this.w = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.v) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.x;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set after updateChangedFlags here, but before it in cases 1 onward. For
                // w = 6 this is updateChangedFlags(6) | 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.w) | 1;
                // x is the lambda itself, so only y, z and A reach it as its three leading
                // arguments.
                composableLambdaImpl.invoke(this.y, this.z, this.A, composer, changedFlags);
                break;
            case 1:
                // From here on, every branch passes updateChangedFlags(w | 1). For example,
                // caseIndex 12 with w = 6 calls DocsScreen with updateChangedFlags(7).
                TariffComposablesKt.TariffDetailsContent((TariffId) this.x, (String) this.y, (List) this.z, (Function1) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 2:
                // Cases 2 through 4 take x as the Modifier and y as the matching Item subtype from
                // the bundling.bundling package. z and A are callbacks whose arity differs by
                // item; case 3 has a Function1 in z.
                DataKt.SharedDataItem((Modifier) this.x, (Item.SharedData) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 3:
                HeaderAndSectionTitleKt.HeaderItem((Modifier) this.x, (Item.Header) this.y, (Function1) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 4:
                SettingsKt.SettingsItem((Modifier) this.x, (Item.Settings) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 5:
                InviteMemberErrorScreenKt.InviteMemberErrorScreen((String) this.x, (InviteBundlingMemberException.Type) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 6:
                BundlingMemberInvoiceScreenKt.BundlingMemberInvoiceScreen((BundlingMemberInvoiceViewModel.State) this.x, (Function0) this.y, (Function0) this.z, (Function1) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 7:
                // Cases 7 and 8 call helpers named like those in cases 2 and 4, but with Item
                // types from the bundling.member package. y must therefore be a member item, or
                // the cast throws.
                ComposablesKt.SettingsItem((Modifier) this.x, (sk.o2.mojeo2.bundling.member.Item.Settings) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 8:
                ComposablesKt.UnpaidInvoiceItem((Modifier) this.x, (sk.o2.mojeo2.bundling.member.Item.UnpaidInvoice) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 9:
                BundlingSharedDataUsageScreenKt.BundlingSharedDataUsageScreen((BundlingSharedDataUsageViewModel.State) this.x, (Function0) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 10:
                // y is cast to a raw List, so its element type is not checked here.
                BusinessMessagesScreenKt.BusinessMessagesList((Modifier) this.x, (List) this.y, (Function1) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 11:
                HeroNboRowKt.HeroNboRow((Modifier) this.x, (HeroNboItem) this.y, (Function1) this.z, (Function1) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 12:
                DocsScreenKt.DocsScreen((DocsViewModel.State) this.x, (Function0) this.y, (Function1) this.z, (Function1) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 13:
                InvoiceDeliverySelectionScreenKt.InvoiceDeliverySelectionContent((Modifier) this.x, (Function0) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 14:
                MultiSimSlotsScreenKt.MultiSimSlotsScreen((List) this.x, (Function0) this.y, (Function0) this.z, (Function1) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 15:
                // A must be a Function2 rather than a Function0 or Function1; a callback of
                // another interface fails this cast.
                MultiSimOrderEditDeliveryAddressScreenKt.AddressField((Modifier) this.x, (FieldType) this.y, (FieldState) this.z, (Function2) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 16:
                // Cases 16 and 17 carry the same ContentType but in different slots. In 16 it sits
                // in x with no Modifier; in 17 it moves to y, with x as the Modifier.
                MultiSimOrderOutroScreenKt.MultiSimOrderOutroScreen((MultiSimOrderOutroViewModel.State.ContentType) this.x, (Function1) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 17:
                MultiSimOrderOutroScreenKt.MultiSimOrderOutroContent((Modifier) this.x, (MultiSimOrderOutroViewModel.State.ContentType) this.y, (Function1) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 18:
                // This case carries no callbacks: z is a Price and A a String, so all four slots
                // are data.
                OrderSummaryComposablesKt.SimTypeSummaryRow((Modifier) this.x, (MultiSim.SimType) this.y, (Price) this.z, (String) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 19:
                EditDeliveryAddressScreenKt.EditDeliveryAddressContent((EditDeliveryAddressForm) this.x, (AddressSuggestions) this.y, (Function1) this.z, (Function1) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 20:
                // All four slots must be Function0 here, so a lambda of any other interface in any
                // slot fails the cast.
                AttachmentTypePickerScreenKt.AttachmentTypePickerScreen((Function0) this.x, (Function0) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 21:
                OnboardingInvalidPromoCodeScreenKt.OnboardingInvalidPromoCodeScreen((String) this.x, (InvalidPromotionException.RejectReason) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 22:
                ReadOnlyDocumentsScreenKt.ReadOnlyDocumentsScreen((ReadOnlyDocumentsViewModel.State) this.x, (Function0) this.y, (Function1) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 23:
                // As in case 15, A is cast to Function2, not to a single-argument callback.
                BundlingApprovalsManagementScreenKt.BundlingApprovalsManagementScreen((BundlingApprovalsManagementViewModel.State) this.x, (Function0) this.y, (Function0) this.z, (Function2) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 24:
                ComfortPayActivationContentKt.ComfortPayActivationContent((EvdeRaPaymentResultViewModel.State.ComfortPayState) this.x, (Function0) this.y, (Function1) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 25:
                // Cases 25 and 26 differ only in x. CodeRow accepts any Code, while VisibleCodeRow
                // needs the Code.Visible subtype.
                CodeRowKt.CodeRow((Code) this.x, (Function0) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 26:
                CodeRowKt.VisibleCodeRow((Code.Visible) this.x, (Function0) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 27:
                ScratchableCanvasKt.ScratchableCanvas((Modifier) this.x, (Function0) this.y, (Function1) this.z, (Function1) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            case 28:
                // x is a raw List and y a StateEvent; neither is inspected beyond its cast.
                GiftsTabContentKt.GiftsTabContent((List) this.x, (StateEvent) this.y, (Function0) this.z, (Function1) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
            // Runs for any v not in 0..28. x must then be a DateRangePickerDialogViewModel.State,
            // or the cast throws.
            default:
                DateRangePickerScreenKt.DateRangePickerScreen((DateRangePickerDialogViewModel.State) this.x, (Function1) this.y, (Function0) this.z, (Function0) this.A, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.w | 1));
                break;
        }
        // Every branch ends in break, so each path returns Unit regardless of which composable
        // ran.
        return Unit.INSTANCE;
    }
}
