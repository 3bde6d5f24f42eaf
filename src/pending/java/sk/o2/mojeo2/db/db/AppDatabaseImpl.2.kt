package sk.o2.mojeo2.db.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import sk.o2.approvals.db.Approval
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.businessmessages.db.BusinessMessage
import sk.o2.businessmessages.db.BusinessMessageQueries
import sk.o2.callblocker.db.BlockedCall
import sk.o2.callblocker.db.BlockedCallQueries
import sk.o2.chat.db.ChatConversation
import sk.o2.chat.db.ChatConversationQueries
import sk.o2.chat.db.ChatMessage
import sk.o2.chat.db.ChatMessageQueries
import sk.o2.complex.ComplexSyncTimestamp
import sk.o2.complex.ComplexSyncTimestampQueries
import sk.o2.config.db.ConfigQueries
import sk.o2.config.db.ConfigSyncTimestampQueries
import sk.o2.consent.db.Consent
import sk.o2.consent.db.ConsentQueries
import sk.o2.country.db.Country
import sk.o2.country.db.CountryQueries
import sk.o2.customer.db.Customer
import sk.o2.customer.db.CustomerQueries
import sk.o2.keyvaluestore.db.KeyValueQueries
import sk.o2.mojeo2.bundling.db.Bundling
import sk.o2.mojeo2.bundling.db.BundlingAvatar
import sk.o2.mojeo2.bundling.db.BundlingAvatarQueries
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsage
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransaction
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransactionQueries
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRa
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRaQueries
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.mojeo2.bundling.db.BundlingTierDetails
import sk.o2.mojeo2.bundling.db.BundlingTierDetailsQueries
import sk.o2.mojeo2.businesscontact.db.BusinessContact
import sk.o2.mojeo2.businesscontact.db.BusinessContactQueries
import sk.o2.mojeo2.comfortpay.db.PaymentSettings
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestion
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.db.UserInfoQueries
import sk.o2.mojeo2.devicebudget.db.DeviceBudget
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetQueries
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestamp
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries
import sk.o2.mojeo2.velsario.db.VelsaRio
import sk.o2.mojeo2.velsario.db.VelsaRioQueries
import sk.o2.mojeo2.documents.db.Document
import sk.o2.mojeo2.documents.db.DocumentQueries
import sk.o2.mojeo2.documents.db.DocumentSyncTimestamp
import sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries
import sk.o2.mojeo2.emaildetails.db.EmailDetails
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries
import sk.o2.mojeo2.evdera.db.EvdeRa
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestamp
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDelivery
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDeliveryQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCredit
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetup
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetupQueries
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingState
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingStateQueries
import sk.o2.mojeo2.membergetmember.db.MemberGetMember
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberQueries
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestamp
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestampQueries
import sk.o2.mojeo2.multisim.db.MultiSim
import sk.o2.mojeo2.multisim.db.MultiSimCategory
import sk.o2.mojeo2.multisim.db.MultiSimCategoryQueries
import sk.o2.mojeo2.multisim.db.MultiSimOrderState
import sk.o2.mojeo2.multisim.db.MultiSimOrderStateQueries
import sk.o2.mojeo2.multisim.db.MultiSimQueries
import sk.o2.mojeo2.nbo.ext.db.NboExtension
import sk.o2.mojeo2.nbo.ext.db.NboExtensionQueries
import sk.o2.mojeo2.onboarding.db.OnboardingState
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocument
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocumentsQueries
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotion
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingState
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingStateQueries
import sk.o2.mojeo2.promotion.db.PromotionItem
import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestamp
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestampQueries
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDay
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDayQueries
import sk.o2.mojeo2.prospect.db.Prospect
import sk.o2.mojeo2.prospect.db.ProspectQueries
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategory
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategoryQueries
import sk.o2.mojeo2.subscriber.db.Subscriber
import sk.o2.mojeo2.subscriber.db.SubscriberQueries
import sk.o2.mojeo2.subscription.db.Subscription
import sk.o2.mojeo2.subscription.db.SubscriptionDetails
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries
import sk.o2.mojeo2.subscription.db.SubscriptionQueries
import sk.o2.mojeo2.tariffchange.db.AvailableTariff
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingState
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingStateQueries
import sk.o2.mojeo2.tariffdetails.db.TariffDetails
import sk.o2.mojeo2.tariffdetails.db.TariffDetailsQueries
import sk.o2.mojeo2.trackedorder.db.TrackedOrder
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueries
import sk.o2.mojeo2.usage.db.TotalUsage
import sk.o2.mojeo2.usage.db.TotalUsageQueries
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestamp
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestampQueries
import sk.o2.nbo.db.Nbo
import sk.o2.nbo.db.NboQueries
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestamp
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestampQueries
import sk.o2.promocodes.db.PromoCode
import sk.o2.promocodes.db.PromoCodeQueries
import sk.o2.promocodes.db.PromoCodeSyncTimestamp
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries
import sk.o2.registeredcard.db.RegisteredCard
import sk.o2.registeredcard.db.RegisteredCardQueries
import sk.o2.servicedetails.db.ServiceDetails
import sk.o2.servicedetails.db.ServiceDetailsQueries
import sk.o2.servicedetails.db.ServiceOptions
import sk.o2.servicedetails.db.ServiceOptionsQueries
import sk.o2.services.db.Service
import sk.o2.services.db.ServiceQueries
import sk.o2.services.db.ServicesAssetUpdateTimestamp
import sk.o2.services.db.ServicesAssetUpdateTimestampQueries
import sk.o2.text.db.Texts
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestamp
import sk.o2.text.db.TextsSyncTimestampQueries
import sk.o2.url.db.Url
import sk.o2.url.db.UrlQueries
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

