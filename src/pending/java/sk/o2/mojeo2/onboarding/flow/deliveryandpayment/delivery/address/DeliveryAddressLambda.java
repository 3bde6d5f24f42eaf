/*
 * Dispatches one Function2 type across 30 composable bodies: the int variant picks a branch,
 * target holds that branch's receiver and argument holds the second object it casts and uses. Most
 * branches forward to Content or DialogContent on a screen controller, passing its view model, the
 * composer taken from the first invoke argument, and a flags value from
 * RecomposeScopeImplKt.updateChangedFlags(1). Variants 2 and 11 instead draw an animated street
 * field, with target holding a form's Street field and argument a Function1 handed to the inner
 * content. Every branch returns Unit.INSTANCE, and only those two branches read the second invoke
 * argument.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.contextmenu.e_2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bluelinelabs.conductor.Controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import sk.o2.base.viewmodel.BaseViewModel;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressController;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressForm;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.EditDeliveryAddressViewModel;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.StreetFieldContent;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.ForeignAddressInfoDialogController;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.ForeignAddressInfoDialogViewModel;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodsController;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodsViewModel;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodsController;
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodsViewModel;
import sk.o2.mojeo2.onboarding.flow.deposit.DepositController;
import sk.o2.mojeo2.onboarding.flow.deposit.DepositViewModel;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentTypePickerViewModel;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentTypeTypePickerDialogController;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.ConfirmAttachmentDeleteDialogController;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.ConfirmAttachmentDeleteViewModel;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsController;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsViewModel;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurDetailsForm;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsController;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsViewModel;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberDialogController;
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberViewModel;
import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionController;
import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionViewModel;
import sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeController;
import sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeViewModel;
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoDialogController;
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.TransactionTypeInfoViewModel;
import sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.DraraTecErrorDialogController;
import sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.DraraTecErrorDialogViewModel;
import sk.o2.mojeo2.onboarding.login.OnboardingLoginController;
import sk.o2.mojeo2.onboarding.login.OnboardingLoginViewModel;
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryController;
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryViewModel;
import sk.o2.mojeo2.onboarding.outro.OutroController;
import sk.o2.mojeo2.onboarding.outro.OutroViewModel;
import sk.o2.mojeo2.onboarding.payment.OrderPaymentController;
import sk.o2.mojeo2.onboarding.payment.OrderPaymentViewModel;
import sk.o2.mojeo2.onboarding.payment.failedpayment.FailedPaymentController;
import sk.o2.mojeo2.onboarding.payment.failedpayment.FailedPaymentViewModel;
import sk.o2.mojeo2.onboarding.promotion.inputpromocode.OnboardingInputPromoCodesDialogController;
import sk.o2.mojeo2.onboarding.promotion.inputpromocode.OnboardingInputPromoCodesViewModel;
import sk.o2.mojeo2.onboarding.promotion.invalidpromocode.OnboardingInvalidPromoCodeDialogController;
import sk.o2.mojeo2.onboarding.promotion.invalidpromocode.OnboardingInvalidPromoCodeViewModel;
import sk.o2.mojeo2.onboarding.readonlydocuments.detail.ReadOnlyDocumentController;
import sk.o2.mojeo2.onboarding.readonlydocuments.detail.ReadOnlyDocumentDetailViewModel;
import sk.o2.mojeo2.onboarding.readonlydocuments.list.ReadOnlyDocumentsController;
import sk.o2.mojeo2.onboarding.readonlydocuments.list.ReadOnlyDocumentsViewModel;
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionController;
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionViewModel;
import sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.OnboardingPromotionHighlightDialogController;
import sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.OnboardingPromotionHighlightViewModel;
import sk.o2.mojeo2.other.OtherController;
import sk.o2.mojeo2.other.OtherViewModel;
import sk.o2.mojeo2.other.consent.bundling.BundlingApprovalsManagementController;
import sk.o2.mojeo2.other.consent.bundling.BundlingApprovalsManagementViewModel;

/**
 * The variant number must match the runtime types stored in target and argument, or the casts
 * inside invoke throw ClassCastException when the lambda is first called, not when it is built.
 */
public final class DeliveryAddressLambda implements Function2 {

    // Selects which composable body this shared lambda runs.
    public final int variant;

    /**
     * Receiver of the chosen branch: a controller for the delegating variants, or an
     * EditDeliveryAddressForm or EntrepreneurDetailsForm Street field for variants 2 and 11.
     */
    public final Object target;

    /**
     * Either the view model passed to the controller, or, for variants 2 and 11, the Function1
     * wrapped into the street field content; it is typed Object so that one field serves both
     * shapes.
     */
    public final Object argument;

