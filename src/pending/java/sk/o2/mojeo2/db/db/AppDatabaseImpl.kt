package sk.o2.mojeo2.db.db

import app.cash.sqldelight.db.SqlDriver

import kotlin.reflect.KClass

import sk.o2.approvals.db.Approval
import sk.o2.businessmessages.db.BusinessMessage
import sk.o2.callblocker.db.BlockedCall
import sk.o2.chat.db.ChatConversation
import sk.o2.chat.db.ChatMessage
import sk.o2.complex.ComplexSyncTimestamp
import sk.o2.consent.db.Consent
import sk.o2.country.db.Country
import sk.o2.customer.db.Customer
import sk.o2.mojeo2.bundling.db.Bundling
import sk.o2.mojeo2.bundling.db.BundlingAvatar
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsage
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransaction
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRa
import sk.o2.mojeo2.bundling.db.BundlingTierDetails
import sk.o2.mojeo2.businesscontact.db.BusinessContact
import sk.o2.mojeo2.comfortpay.db.PaymentSettings
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestion
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.devicebudget.db.DeviceBudget
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestamp
import sk.o2.mojeo2.velsario.db.VelsaRio
import sk.o2.mojeo2.documents.db.Document
import sk.o2.mojeo2.documents.db.DocumentSyncTimestamp
import sk.o2.mojeo2.emaildetails.db.EmailDetails
import sk.o2.mojeo2.evdera.db.EvdeRa
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestamp
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDelivery
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCredit
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetup
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingState
import sk.o2.mojeo2.membergetmember.db.MemberGetMember
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestamp
import sk.o2.mojeo2.multisim.db.MultiSim
import sk.o2.mojeo2.multisim.db.MultiSimCategory
import sk.o2.mojeo2.multisim.db.MultiSimOrderState
import sk.o2.mojeo2.nbo.ext.db.NboExtension
import sk.o2.mojeo2.onboarding.db.OnboardingState
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocument
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotion
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingState
import sk.o2.mojeo2.promotion.db.PromotionItem
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestamp
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDay
import sk.o2.mojeo2.prospect.db.Prospect
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategory
import sk.o2.mojeo2.subscriber.db.Subscriber
import sk.o2.mojeo2.subscription.db.Subscription
import sk.o2.mojeo2.subscription.db.SubscriptionDetails
import sk.o2.mojeo2.tariffchange.db.AvailableTariff
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingState
import sk.o2.mojeo2.tariffdetails.db.TariffDetails
import sk.o2.mojeo2.trackedorder.db.TrackedOrder
import sk.o2.mojeo2.usage.db.TotalUsage
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestamp
import sk.o2.nbo.db.Nbo
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestamp
import sk.o2.promocodes.db.PromoCode
import sk.o2.promocodes.db.PromoCodeSyncTimestamp
import sk.o2.registeredcard.db.RegisteredCard
import sk.o2.servicedetails.db.ServiceDetails
import sk.o2.servicedetails.db.ServiceOptions
import sk.o2.services.db.Service
import sk.o2.services.db.ServicesAssetUpdateTimestamp
import sk.o2.text.db.Texts
import sk.o2.text.db.TextsSyncTimestamp
import sk.o2.url.db.Url
import sk.o2.user.db.User

/**
 * Builds the database from one driver and one column adapter per table that declares custom column
 * types. Add a parameter here whenever a table gains such a column.
 */
