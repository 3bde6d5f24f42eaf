/*
 * Declares one open method per destination, each returning that destination's controller type,
 * followed by four stack-level operations and two Android Intent builders. Inputs a screen needs
 * travel as method parameters, mostly dedicated id or model types such as SubscriberId, ServiceId,
 * PromotionId or TrackedOrder rather than raw Strings. openMain ties in ControllerTab and the
 * sealed BottomTabArgs hierarchy to pick and configure a bottom tab. An interface holds no state,
 * so how controllers are built, whether an open call touches a router, and what the stack
 * operations change all rest with the implementation.
 */
package sk.o2.mojeo2.base

import android.content.Context
import android.content.Intent
import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.about.AboutDialogController
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.about.cashback.BundlingAboutCashbackDialogController
import sk.o2.mojeo2.bundling.about.shareddata.BundlingAboutSharedDataDialogController
import sk.o2.mojeo2.bundling.bundling.BundlingController
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimController
import sk.o2.mojeo2.bundling.cashback.transactions.BundlingCashbackTransactionsController
import sk.o2.mojeo2.bundling.invoice.detail.BundlingMemberInvoiceController
import sk.o2.mojeo2.bundling.shareddata.usage.BundlingSharedDataUsageController
import sk.o2.mojeo2.businesscontact.detail.BusinessContactDetailController
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesController
import sk.o2.mojeo2.callblocker.list.CallBlockerController
import sk.o2.mojeo2.chat.ChatController
import sk.o2.mojeo2.contactsprompt.ContactsPermissionPromptDialogController
import sk.o2.mojeo2.dashboard.networkbenchmarker.RequestNetworkBenchmarkingController
import sk.o2.mojeo2.devicebudget.ui.DeviceBudgetTabsController
import sk.o2.mojeo2.velsario.ui.list.DeviceInsurancesController
import sk.o2.mojeo2.documents.ui.DocsController
import sk.o2.mojeo2.emailverification.EmailVerificationController
import sk.o2.mojeo2.emailverification.invalidemaildomain.InvalidEmailDomainInfoController
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.EvdeRaPaymentAction
import sk.o2.mojeo2.evdera.detail.EvdeRaDetailController
import sk.o2.mojeo2.giftforwarding.GiftForwardingController
import sk.o2.mojeo2.intro.IntroController
import sk.o2.mojeo2.invoicedelivery.selection.InvoiceDeliverySelectionController
import sk.o2.mojeo2.draratec.credit.confirmation.DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogController
import sk.o2.mojeo2.draratec.credit.success.DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogController
import sk.o2.mojeo2.draratec.management.freemsisdns.DraraTecManageFreeMsisdnsController
import sk.o2.mojeo2.draratec.management.selector.DraraTecManageLimitsSelectorController
import sk.o2.mojeo2.draratec.security.DraraTecSecurityController
import sk.o2.mojeo2.draratec.setupwizard.DraraTecSetupWizardController
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsController
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionController
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroController
import sk.o2.mojeo2.onboarding.contactdata.disclaimer.DisclaimerController
import sk.o2.mojeo2.onboarding.documentcapturereasoning.DocumentCaptureReasoningDialogController
import sk.o2.mojeo2.onboarding.documenttypeselection.DocumentTypeSelectionController
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackController
import sk.o2.mojeo2.onboarding.exit.confirmation.ExitController
import sk.o2.mojeo2.onboarding.facereco.documentcapture.DocumentCaptureController
import sk.o2.mojeo2.onboarding.flow.contractdocuments.list.ContractDocumentsController
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeController
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.CompanyPurchaseDialogController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodsController
import sk.o2.mojeo2.onboarding.flow.deposit.DepositController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsController
import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionController
import sk.o2.mojeo2.onboarding.flow.simtype.ChooseSimTypeController
import sk.o2.mojeo2.onboarding.flow.transactiontype.TransactionTypeController
import sk.o2.mojeo2.onboarding.login.OnboardingLoginController
import sk.o2.mojeo2.onboarding.ordersummary.OrderSummaryController
import sk.o2.mojeo2.onboarding.outro.OutroController
import sk.o2.mojeo2.onboarding.payment.OrderPaymentController
import sk.o2.mojeo2.onboarding.promotion.InvalidPromotionException
import sk.o2.mojeo2.onboarding.promotion.inputpromocode.OnboardingInputPromoCodesDialogController
import sk.o2.mojeo2.onboarding.promotion.invalidpromocode.OnboardingInvalidPromoCodeDialogController
import sk.o2.mojeo2.onboarding.readonlydocuments.list.ReadOnlyDocumentsController
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelectionController
import sk.o2.mojeo2.other.consent.bundling.BundlingApprovalsManagementController
import sk.o2.mojeo2.other.consent.management.ConsentManagementController
import sk.o2.mojeo2.other.consent.settings.ConsentManagementSettingsController
import sk.o2.mojeo2.otp.OtpController
import sk.o2.mojeo2.payment.creditselection.CreditSelectionController
import sk.o2.mojeo2.payment.methods.evdera.EvdeRaPaymentMethodsController
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.PromotionItemDetailController
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardDetailController
import sk.o2.mojeo2.prospect.customerswap.CustomerSwapController
import sk.o2.mojeo2.prospect.main.MainProspectController
import sk.o2.mojeo2.ratedevents.RatedEventsController
import sk.o2.mojeo2.registeredcard.RegisteredCardController
import sk.o2.mojeo2.securedurl.SecuredUrlController
import sk.o2.mojeo2.securedurl.SecuredUrlDestination
import sk.o2.mojeo2.selectsubscriber.loading.SelectSubscriberLoaderController
import sk.o2.mojeo2.services.detail.ServiceDetailController
import sk.o2.mojeo2.services.detail.successdialog.SuccessServiceDialogController
import sk.o2.mojeo2.smartid.confirmation.SmartIdFlowLaunchConfirmationDialogController
import sk.o2.mojeo2.stories.initialorupdate.InitialOrUpdateStoriesController
import sk.o2.mojeo2.subscriber.SubordinateSubscriber
import sk.o2.mojeo2.subscriberselection.SubscriberSelectionController
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionDetailController
import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListController
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedDialogController
import sk.o2.mojeo2.tariffchange.ui.TariffChangeController
import sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.TariffChangeCancelConfirmationDialogController
import sk.o2.mojeo2.tariffchange.ui.cancel.success.TariffChangeCancelSuccessDialogController
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailController
import sk.o2.mojeo2.trackedorder.simactivation.explanation.HowToActivateSimDialogController
import sk.o2.mojeo2.ui.esim.eligibility.EsimInstallationEligibilityController
import sk.o2.mojeo2.usage.UsageDetailController
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationDialogController
import sk.o2.mojeo2.usage.resetsuccess.ServiceUsageResetSuccessDialogController
import sk.o2.mojeo2.wrapped.WrappedController
import sk.o2.nbo.Nbo
import sk.o2.nbo.NboId
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

