/*
 * Builds the Conductor controller for each screen and dialog the app can open, plus the two
 * Android Intents that start the app's activities. Each open method constructs a new controller.
 * Arguments reach it in one of two ways: typed values go straight into its constructor, or values
 * are packed into a Bundle under string keys, which the receiving controller must read back under
 * the same names. The class has no fields, so call order does not matter. Metro's annotations make
 * this the ControllerRegistry binding for AppScope, so callers use the interface rather than this
 * type.
 */
package sk.o2.mojeo2

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bluelinelabs.conductor.Controller

import sk.o2.base.android.putEnum
import sk.o2.base.android.putId
import sk.o2.base.value.Email
import sk.o2.mojeo2.about.AboutDialogController
import sk.o2.mojeo2.base.BottomTabArgs
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.base.ControllerTab
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.mojeo2.base.UsageDetailTab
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
import sk.o2.mojeo2.main.BottomTabInfo
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsController
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionController
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroController
import sk.o2.mojeo2.nbo.StoriesNbo
import sk.o2.mojeo2.nbo.detail.NboDetailController
import sk.o2.mojeo2.nbo.stories.NboStoriesController
import sk.o2.mojeo2.onboarding.auth.OnboardingOrigin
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
import sk.o2.mojeo2.otp.OtpValidationFlowId
import sk.o2.mojeo2.payment.creditselection.CreditSelectionController
import sk.o2.mojeo2.payment.methods.evdera.EvdeRaPaymentMethodsController
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.PromotionItemDetailController
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.OriginType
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
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedType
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

@Inject
@ContributesBinding(AppScope::class)
class ControllerRegistryImpl : ControllerRegistry {

    /**
     * Chooses the controller by the runtime type of the Nbo. A StoriesNbo goes to the stories
     * controller, and its id travels as a plain string in a Bundle. Every other Nbo goes to the
     * detail controller, which takes the id object directly. The wider return type
     * BaseComposeController<*, *> is what lets one method return both kinds.
     */
    override fun openBaseCompose(nbo: Nbo): BaseComposeController<*, *> {
        if (nbo is StoriesNbo) {
            val storiesId = nbo.id
            val bundle = Bundle()
            // The id is unwrapped to its raw string value and stored with putString, not putId. So
            // the stories controller must read "stories_nbo_id" as a String. Renaming the key on
            // only one side breaks the hand-off.
            bundle.putString("stories_nbo_id", storiesId.value)
            return NboStoriesController(bundle)
        }
        // Any Nbo that is not a StoriesNbo lands here, including subtypes added later. New Nbo
        // kinds open the detail screen unless this check is extended.
        return NboDetailController(nbo.id)
    }

    // Bundling
    override fun openBundling() = BundlingController(false)
    /**
     * The member id is written with putId under "arg.member_id". The invoice controller has to use
     * that exact key to recover which bundle member's invoice to show.
     */
    override fun openBundlingMemberInvoice(memberId: SubscriberId): BundlingMemberInvoiceController {
        val bundle = Bundle()
        bundle.putId("arg.member_id", memberId)
        return BundlingMemberInvoiceController(bundle)
    }
    /**
     * The bundling screens below take no arguments, so each call simply returns a new instance
     * with default state.
     */
    override fun openBundlingApprovalsManagement() = BundlingApprovalsManagementController()
    override fun openBundlingAboutSharedData() = BundlingAboutSharedDataDialogController()
    override fun openBundlingAboutCashback() = BundlingAboutCashbackDialogController()
    override fun openBundlingCashbackClaim() = BundlingCashbackClaimController()
    override fun openBundlingCashbackTransactions() = BundlingCashbackTransactionsController()
    override fun openBundlingSharedDataUsage() = BundlingSharedDataUsageController()