internal fun createAppDatabase(
    clazz: KClass<AppDatabase>,
    driver: SqlDriver,
    approvalAdapter: Approval.Adapter,
    availableTariffAdapter: AvailableTariff.Adapter,
    blockedCallAdapter: BlockedCall.Adapter,
    bundlingAdapter: Bundling.Adapter,
    bundlingAvatarAdapter: BundlingAvatar.Adapter,
    bundlingBenefitUsageAdapter: BundlingBenefitUsage.Adapter,
    bundlingCashbackTransactionAdapter: BundlingCashbackTransaction.Adapter,
    bundlingInvoiceEvdeRaAdapter: BundlingInvoiceEvdeRa.Adapter,
    bundlingTierDetailsAdapter: BundlingTierDetails.Adapter,
    businessContactAdapter: BusinessContact.Adapter,
    businessMessageAdapter: BusinessMessage.Adapter,
    chatConversationAdapter: ChatConversation.Adapter,
    chatMessageAdapter: ChatMessage.Adapter,
    complexSyncTimestampAdapter: ComplexSyncTimestamp.Adapter,
    consentAdapter: Consent.Adapter,
    countryAdapter: Country.Adapter,
    creditSuggestionAdapter: CreditSuggestion.Adapter,
    customerAdapter: Customer.Adapter,
    deviceBudgetAdapter: DeviceBudget.Adapter,
    deviceBudgetSyncTimestampAdapter: DeviceBudgetSyncTimestamp.Adapter,
    velsaRioAdapter: VelsaRio.Adapter,
    documentAdapter: Document.Adapter,
    documentSyncTimestampAdapter: DocumentSyncTimestamp.Adapter,
    emailDetailsAdapter: EmailDetails.Adapter,
    faceRecoEligibleDocumentAdapter: FaceRecoEligibleDocument.Adapter,
    evdeRaAdapter: EvdeRa.Adapter,
    evdeRaSyncTimestampAdapter: EvdeRaSyncTimestamp.Adapter,
    invoiceDeliveryAdapter: InvoiceDelivery.Adapter,
    draraTecAdditionalVoiceAndMessagesCreditAdapter: DraraTecAdditionalVoiceAndMessagesCredit.Adapter,
    draraTecAdditionalVoiceAndMessagesCreditSyncTimestampAdapter: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp.Adapter,
    draraTecInitialSetupAdapter: DraraTecInitialSetup.Adapter,
    draraTecSetupProcessingStateAdapter: DraraTecSetupProcessingState.Adapter,
    memberGetMemberAdapter: MemberGetMember.Adapter,
    memberGetMemberSyncTimestampAdapter: MemberGetMemberSyncTimestamp.Adapter,
    multiSimAdapter: MultiSim.Adapter,
    multiSimCategoryAdapter: MultiSimCategory.Adapter,
    multiSimOrderStateAdapter: MultiSimOrderState.Adapter,
    nboAdapter: Nbo.Adapter,
    nboExtensionAdapter: NboExtension.Adapter,
    onboardingPromotionAdapter: OnboardingPromotion.Adapter,
    onboardingStateAdapter: OnboardingState.Adapter,
    paymentSettingsAdapter: PaymentSettings.Adapter,
    productCatalogueSyncTimestampAdapter: ProductCatalogueSyncTimestamp.Adapter,
    promoCodeAdapter: PromoCode.Adapter,
    promoCodeProcessingStateAdapter: PromoCodeProcessingState.Adapter,
    promoCodeSyncTimestampAdapter: PromoCodeSyncTimestamp.Adapter,
    promotionItemAdapter: PromotionItem.Adapter,
    promotionItemSyncTimestampAdapter: PromotionItemSyncTimestamp.Adapter,
    promotionScratchCardRefreshDayAdapter: PromotionScratchCardRefreshDay.Adapter,
    prospectAdapter: Prospect.Adapter,
    registeredCardAdapter: RegisteredCard.Adapter,
    serviceAdapter: Service.Adapter,
    serviceDetailsAdapter: ServiceDetails.Adapter,
    serviceOptionsAdapter: ServiceOptions.Adapter,
    serviceUiCategoryAdapter: ServiceUiCategory.Adapter,
    servicesAssetUpdateTimestampAdapter: ServicesAssetUpdateTimestamp.Adapter,
    subscriberAdapter: Subscriber.Adapter,
    subscriptionAdapter: Subscription.Adapter,
    subscriptionDetailsAdapter: SubscriptionDetails.Adapter,
    tariffDetailsAdapter: TariffDetails.Adapter,
    tariffTerminationProcessingStateAdapter: TariffTerminationProcessingState.Adapter,
    textsAdapter: Texts.Adapter,
    textsSyncTimestampAdapter: TextsSyncTimestamp.Adapter,
    totalUsageAdapter: TotalUsage.Adapter,
    trackedOrderAdapter: TrackedOrder.Adapter,
    urlAdapter: Url.Adapter,
    userAdapter: User.Adapter,
    userGroupSyncTimestampAdapter: UserGroupSyncTimestamp.Adapter
): AppDatabase {

    // Arguments are passed positionally, so their order must match the AppDatabaseImpl constructor
    // exactly. The list is kept alphabetical by table name, and every adapter has a distinct type.
    // Because of that, a misplaced argument fails to compile rather than binding the wrong
    // adapter. When adding a table, insert its adapter at the same alphabetical slot in both this
    // call and the parameter list above.
    return AppDatabaseImpl(driver, approvalAdapter, availableTariffAdapter, blockedCallAdapter,
        bundlingAdapter, bundlingAvatarAdapter, bundlingBenefitUsageAdapter,
        bundlingCashbackTransactionAdapter, bundlingInvoiceEvdeRaAdapter, bundlingTierDetailsAdapter,
        businessContactAdapter, businessMessageAdapter, chatConversationAdapter, chatMessageAdapter,
        complexSyncTimestampAdapter, consentAdapter, countryAdapter, creditSuggestionAdapter,
        customerAdapter, deviceBudgetAdapter, deviceBudgetSyncTimestampAdapter,
        velsaRioAdapter, documentAdapter, documentSyncTimestampAdapter, emailDetailsAdapter,
        faceRecoEligibleDocumentAdapter, evdeRaAdapter, evdeRaSyncTimestampAdapter,
        invoiceDeliveryAdapter, draraTecAdditionalVoiceAndMessagesCreditAdapter,
        draraTecAdditionalVoiceAndMessagesCreditSyncTimestampAdapter, draraTecInitialSetupAdapter,
        draraTecSetupProcessingStateAdapter, memberGetMemberAdapter,
        memberGetMemberSyncTimestampAdapter, multiSimAdapter, multiSimCategoryAdapter,
        multiSimOrderStateAdapter, nboAdapter, nboExtensionAdapter, onboardingPromotionAdapter,
        onboardingStateAdapter, paymentSettingsAdapter, productCatalogueSyncTimestampAdapter,
        promoCodeAdapter, promoCodeProcessingStateAdapter, promoCodeSyncTimestampAdapter,
        promotionItemAdapter, promotionItemSyncTimestampAdapter,
        promotionScratchCardRefreshDayAdapter, prospectAdapter, registeredCardAdapter,
        serviceAdapter, serviceDetailsAdapter, serviceOptionsAdapter, serviceUiCategoryAdapter,
        servicesAssetUpdateTimestampAdapter, subscriberAdapter, subscriptionAdapter,
        subscriptionDetailsAdapter, tariffDetailsAdapter, tariffTerminationProcessingStateAdapter,
        textsAdapter, textsSyncTimestampAdapter, totalUsageAdapter, trackedOrderAdapter, urlAdapter,
        userAdapter, userGroupSyncTimestampAdapter
    )
}