/**
 * Implementers must provide every member, as none has a body; openMain is the only method with
 * default arguments, so all other calls pass their parameters explicitly.
 */
interface ControllerRegistry {

    // <editor-fold desc="Controllers (sorted)">
    fun openAboutDialog(): AboutDialogController
    /**
     * The return type is star-projected, so callers get a BaseComposeController whose type
     * arguments are unknown and can only read values at their upper bounds. It takes a whole Nbo,
     * whereas openGiftForwarding takes only an NboId.
     */
    fun openBaseCompose(nbo: Nbo): BaseComposeController<*, *>
    fun openBundling(): BundlingController
    fun openBundlingAboutCashback(): BundlingAboutCashbackDialogController
    fun openBundlingAboutSharedData(): BundlingAboutSharedDataDialogController
    fun openBundlingApprovalsManagement(): BundlingApprovalsManagementController
    fun openBundlingCashbackClaim(): BundlingCashbackClaimController
    fun openBundlingCashbackTransactions(): BundlingCashbackTransactionsController
    /**
     * The only bundling method taking an argument; the SubscriberId must be supplied by the
     * caller, as there is no default.
     */
    fun openBundlingMemberInvoice(subscriberId: SubscriberId): BundlingMemberInvoiceController
    fun openBundlingSharedDataUsage(): BundlingSharedDataUsageController
    fun openBusinessContactDetail(): BusinessContactDetailController
    fun openBusinessMessages(): BusinessMessagesController
    fun openCallBlocker(): CallBlockerController
    fun openChat(): ChatController
    fun openChooseSimType(): ChooseSimTypeController
    fun openCompanyPurchaseDialog(): CompanyPurchaseDialogController
    fun openConsentManagement(): ConsentManagementController
    fun openConsentManagementSettings(): ConsentManagementSettingsController
    /**
     * The listener is typed as a plain Conductor Controller, so any controller compiles here;
     * whatever callback contract the returned dialog expects of it is not expressed in this
     * signature.
     */
    fun openContactsPermissionPrompt(listener: Controller): ContactsPermissionPromptDialogController
    fun openContractDocuments(): ContractDocumentsController
    fun openCreditSelection(): CreditSelectionController
    fun openCustomerSwap(): CustomerSwapController
    fun openCustomerType(): CustomerTypeController
    fun openDeliveryMethods(): DeliveryMethodsController
    fun openDeposit(): DepositController
    fun openDeviceBudgetTabs(): DeviceBudgetTabsController
    fun openDeviceInsurances(): DeviceInsurancesController
    fun openDisclaimer(): DisclaimerController
    fun openDocs(): DocsController
    fun openDocumentCapture(): DocumentCaptureController
    fun openDocumentCaptureReasoningDialog(): DocumentCaptureReasoningDialogController
    fun openDocumentTypeSelection(): DocumentTypeSelectionController
    /**
     * Returns the class imported from sk.o2.mojeo2.emailverification; the onboarding class with
     * the same simple name comes back from openOnboardingEmailVerification instead.
     */
    fun openEmailVerification(): EmailVerificationController
    fun openEntrepreneurDetails(): EntrepreneurDetailsController
    fun openEsimInstallationEligibility(): EsimInstallationEligibilityController
    /**
     * OnboardingExitSourceScreen has no import, so it is declared in this same package; the caller
     * must always supply one, as there is no default.
     */
    fun openExit(exitSourceScreen: OnboardingExitSourceScreen): ExitController
    fun openExitCallMeBack(): ExitCallMeBackController
    /**
     * The detail screen is keyed by an EvdeRaId, and the payment-methods screen below by an
     * EvdeRaPaymentAction rather than an id.
     */
    fun openEvdeRaDetail(evdeRaId: EvdeRaId): EvdeRaDetailController
    fun openEvdeRaPaymentMethods(paymentAction: EvdeRaPaymentAction): EvdeRaPaymentMethodsController
    /**
     * Takes only an NboId, unlike openBaseCompose, which needs the full Nbo object.
     */
    fun openGiftForwarding(nboId: NboId): GiftForwardingController
    fun openHowToActivateSim(): HowToActivateSimDialogController
    fun openInitialOrUpdateStories(): InitialOrUpdateStoriesController
    fun openIntro(): IntroController
    /**
     * The domain arrives as a bare String, the same shape
     * EmailDomainVerificationListener.onEmailDomainChecked delivers; neither signature constrains
     * its format or rejects an empty value.
     */
    fun openInvalidEmailDomainInfo(emailDomain: String): InvalidEmailDomainInfoController
    /**
     * rejectReason is nullable, so the dialog can be requested without a reason; what it shows for
     * null is decided by the returned controller.
     */
    fun openInvalidPromoCodeDialog(rejectReason: InvalidPromotionException.RejectReason?): OnboardingInvalidPromoCodeDialogController
    fun openInvoiceDeliverySelection(): InvoiceDeliverySelectionController
    /**
     * The method name omits the AdditionalVoiceAndMessages part of the return type's name, as does
     * the success method below; search by type when tracing usages.
     */
    fun openDraraTecCreditTopUpConfirmation(): DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogController
    fun openDraraTecCreditTopUpSuccess(): DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogController
    fun openDraraTecManageFreeMsisdns(): DraraTecManageFreeMsisdnsController
    fun openDraraTecManageLimitsSelector(): DraraTecManageLimitsSelectorController
    fun openDraraTecSecurity(): DraraTecSecurityController
    fun openDraraTecSetupWizard(): DraraTecSetupWizardController
    /**
     * Both parameters default to null and are independent: openMain() passes neither,
     * openMain(args = DashboardBottomTabArgs()) passes only args, and nothing here requires the
     * tab and the args to agree. Kotlin forbids overrides from redeclaring defaults, so these
     * nulls apply to every implementation.
     */
    fun openMain(argsTab: ControllerTab? = null, args: BottomTabArgs? = null): MainController
    fun openMainProspect(): MainProspectController
    fun openMultiSimOrderCategorySelection(): MultiSimOrderCategorySelectionController
    fun openMultiSimOrderIntro(): MultiSimOrderIntroController
    fun openMultiSimSlots(): MultiSimSlotsController
    /**
     * Fully qualified because the imported simple name EmailVerificationController already refers
     * to the sk.o2.mojeo2.emailverification class returned by openEmailVerification; a second
     * import of the same simple name would clash.
     */
    fun openOnboardingEmailVerification(): sk.o2.mojeo2.onboarding.emailverification.EmailVerificationController
    fun openOnboardingInputPromoCodesDialog(): OnboardingInputPromoCodesDialogController
    fun openOnboardingLogin(): OnboardingLoginController
    /**
     * Shares OnboardingLoginController with openOnboardingLogin and openOnboardingLoginForTariff;
     * the three differ only in carrying no id, a SubscriberId, or a TariffId.
     */
    fun openOnboardingLoginForSubscriber(subscriberId: SubscriberId): OnboardingLoginController
    fun openOnboardingLoginForTariff(tariffId: TariffId): OnboardingLoginController
    /**
     * autoPayOnOpen has no default, so every caller must state it explicitly, and the TrackedOrder
     * is passed whole rather than as an id.
     */
    fun openOrderDetail(
        order: TrackedOrder,
        autoPayOnOpen: Boolean,
    ): OrderDetailController
    fun openOrderPayment(): OrderPaymentController
    fun openOrderSummary(): OrderSummaryController
    /**
     * validationFlowId is a raw String, so its allowed values are not enforced by the type.
     */
    fun openOtp(validationFlowId: String): OtpController
    fun openOutro(): OutroController
    fun openPortInTransaction(): PortInTransactionController
    /**
     * Promotion items are keyed by PromotionItemId, while openScratchCardDetail below takes a
     * PromotionId, so callers must hold the matching kind of id.
     */
    fun openPromotionItemDetail(promotionItemId: PromotionItemId): PromotionItemDetailController
    /**
     * RatedEventsSearchFilter has no import, so it lives in this package; the filter is nullable,
     * letting callers open the screen with none.
     */
    fun openRatedEvents(filter: RatedEventsSearchFilter?): RatedEventsController
    fun openReadOnlyDocuments(): ReadOnlyDocumentsController
    fun openRegisteredCard(): RegisteredCardController
    fun openRequestNetworkBenchmarking(): RequestNetworkBenchmarkingController
    fun openScratchCardDetail(promotionId: PromotionId): ScratchCardDetailController
    /**
     * The destination is a SecuredUrlDestination value, not a URL String, so callers pick from
     * whatever that type allows.
     */
    fun openSecuredUrl(destination: SecuredUrlDestination): SecuredUrlController
    fun openSelectSubscriberLoader(subscriberId: SubscriberId): SelectSubscriberLoaderController
    /**
     * Declared with ServiceRemoteId, whereas both usage-reset dialogs below take ServiceId; a
     * caller must hold the matching kind of service id for each.
     */
    fun openServiceDetail(serviceRemoteId: ServiceRemoteId): ServiceDetailController
    /**
     * The confirmation and success dialogs take the same ServiceId type, so an id held for the
     * first can be handed to the second unchanged.
     */
    fun openServiceUsageResetConfirmation(serviceId: ServiceId): ServiceUsageResetConfirmationDialogController
    fun openServiceUsageResetSuccess(serviceId: ServiceId): ServiceUsageResetSuccessDialogController
    /**
     * message is a plain String, so the type puts no constraint on its value.
     */
    fun openSmartIdFlowLaunchConfirmation(message: String): SmartIdFlowLaunchConfirmationDialogController
    fun openSubscriberSelection(): SubscriberSelectionController
    /**
     * The read-only List may be empty or contain duplicates as far as the type goes; how the
     * controller treats either is left to it, while openSubscriberSelection above takes no list.
     */
    fun openSubscriberSelectionForList(subordinateSubscribers: List<SubordinateSubscriber>): SubscriberSelectionController
    /**
     * Keyed by SubscriptionId, separate from the SubscriberId used elsewhere in this interface.
     */
    fun openSubscriptionDetail(subscriptionId: SubscriptionId): SubscriptionDetailController
    fun openSubscriptionsList(): SubscriptionsListController
    fun openSuccessServiceDialog(): SuccessServiceDialogController
    fun openSystemPermissionDenied(): SystemPermissionDeniedDialogController
    fun openSystemPermissionDeniedDialog(): SystemPermissionDeniedDialogController
    fun openTariffChange(): TariffChangeController
    /**
     * Neither tariff-change cancel dialog takes an argument, so any context they show must come
     * from somewhere other than this call.
     */
    fun openTariffChangeCancelConfirmation(): TariffChangeCancelConfirmationDialogController
    fun openTariffChangeCancelSuccess(): TariffChangeCancelSuccessDialogController
    fun openTariffSelection(): TariffSelectionController
    fun openTransactionType(): TransactionTypeController
    fun openUsageDetail(): UsageDetailController
    fun openWrapped(): WrappedController
    // </editor-fold>

    fun resetStack()
    /**
     * Like resetStack above, this and the next two take no arguments and return Unit, so unlike
     * the open methods they hand nothing back; their whole effect lies in state the implementation
     * keeps.
     */
    fun clearBackStack()
    fun popToRoot()
    fun dismissAll()

    /**
     * Only a Context goes in, so which screen the returned Intent targets is fixed by the
     * implementation; the Intent is returned for the caller to use.
     */
    fun createLaunchIntent(context: Context): Intent

    /**
     * Like createLaunchIntent with an added deepLink String, whose format this signature does not
     * check; an empty or malformed link is handled, if at all, inside the implementation.
     */
    fun createDeepLinkIntent(
        context: Context,
        deepLink: String,
    ): Intent
}