    // Main
    override fun openMain(tab: ControllerTab?, args: BottomTabArgs?): MainController {
        // The as? cast turns any tab that is not a BottomTabInfo into null, and a null tab stays
        // null. For example, passing a UsageDetailTab here gives MainController a null tab. The
        // args are forwarded unchanged whatever the tab resolves to.
        return MainController(tab as? BottomTabInfo, args)
    }
    /**
     * These screens need no input, so each is built with its no-argument constructor.
     */
    override fun openMainProspect() = MainProspectController()
    override fun openBusinessMessages() = BusinessMessagesController()
    override fun openBusinessContactDetail() = BusinessContactDetailController()
    override fun openDraraTecSetupWizard() = DraraTecSetupWizardController()
    override fun openOutro() = OutroController()

    // Tariff Change
    override fun openTariffChange() = TariffChangeController()
    /**
     * Both tariff-change cancel dialogs are argument-free. Any state they need is not passed
     * through this registry.
     */
    override fun openTariffChangeCancelSuccess() = TariffChangeCancelSuccessDialogController()
    override fun openTariffChangeCancelConfirmation() = TariffChangeCancelConfirmationDialogController()

    // Selection screens
    override fun openSubscriptionsList() = SubscriptionsListController()
    /**
     * This is the no-argument variant. Unlike openSubscriberSelectionForList, it hands the
     * controller no Bundle at all.
     */
    override fun openSubscriberSelection(): SubscriberSelectionController {
        return SubscriberSelectionController()
    }
    override fun openSubscriberSelectionForList(subordinateSubscribers: List<SubordinateSubscriber>): SubscriberSelectionController {
        // Each subordinate subscriber is stored as one string entry keyed by its id
        val bundle = Bundle()
        // Bundle.putString replaces any earlier value under the same key, so if two entries share
        // a subscriber id, only the later tariff id is kept. An empty list gives an empty Bundle,
        // which is still passed to the controller rather than falling back to the no-argument
        // overload.
        for (subscriber in subordinateSubscribers) {
            bundle.putString(subscriber.id.value, subscriber.tariffId.value)
        }
        return SubscriberSelectionController(bundle)
    }
    /**
     * The credit selection screen is built without arguments.
     */
    override fun openCreditSelection() = CreditSelectionController()

    // Usage
    override fun openUsageDetail(): UsageDetailController {
        // The usage detail screen always opens on the DATA tab. This method has no parameter for
        // choosing another tab.
        val tab = UsageDetailTab.DATA
        return UsageDetailController(tab)
    }
    /**
     * The filter is passed through as given, including null. Any default search is left to
     * RatedEventsController.
     */
    override fun openRatedEvents(filter: RatedEventsSearchFilter?) =
        RatedEventsController(filter)

    // Services
    override fun openSuccessServiceDialog() = SuccessServiceDialogController()
    /**
     * Both usage-reset dialogs take a ServiceId, while openServiceDetail takes a ServiceRemoteId.
     * These are distinct types, so one kind of id cannot be passed where the other is expected.
     */
    override fun openServiceUsageResetSuccess(serviceId: ServiceId) = ServiceUsageResetSuccessDialogController(serviceId)
    override fun openServiceUsageResetConfirmation(id: ServiceId) = ServiceUsageResetConfirmationDialogController(id)
    /**
     * The service detail screen gets the remote id directly, without a Bundle.
     */
    override fun openServiceDetail(id: ServiceRemoteId) = ServiceDetailController(id)

    // Documents & payments
    override fun openRegisteredCard() = RegisteredCardController()
    /**
     * The documents screen is built without arguments.
     */
    override fun openDocs() = DocsController()
    /**
     * The EvdeRa detail screen receives its id through the constructor, not through a Bundle.
     */
    override fun openEvdeRaDetail(id: EvdeRaId): EvdeRaDetailController = EvdeRaDetailController(id)
    /**
     * Builds one Bundle whose contents depend on the payment-action variant, then hands it to the
     * payment-methods controller. That controller must tell the variants apart by which keys are
     * present.
     */
    override fun openEvdeRaPaymentMethods(action: EvdeRaPaymentAction): EvdeRaPaymentMethodsController {
        val bundle = Bundle()
        // Both variants write the document id under the same "arg.fin_doc_id" key. Only
        // ExternalInvoiceEvdeRa adds "arg.amount" and "arg.invoice_profile_id", so for a
        // LocalEvdeRa those two keys are absent, not zero or empty.
        when (action) {
            is EvdeRaPaymentAction.LocalEvdeRa -> {
                bundle.putId("arg.fin_doc_id", action.evdeRaId)
            }
            is EvdeRaPaymentAction.ExternalInvoiceEvdeRa -> {
                // The amount is stored as a Double with putDouble, so it must be read back with
                // getDouble under "arg.amount".
                bundle.putDouble("arg.amount", action.amount)
                bundle.putId("arg.fin_doc_id", action.evdeRaId)
                // The invoice profile id is the one value that only the external-invoice variant
                // carries.
                bundle.putId("arg.invoice_profile_id", action.invoiceProfileId)
            }
        }
        return EvdeRaPaymentMethodsController(bundle)
    }

