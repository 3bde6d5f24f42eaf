/*
 * Defines the Dagger subcomponent for the onboarding scope as one interface. It inherits from the
 * base onboarding component, the main onboarding component and many controller component
 * interfaces: tariff selection, face recognition, contract documents, delivery and payment,
 * entrepreneur details, e-mail verification and exit flows. Dagger builds the implementation, so
 * every abstract member those supertypes declare must be met from bindings reachable in this
 * subcomponent. A caller first obtains an instance through the nested factory and only then calls
 * the inherited accessors. The nested parent interface and module add no members of their own.
 */
package anvil.component.sk.o2.mojeo2.di.appcomponent

import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

import sk.o2.base.di.SingleInstance
import sk.o2.mojeo2.MainOnboardingComponent
import sk.o2.mojeo2.onboarding.auth.di.OnboardingComponent
import sk.o2.mojeo2.onboarding.contactdata.di.ContactDataControllerComponent
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.di.DisclaimerControllerComponent
import sk.o2.mojeo2.onboarding.emailverification.di.EmailVerificationControllerComponent
import sk.o2.mojeo2.onboarding.emailverification.editemail.di.EditEmailDialogControllerComponent
import sk.o2.mojeo2.onboarding.emailverification.invalidemaildomain.di.InvalidEmailDomainInfoControllerComponent
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.di.VerifiedEmailDialogControllerComponent
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.di.VerifyEmailDialogControllerComponent
import sk.o2.mojeo2.onboarding.exit.callmeback.di.ExitCallMeBackControllerComponent
import sk.o2.mojeo2.onboarding.exit.confirmation.di.ExitControllerComponent
import sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.di.AttemptsExceededControllerComponent
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.di.BiometricCheckControllerComponent
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.di.OnboardingPromotionIneligibleDialogControllerComponent
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureControllerComponent
import sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions.di.DocumentCaptureInstructionsControllerComponent
import sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions.reasoning.di.DocumentCaptureReasoningDialogControllerComponent
import sk.o2.mojeo2.onboarding.facereco.documentreview.DocumentReviewControllerComponent
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.di.CountrySelectionControllerComponent
import sk.o2.mojeo2.onboarding.facereco.facecapture.FaceCaptureControllerComponent
import sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions.di.FaceCaptureInstructionsControllerComponent
import sk.o2.mojeo2.onboarding.facereco.livenesscheck.LivenessCheckControllerComponent
import sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.di.LivenessCheckInstructionsControllerComponent
import sk.o2.mojeo2.onboarding.flow.buyout.di.BuyOutControllerComponent
import sk.o2.mojeo2.onboarding.flow.buyout.info.di.BuyOutInfoDialogControllerComponent
import sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum.di.CopyChecksumDialogControllerComponent
import sk.o2.mojeo2.onboarding.flow.contractdocuments.detail.di.ContractDocumentDetailControllerComponent
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.di.ContractDocumentsControllerComponent
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm.di.ConfirmContractDocumentsSignatureDialogControllerComponent
import sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.di.ContractDocumentSummaryControllerComponent
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.di.CompanyPurchaseDialogControllerComponent
import sk.o2.mojeo2.onboarding.flow.customertype.di.CustomerTypeControllerComponent
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.di.DeliveryAddressControllerComponent
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.di.EditDeliveryAddressControllerComponent
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.di.DeliveryMethodsControllerComponent
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.di.PaymentMethodsControllerComponent
import sk.o2.mojeo2.onboarding.flow.deposit.di.DepositControllerComponent
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.di.AttachmentTypePickerDialogControllerComponent
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.di.ConfirmAttachmentDeleteDialogControllerComponent
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.di.ConfirmAttachmentSaveDialogControllerComponent
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.di.EntrepreneurDetailsControllerComponent
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.di.EntrepreneurEditDetailsControllerComponent
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.di.EntrepreneurIdentificationNumberDialogControllerComponent
import sk.o2.mojeo2.onboarding.flow.portin.di.PortInTransactionControllerComponent
import sk.o2.mojeo2.onboarding.flow.simtype.di.ChooseSimTypeControllerComponent
import sk.o2.mojeo2.onboarding.flow.transactiontype.di.TransactionTypeControllerComponent
import sk.o2.mojeo2.onboarding.flow.transactiontype.info.di.TransactionTypeInfoDialogControllerComponent
import sk.o2.mojeo2.onboarding.flow.transactiontype.draratec.di.DraraTecErrorDialogControllerComponent
import sk.o2.mojeo2.onboarding.ordersummary.di.OrderSummaryControllerComponent
import sk.o2.mojeo2.onboarding.outro.di.OutroControllerComponent
import sk.o2.mojeo2.onboarding.payment.di.OrderPaymentControllerComponent
import sk.o2.mojeo2.onboarding.payment.failedpayment.di.FailedPaymentControllerComponent
import sk.o2.mojeo2.onboarding.promotion.inputpromocode.di.OnboardingInputPromoCodesControllerComponent
import sk.o2.mojeo2.onboarding.promotion.invalidpromocode.di.OnboardingInvalidPromoCodeDialogControllerComponent
import sk.o2.mojeo2.onboarding.push.OnboardingContractDocumentsRefreshPushComponent
import sk.o2.mojeo2.onboarding.readonlydocuments.detail.di.ReadOnlyDocumentDetailControllerComponent
import sk.o2.mojeo2.onboarding.readonlydocuments.list.di.ReadOnlyDocumentsControllerComponent
import sk.o2.mojeo2.onboarding.tariffselection.confirmation.di.ConfirmationDialogControllerComponent
import sk.o2.mojeo2.onboarding.tariffselection.di.TariffSelectionControllerComponent
import sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.di.OnboardingPromotionHighlightControllerComponent
import sk.o2.onboarding.di.OnboardingScope