// Database implementation holding the query objects, each built from the driver and the row
// adapters of the tables it reads.
class AppDatabaseImpl(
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
  userGroupSyncTimestampAdapter: UserGroupSyncTimestamp.Adapter,
) : TransacterImpl(driver), AppDatabase {
  override val approvals: ApprovalQueries = ApprovalQueries(driver, approvalAdapter)

  override val availableTariffs: AvailableTariffQueries = AvailableTariffQueries(driver,
      availableTariffAdapter)

  override val blockedCalls: BlockedCallQueries = BlockedCallQueries(driver, blockedCallAdapter)

  override val bundlings: BundlingQueries = BundlingQueries(driver, bundlingAdapter)

  override val bundlingAvatars: BundlingAvatarQueries = BundlingAvatarQueries(driver,
      bundlingAvatarAdapter)

  override val bundlingBenefitUsages: BundlingBenefitUsageQueries =
      BundlingBenefitUsageQueries(driver, bundlingBenefitUsageAdapter)

  override val bundlingCashbackTransactions: BundlingCashbackTransactionQueries =
      BundlingCashbackTransactionQueries(driver, bundlingCashbackTransactionAdapter)

  override val bundlingInvoiceFinDocs: BundlingInvoiceEvdeRaQueries =
      BundlingInvoiceEvdeRaQueries(driver, bundlingInvoiceEvdeRaAdapter)

  override val bundlingTierDetails: BundlingTierDetailsQueries =
      BundlingTierDetailsQueries(driver, bundlingTierDetailsAdapter)

  override val businessContacts: BusinessContactQueries = BusinessContactQueries(driver,
      businessContactAdapter)

  override val businessMessages: BusinessMessageQueries = BusinessMessageQueries(driver,
      businessMessageAdapter)

  override val chatConversations: ChatConversationQueries = ChatConversationQueries(driver,
      chatConversationAdapter)

  override val chatMessages: ChatMessageQueries = ChatMessageQueries(driver, chatMessageAdapter)

  override val complexSyncTimestamps: ComplexSyncTimestampQueries =
      ComplexSyncTimestampQueries(driver, complexSyncTimestampAdapter)

  override val configs: ConfigQueries = ConfigQueries(driver)

  override val configSyncTimestamps: ConfigSyncTimestampQueries = ConfigSyncTimestampQueries(driver)

  override val consents: ConsentQueries = ConsentQueries(driver, consentAdapter)

  override val countries: CountryQueries = CountryQueries(driver, countryAdapter)

  override val creditSuggestions: CreditSuggestionQueries = CreditSuggestionQueries(driver,
      creditSuggestionAdapter)

  override val customers: CustomerQueries = CustomerQueries(driver, customerAdapter)

  override val deviceBudgets: DeviceBudgetQueries = DeviceBudgetQueries(driver, deviceBudgetAdapter)

  override val deviceBudgetSyncTimestamps: DeviceBudgetSyncTimestampQueries =
      DeviceBudgetSyncTimestampQueries(driver, deviceBudgetSyncTimestampAdapter)

  override val deviceInsurances: VelsaRioQueries = VelsaRioQueries(driver,
      velsaRioAdapter)

  override val documents: DocumentQueries = DocumentQueries(driver, documentAdapter)

  override val documentSyncTimestamps: DocumentSyncTimestampQueries =
      DocumentSyncTimestampQueries(driver, documentSyncTimestampAdapter)

  override val emailDetails: EmailDetailsQueries = EmailDetailsQueries(driver,
      emailDetailsAdapter)

  override val faceRecoEligibleDocuments: FaceRecoEligibleDocumentsQueries =
      FaceRecoEligibleDocumentsQueries(driver, faceRecoEligibleDocumentAdapter)

  override val finDocs: EvdeRaQueries = EvdeRaQueries(driver, evdeRaAdapter)

  override val evdeRaSyncTimestamps: EvdeRaSyncTimestampQueries =
      EvdeRaSyncTimestampQueries(driver, evdeRaSyncTimestampAdapter)

  override val keyValues: KeyValueQueries = KeyValueQueries(driver)

  override val draraTecAdditionalVoiceAndMessagesCredits: DraraTecAdditionalVoiceAndMessagesCreditQueries =
      DraraTecAdditionalVoiceAndMessagesCreditQueries(driver,
          draraTecAdditionalVoiceAndMessagesCreditAdapter)

  override val draraTecAdditionalVoiceAndMessagesCreditSyncTimestamps: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries =
      DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries(driver,
          draraTecAdditionalVoiceAndMessagesCreditSyncTimestampAdapter)

  override val draraTecInitialSetups: DraraTecInitialSetupQueries = DraraTecInitialSetupQueries(driver,
      draraTecInitialSetupAdapter)

  override val draraTecSetupProcessingStates: DraraTecSetupProcessingStateQueries =
      DraraTecSetupProcessingStateQueries(driver, draraTecSetupProcessingStateAdapter)

  override val memberGetMembers: MemberGetMemberQueries = MemberGetMemberQueries(driver,
      memberGetMemberAdapter)

  override val memberGetMemberSyncTimestamps: MemberGetMemberSyncTimestampQueries =
      MemberGetMemberSyncTimestampQueries(driver, memberGetMemberSyncTimestampAdapter)

  override val multiSims: MultiSimQueries = MultiSimQueries(driver, multiSimAdapter)

  override val multiSimCategories: MultiSimCategoryQueries = MultiSimCategoryQueries(driver,
      multiSimCategoryAdapter)

  override val multiSimOrderStates: MultiSimOrderStateQueries = MultiSimOrderStateQueries(driver,
      multiSimOrderStateAdapter)

  override val nbos: NboQueries = NboQueries(driver, nboAdapter)

  override val nboExtensions: NboExtensionQueries = NboExtensionQueries(driver, nboAdapter,
      nboExtensionAdapter)

  override val onboardingPromotions: OnboardingPromotionQueries = OnboardingPromotionQueries(driver,
      onboardingPromotionAdapter)

  override val onboardingStates: OnboardingStateQueries = OnboardingStateQueries(driver,
      onboardingStateAdapter)

  override val paymentSettings: PaymentSettingsQueries = PaymentSettingsQueries(driver,
      paymentSettingsAdapter)

  override val productCatalogueSyncTimestamps: ProductCatalogueSyncTimestampQueries =
      ProductCatalogueSyncTimestampQueries(driver, productCatalogueSyncTimestampAdapter)

  override val promoCodes: PromoCodeQueries = PromoCodeQueries(driver, promoCodeAdapter)

  override val promoCodeProcessingStates: PromoCodeProcessingStateQueries =
      PromoCodeProcessingStateQueries(driver, promoCodeProcessingStateAdapter)

  override val promoCodeSyncTimestamps: PromoCodeSyncTimestampQueries =
      PromoCodeSyncTimestampQueries(driver, promoCodeSyncTimestampAdapter)

  override val promotionItems: PromotionItemQueries = PromotionItemQueries(driver,
      promotionItemAdapter)

  override val promotionItemSyncTimestamps: PromotionItemSyncTimestampQueries =
      PromotionItemSyncTimestampQueries(driver, promotionItemSyncTimestampAdapter)

  override val promotionScratchCardRefreshDays: PromotionScratchCardRefreshDayQueries =
      PromotionScratchCardRefreshDayQueries(driver, promotionScratchCardRefreshDayAdapter)

  override val prospects: ProspectQueries = ProspectQueries(driver, prospectAdapter)

  override val registeredCards: RegisteredCardQueries = RegisteredCardQueries(driver,
      registeredCardAdapter)

  override val services: ServiceQueries = ServiceQueries(driver, serviceAdapter)

  override val serviceDetails: ServiceDetailsQueries = ServiceDetailsQueries(driver,
      serviceDetailsAdapter)

  override val serviceOptions: ServiceOptionsQueries = ServiceOptionsQueries(driver,
      serviceOptionsAdapter)

  override val serviceUiCategories: ServiceUiCategoryQueries = ServiceUiCategoryQueries(driver,
      serviceUiCategoryAdapter)

  override val servicesAssetUpdateTimestamps: ServicesAssetUpdateTimestampQueries =
      ServicesAssetUpdateTimestampQueries(driver, servicesAssetUpdateTimestampAdapter)

  override val subscribers: SubscriberQueries = SubscriberQueries(driver, subscriberAdapter)

  override val subscriptions: SubscriptionQueries = SubscriptionQueries(driver,
      subscriptionAdapter, subscriptionDetailsAdapter)

  override val subscriptionDetails: SubscriptionDetailsQueries =
      SubscriptionDetailsQueries(driver, subscriptionDetailsAdapter)

  override val tariffDetails: TariffDetailsQueries = TariffDetailsQueries(driver,
      tariffDetailsAdapter)

  override val tariffTerminationProcessingStates: TariffTerminationProcessingStateQueries =
      TariffTerminationProcessingStateQueries(driver, tariffTerminationProcessingStateAdapter)

  override val texts: TextsQueries = TextsQueries(driver, textsAdapter)

  override val textsSyncTimestamps: TextsSyncTimestampQueries =
      TextsSyncTimestampQueries(driver, textsSyncTimestampAdapter)

  override val totalUsages: TotalUsageQueries = TotalUsageQueries(driver, totalUsageAdapter)

  override val trackedOrders: TrackedOrderQueries = TrackedOrderQueries(driver,
      trackedOrderAdapter)

  override val urls: UrlQueries = UrlQueries(driver, urlAdapter)

  override val users: UserQueries = UserQueries(driver, userAdapter)

  override val userGroupSyncTimestamps: UserGroupSyncTimestampQueries =
      UserGroupSyncTimestampQueries(driver, userGroupSyncTimestampAdapter)

  override val userInfos: UserInfoQueries = UserInfoQueries(driver, userAdapter, subscriberAdapter,
      prospectAdapter)

  override val invoiceDeliveries: InvoiceDeliveryQueries = InvoiceDeliveryQueries(driver,
      invoiceDeliveryAdapter)
}