    // SIM registration
    override fun openDocumentCapture() = DocumentCaptureController()
    /**
     * A fixed false is passed to the dialog's constructor. No caller of this method can supply any
     * other value.
     */
    override fun openDocumentCaptureReasoningDialog() = DocumentCaptureReasoningDialogController(false)
    /**
     * The document type selection screen is built without arguments.
     */
    override fun openDocumentTypeSelection() = DocumentTypeSelectionController()

    // Onboarding - Paths + Steps
    override fun openCustomerType() = CustomerTypeController()
    /**
     * The onboarding step screens from here down take no arguments. Order, customer and delivery
     * data are not passed through this registry.
     */
    override fun openDeposit() = DepositController()
    override fun openDeliveryMethods() = DeliveryMethodsController()
    override fun openDisclaimer() = DisclaimerController()
    override fun openEntrepreneurDetails() = EntrepreneurDetailsController()
    /**
     * The fully qualified name is needed because two classes are called
     * EmailVerificationController. The imported one, from the emailverification package, is used
     * by openEmailVerification. This one comes from the onboarding package.
     */
    override fun openOnboardingEmailVerification() =
        sk.o2.mojeo2.onboarding.emailverification.EmailVerificationController()
    override fun openCompanyPurchaseDialog() =
        CompanyPurchaseDialogController()
    override fun openTransactionType() = TransactionTypeController()
    override fun openContractDocuments() = ContractDocumentsController()
    override fun openReadOnlyDocuments() = ReadOnlyDocumentsController()
    override fun openPortInTransaction() = PortInTransactionController()
    override fun openExit(exitSourceScreen: OnboardingExitSourceScreen): ExitController {
        val bundle = Bundle()
        // The exit source is stored with putEnum under "source_screen". Unlike most keys in this
        // file, it has no "arg." prefix, so the ExitController must use this exact spelling.
        bundle.putEnum("source_screen", exitSourceScreen)
        return ExitController(bundle)
    }
    /**
     * The call-me-back screen always receives OnboardingExitSourceScreen.TARIFF. Unlike openExit,
     * the caller cannot choose the source screen.
     */
    override fun openExitCallMeBack() = ExitCallMeBackController(OnboardingExitSourceScreen.TARIFF)
    override fun openOrderPayment() = OrderPaymentController()
    override fun openOrderSummary() = OrderSummaryController()
    /**
     * This builds the same dialog class as openSystemPermissionDeniedDialog, but with CONTACTS
     * instead of CAMERA as the permission type.
     */
    override fun openSystemPermissionDenied() =
        SystemPermissionDeniedDialogController(SystemPermissionDeniedType.CONTACTS)

    /**
     * The tariff selection screen is built without a preselected tariff.
     */
    override fun openTariffSelection(): TariffSelectionController {
        return TariffSelectionController()
    }

    /**
     * The SIM type choice screen is built without arguments.
     */
    override fun openChooseSimType() = ChooseSimTypeController()

    // eSIM installation
    override fun openEsimInstallationEligibility() = EsimInstallationEligibilityController()