    /**
     * Stores a Function1 as argument, the shape that variants 2 and 11 expect when they cast
     * argument back to Function1; nothing here checks that the given variant is one of those two.
     */
    public DeliveryAddressLambda(int variant, Object target, Function1 argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant outside 0 to 28, negative values included, falls through to default and is
        // treated as the bundling approvals screen.
        switch (this.variant) {
            // Delegating cases ignore obj2 and pass the flags derived from the constant 1 rather
            // than the caller's flags, so the controller receives the same value on every call.
            case 0:
                ((DeliveryAddressController) this.target).Content((DeliveryAddressViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ((EditDeliveryAddressController) this.target).Content((EditDeliveryAddressViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                Composer composer = (Composer) obj;
                // The flags arrive as a boxed Number, and only their two lowest bits are read
                // below.
                int intValue = ((Number) obj2).intValue();
                // The second argument is true unless the two low bits equal binary 10. For flags
                // 2, 2 & 3 = 2, so it is false. Flags 0, 1 or 3 give true. The first argument is
                // just the lowest bit, so flags 3 gives 1 and flags 2 gives 0. When p returns
                // false, the field is not drawn and composer.E() runs instead.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    EditDeliveryAddressForm.Field.Street street = (EditDeliveryAddressForm.Field.Street) this.target;
                    // Visibility is the negation of StringsKt.E applied to the street value, so
                    // the field is shown or hidden based solely on that text.
                    boolean visible = !StringsKt.E(street.value);
                    // Both transitions are created anew on each pass through this branch, from the
                    // same argument 3 and a null second argument.
                    EnterTransition enter = EnterExitTransitionKt.d(3, null);
                    ExitTransition exit = EnterExitTransitionKt.e(3, null);
                    // Argument is cast to Function1 here, so this variant must be built with the
                    // first constructor, or the cast fails.
                    Function1 function1 = (Function1) this.argument;
                    // The inner content is a StreetFieldContent holding the Function1 and the
                    // street field, registered under a fixed key. This call passes
                    // ColumnScopeInstance as the first argument to b, while variant 11 calls c
                    // without it.
                    AnimatedVisibilityKt.b(ColumnScopeInstance.INSTANCE, visible, null, enter, exit, null, ComposableLambdaKt.b(358826000, new StreetFieldContent(function1, street), composer), composer, 1600512, 18);
                    break;
                } else {
                    // Reached only when p returns false; nothing is drawn on this pass.
                    composer.E();
                    break;
                }
            case 3:
                ((ForeignAddressInfoDialogController) this.target).DialogContent((ForeignAddressInfoDialogViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                ((DeliveryMethodsController) this.target).Content((DeliveryMethodsViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                ((PaymentMethodsController) this.target).Content((PaymentMethodsViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 6:
                ((DepositController) this.target).Content((DepositViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                ((AttachmentTypeTypePickerDialogController) this.target).DialogContent((AttachmentTypePickerViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                ((ConfirmAttachmentDeleteDialogController) this.target).DialogContent((ConfirmAttachmentDeleteViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                ((EntrepreneurDetailsController) this.target).Content((EntrepreneurDetailsViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 10:
                ((EntrepreneurEditDetailsController) this.target).Content((EntrepreneurEditDetailsViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 11:
                // Mirrors variant 2 for the entrepreneur form's street field, using the same
                // two-bit flag test on the boxed int.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.p(intValue2 & 1, (intValue2 & 3) != 2)) {
                    EntrepreneurDetailsForm.Field.Street street2 = (EntrepreneurDetailsForm.Field.Street) this.target;
                    // As in variant 2, the field stays visible only while StringsKt.E returns
                    // false for the current street value.
                    boolean visible2 = !StringsKt.E(street2.value);
                    EnterTransition enter2 = EnterExitTransitionKt.d(3, null);
                    ExitTransition exit2 = EnterExitTransitionKt.e(3, null);
                    Function1 function12 = (Function1) this.argument;
                    // Here the inner content is an e_2 built from 17, the Function1 and the field,
                    // under a different fixed key, and the packed integer arguments differ from
                    // variant 2.
                    AnimatedVisibilityKt.c(visible2, null, enter2, exit2, null, ComposableLambdaKt.b(-1546756983, new e_2(17, function12, street2), composer2), composer2, 200064, 18);
                    break;
                } else {
                    // Reached only when p returns false; the entrepreneur street field is not
                    // drawn on this pass.
                    composer2.E();
                    break;
                }
            // Dialog controllers are called through DialogContent rather than Content, with the
            // same view model and flags pattern as the screen cases.
            case 12:
                ((EntrepreneurIdentificationNumberDialogController) this.target).DialogContent((EntrepreneurIdentificationNumberViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                ((PortInTransactionController) this.target).Content((PortInTransactionViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                ((TransactionTypeController) this.target).Content((TransactionTypeViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 15:
                ((TransactionTypeInfoDialogController) this.target).DialogContent((TransactionTypeInfoViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 16:
                ((DraraTecErrorDialogController) this.target).DialogContent((DraraTecErrorDialogViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 17:
                ((OnboardingLoginController) this.target).Content((OnboardingLoginViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 18:
                ((OrderSummaryController) this.target).Content((OrderSummaryViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 19:
                ((OutroController) this.target).Content((OutroViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                ((OrderPaymentController) this.target).Content((OrderPaymentViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 21:
                ((FailedPaymentController) this.target).Content((FailedPaymentViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 22:
                ((OnboardingInputPromoCodesDialogController) this.target).DialogContent((OnboardingInputPromoCodesViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                ((OnboardingInvalidPromoCodeDialogController) this.target).DialogContent((OnboardingInvalidPromoCodeViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 24:
                ((ReadOnlyDocumentController) this.target).Content((ReadOnlyDocumentDetailViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                ((ReadOnlyDocumentsController) this.target).Content((ReadOnlyDocumentsViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 26:
                ((TariffSelectionController) this.target).Content((TariffSelectionViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 27:
                ((OnboardingPromotionHighlightDialogController) this.target).DialogContent((OnboardingPromotionHighlightViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 28:
                ((OtherController) this.target).Content((OtherViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Catches every value not listed above, so a new variant needs its own explicit case
            // before this one or it will be routed here and fail its casts.
            default:
                ((BundlingApprovalsManagementController) this.target).Content((BundlingApprovalsManagementViewModel) this.argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // The result carries no data; callers get Unit.INSTANCE whichever branch ran.
        return Unit.INSTANCE;
    }

    /**
     * Used for the delegating variants: the controller and view model are kept as Object and are
     * checked against the variant's expected types only when invoke casts them.
     */
    public DeliveryAddressLambda(Controller controller, BaseViewModel baseViewModel, int flags, int variant) {
        this.variant = variant;
        this.target = controller;
        this.argument = baseViewModel;
    }
}