@MergeSubcomponent(
  scope = OnboardingScope::class
)
@Subcomponent
@SingleInstance
public interface OnboardingComponent_9b0b190c : OnboardingComponent, MainOnboardingComponent,
    OnboardingInputPromoCodesControllerComponent,
    OnboardingInvalidPromoCodeDialogControllerComponent, AttemptsExceededControllerComponent,
    BiometricCheckControllerComponent, OnboardingPromotionIneligibleDialogControllerComponent,
    DocumentCaptureControllerComponent, DocumentCaptureInstructionsControllerComponent,
    DocumentCaptureReasoningDialogControllerComponent, DocumentReviewControllerComponent,
    CountrySelectionControllerComponent, FaceCaptureControllerComponent,
    FaceCaptureInstructionsControllerComponent, LivenessCheckControllerComponent,
    LivenessCheckInstructionsControllerComponent, OutroControllerComponent,
    OrderPaymentControllerComponent, FailedPaymentControllerComponent,
    OrderSummaryControllerComponent, ReadOnlyDocumentDetailControllerComponent,
    ReadOnlyDocumentsControllerComponent, BuyOutControllerComponent.Parent,
    BuyOutInfoDialogControllerComponent.ParentComponent,
    CopyChecksumDialogControllerComponent, ContractDocumentDetailControllerComponent,
    ContractDocumentsControllerComponent, ConfirmContractDocumentsSignatureDialogControllerComponent,
    ContractDocumentSummaryControllerComponent, CompanyPurchaseDialogControllerComponent.ParentComponent,
    CustomerTypeControllerComponent.Parent, DeliveryAddressControllerComponent,
    EditDeliveryAddressControllerComponent, DeliveryMethodsControllerComponent,
    PaymentMethodsControllerComponent, DepositControllerComponent.ParentComponent,
    AttachmentTypePickerDialogControllerComponent.Parent,
    ConfirmAttachmentDeleteDialogControllerComponent.Parent,
    ConfirmAttachmentSaveDialogControllerComponent.Parent,
    EntrepreneurDetailsControllerComponent.Parent, EntrepreneurEditDetailsControllerComponent.Parent,
    EntrepreneurIdentificationNumberDialogControllerComponent.Parent,
    PortInTransactionControllerComponent.Parent, ChooseSimTypeControllerComponent,
    TransactionTypeControllerComponent, TransactionTypeInfoDialogControllerComponent.ParentComponent,
    DraraTecErrorDialogControllerComponent, OnboardingContractDocumentsRefreshPushComponent,
    ContactDataControllerComponent, DisclaimerControllerComponent,
    EmailVerificationControllerComponent.ParentComponent, EditEmailDialogControllerComponent.ParentComponent,
    InvalidEmailDomainInfoControllerComponent, VerifiedEmailDialogControllerComponent,
    VerifyEmailDialogControllerComponent.ParentComponent, ConfirmationDialogControllerComponent,
    TariffSelectionControllerComponent, OnboardingPromotionHighlightControllerComponent,
    ExitCallMeBackControllerComponent, ExitControllerComponent {
  // An empty marker interface with no members. Extending it adds nothing by itself; it only gives
  // a parent component a named type to implement for this subcomponent.
  public interface ParentComponent

  // Dagger uses this factory to create the subcomponent. Its body declares nothing, so the single
  // creation method Dagger requires, and the arguments passed into the onboarding graph, come
  // entirely from OnboardingComponent.Factory.
  @Subcomponent.Factory
  public interface SubcomponentFactory : OnboardingComponent.Factory

  // An abstract Dagger module with no methods, so it declares no bindings, and Dagger never needs
  // an instance of it. The @Subcomponent annotation above lists no modules.
  @dagger.Module
  public abstract class SubcomponentModule()
}