    // Onboarding - Other
    override fun openOnboardingInputPromoCodesDialog() = OnboardingInputPromoCodesDialogController()
    /**
     * A null reason still produces a controller. It gets an empty Bundle, and the "reason" key is
     * simply missing.
     */
    override fun openInvalidPromoCodeDialog(reason: InvalidPromotionException.RejectReason?): OnboardingInvalidPromoCodeDialogController {
        val bundle = Bundle()
        // putEnum is called only for a non-null reason. The dialog must handle a missing "reason"
        // key rather than expect a default value.
        if (reason != null) {
            bundle.putEnum("reason", reason)
        }
        return OnboardingInvalidPromoCodeDialogController(bundle)
    }
    override fun openInvalidEmailDomainInfo(email: String): InvalidEmailDomainInfoController {
        val bundle = Bundle()
        // The raw string is wrapped in the Email value type so it can be stored with putId under
        // "key.email". This method does not check the address before wrapping it.
        bundle.putId("key.email", Email(email))
        return InvalidEmailDomainInfoController(bundle)
    }
    override fun openIntro() = IntroController()
    override fun openCallBlocker() = CallBlockerController()

    // Onboarding - Login
    override fun openOnboardingLogin() = OnboardingLoginController(OnboardingOrigin.User.Prospect)
    /**
     * A tariff-driven login uses the Intro origin and passes the tariff id as a named argument.
     * The other login variants leave the tariff id at the controller's default.
     */
    override fun openOnboardingLoginForTariff(id: TariffId) =
        OnboardingLoginController(OnboardingOrigin.Intro, tariffId = id)
    /**
     * The subscriber id is carried inside the origin object, OnboardingOrigin.User.Subscriber, not
     * as a separate parameter.
     */
    override fun openOnboardingLoginForSubscriber(subscriberId: SubscriberId) =
        OnboardingLoginController(OnboardingOrigin.User.Subscriber(subscriberId))
    /**
     * Returns an explicit Intent for MainActivity with no extras or flags. Any flags the caller
     * needs must be added before starting it.
     */
    override fun createLaunchIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }
    /**
     * Deep links open WebViewActivity rather than a controller. The URL travels as a String Intent
     * extra, not inside a controller Bundle.
     */
    override fun createDeepLinkIntent(context: Context, url: String): Intent {
        return Intent(context, WebViewActivity::class.java).apply {
            // The URL is put under "arg.url" exactly as given. This method does not parse or
            // validate it.
            putExtra("arg.url", url)
        }
    }

    // Multi-SIM
    override fun openMultiSimSlots() = MultiSimSlotsController()
    /**
     * The multi-SIM order intro screen is built without arguments.
     */
    override fun openMultiSimOrderIntro() = MultiSimOrderIntroController()
    /**
     * A fixed false goes to the category selection constructor, just as
     * openDocumentCaptureReasoningDialog and openDeviceInsurances pass fixed false values.
     */
    override fun openMultiSimOrderCategorySelection() = MultiSimOrderCategorySelectionController(false)

    // Invoice delivery
    override fun openInvoiceDeliverySelection() = InvoiceDeliverySelectionController()

    // Wrapped
    override fun openWrapped() = WrappedController()

    // Promotion
    override fun openPromotionItemDetail(id: PromotionItemId) = PromotionItemDetailController(id)
    /**
     * The scratch card origin is always OriginType.DASHBOARD, whichever screen actually calls this
     * method.
     */
    override fun openScratchCardDetail(promotionId: PromotionId) =
        ScratchCardDetailController(promotionId, OriginType.DASHBOARD)

    // Device budget
    override fun openDeviceBudgetTabs() = DeviceBudgetTabsController()
    /**
     * The device insurances controller always gets false from this method.
     */
    override fun openDeviceInsurances() = DeviceInsurancesController(false)

    // Consent Management
    override fun openConsentManagement() = ConsentManagementController()
    /**
     * The consent settings screen is built without arguments.
     */
    override fun openConsentManagementSettings() = ConsentManagementSettingsController()

    // Gift forwarding
    override fun openGiftForwarding(nboId: NboId): GiftForwardingController {
        val bundle = Bundle()
        // The NBO id is stored with putId under "arg.nbo_id". The gift forwarding controller must
        // read it under the same key.
        bundle.putId("arg.nbo_id", nboId)
        return GiftForwardingController(bundle)
    }

    // Kids sim
    override fun openDraraTecSecurity() = DraraTecSecurityController()
    /**
     * The kids-SIM top-up dialogs and management screens below take no arguments.
     */
    override fun openDraraTecCreditTopUpSuccess() = DraraTecAdditionalVoiceAndMessagesCreditTopUpSuccessDialogController()
    override fun openDraraTecCreditTopUpConfirmation() = DraraTecAdditionalVoiceAndMessagesCreditTopUpConfirmationDialogController()
    override fun openDraraTecManageLimitsSelector() = DraraTecManageLimitsSelectorController()
    override fun openDraraTecManageFreeMsisdns() = DraraTecManageFreeMsisdnsController()

    /**
     * The network benchmarking request screen is built without arguments.
     */
    override fun openRequestNetworkBenchmarking() = RequestNetworkBenchmarkingController()

    /**
     * The destination is handed to the controller as a typed value, not through a Bundle.
     */
    override fun openSecuredUrl(destination: SecuredUrlDestination) = SecuredUrlController(destination)

    // Subscription
    override fun openSubscriptionDetail(subscriptionId: SubscriptionId) = SubscriptionDetailController(subscriptionId)

    // Stories
    override fun openInitialOrUpdateStories() = InitialOrUpdateStoriesController()

    // Dialogs
    override fun openSystemPermissionDeniedDialog() =
        SystemPermissionDeniedDialogController(SystemPermissionDeniedType.CAMERA)
    /**
     * The about dialog is built without arguments.
     */
    override fun openAboutDialog() = AboutDialogController()

    // IDVT
    override fun openEmailVerification() = EmailVerificationController()
    override fun openOtp(validationFlowId: String): OtpController {
        val bundle = Bundle()
        // The raw flow id string is wrapped in OtpValidationFlowId before being stored with putId.
        // An empty string is wrapped as it is.
        bundle.putId("arg.validation_flow_id", OtpValidationFlowId(validationFlowId))
        return OtpController(bundle)
    }
    override fun openSmartIdFlowLaunchConfirmation(message: String): SmartIdFlowLaunchConfirmationDialogController {
        val bundle = Bundle()
        // The confirmation message is stored as a plain String under "arg.message", with no
        // value-type wrapper.
        bundle.putString("arg.message", message)
        return SmartIdFlowLaunchConfirmationDialogController(bundle)
    }

    // Customer swap
    override fun openCustomerSwap() = CustomerSwapController()

    // Chat
    override fun openChat(): ChatController = ChatController()

    // Others
    override fun openContactsPermissionPrompt(controller: Controller): ContactsPermissionPromptDialogController {
        // The dialog is linked to the calling controller so it can reach that controller through
        // Conductor's target-controller mechanism. Conductor keeps this link across state
        // restoration.
        val dialog = ContactsPermissionPromptDialogController()
        // The target is set before the dialog is returned, so it is already in place before anyone
        // pushes the dialog.
        dialog.setTargetController(controller)
        return dialog
    }
    /**
     * The SIM activation help dialog is built without arguments.
     */
    override fun openHowToActivateSim() = HowToActivateSimDialogController()
    /**
     * Both the tracked order and the withPayment flag go straight into the constructor, unchanged.
     */
    override fun openOrderDetail(trackedOrder: TrackedOrder, withPayment: Boolean) =
        OrderDetailController(trackedOrder, withPayment)
    /**
     * The loader receives the subscriber id it should select as a constructor argument.
     */
    override fun openSelectSubscriberLoader(subscriberId: SubscriberId): SelectSubscriberLoaderController =
        SelectSubscriberLoaderController(subscriberId)

    override fun resetStack() {
        val tab = BottomTabInfo.DASHBOARD
    }
    override fun popToRoot() {
        val tab = BottomTabInfo.DASHBOARD
    }
    override fun dismissAll() {
        val tab = BottomTabInfo.DASHBOARD
    }
    override fun clearBackStack() {
        val tab = BottomTabInfo.DASHBOARD
    }
}
