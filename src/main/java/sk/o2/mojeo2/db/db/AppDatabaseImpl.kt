/*
 * Assembles the app's single SQLDelight database from many feature modules. newInstance passes a
 * driver and the row adapters to AppDatabaseImpl. Its constructor builds every query group at once
 * over that shared driver. Most groups are exposed as properties, some through functions that
 * return a cached instance, and two are built on each call with an adapter the caller supplies.
 * The nested Schema creates a fresh database by running each module schema's create in list order.
 * It upgrades an existing database only through AfterVersion callbacks, which
 * AfterVersionComparator sorts into ascending version order before they run.
 */
package sk.o2.mojeo2.db.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import sk.o2.text.db.Texts
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestamp
import sk.o2.text.db.TextsSyncTimestampQueries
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
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestion
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.db.UserInfoQueries
import sk.o2.mojeo2.devicebudget.db.DeviceBudget
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetQueries
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestamp
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCredit
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetup
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetupQueries
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingState
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingStateQueries
import sk.o2.mojeo2.emaildetails.db.EmailDetails
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries
import sk.o2.mojeo2.evdera.db.EvdeRa
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestamp
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDelivery
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDeliveryQueries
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
import sk.o2.mojeo2.velsario.db.VelsaRio
import sk.o2.mojeo2.velsario.db.VelsaRioQueries
import sk.o2.nbo.db.Nbo
import sk.o2.nbo.db.NboQueries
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
import sk.o2.url.db.Url
import sk.o2.url.db.UrlQueries
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

/**
 * Builds an AppDatabaseImpl from a call on AppDatabase::class and returns it as the AppDatabase
 * interface. The arguments are passed by position, in the same order as the constructor's
 * parameters. Every adapter has its own distinct type, so a parameter added or moved in one list
 * but not the other fails to compile instead of wiring an adapter to the wrong table. A new
 * table's adapter therefore has to be added to this parameter list, this call and the constructor.
 */
internal fun KClass<AppDatabase>.newInstance(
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
    documentAdapter: sk.o2.mojeo2.documents.db.Document.Adapter,
    documentSyncTimestampAdapter: sk.o2.mojeo2.documents.db.DocumentSyncTimestamp.Adapter,
    paymentSettingsAdapter: sk.o2.mojeo2.comfortpay.db.PaymentSettings.Adapter,
    velsaRioAdapter: VelsaRio.Adapter,
    emailDetailsAdapter: EmailDetails.Adapter,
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
    onboardingStateAdapter: OnboardingState.Adapter,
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
    tariffDetailsAdapter: TariffDetails.Adapter,
    tariffTerminationProcessingStateAdapter: TariffTerminationProcessingState.Adapter,
    totalUsageAdapter: TotalUsage.Adapter,
    trackedOrderAdapter: TrackedOrder.Adapter,
    urlAdapter: Url.Adapter,
    userAdapter: User.Adapter,
    userGroupSyncTimestampAdapter: UserGroupSyncTimestamp.Adapter,
    textsAdapter: Texts.Adapter,
    textsSyncTimestampAdapter: TextsSyncTimestamp.Adapter,
): AppDatabase = AppDatabaseImpl(
    driver,
    approvalAdapter,
    availableTariffAdapter,
    blockedCallAdapter,
    bundlingAdapter,
    bundlingAvatarAdapter,
    bundlingBenefitUsageAdapter,
    bundlingCashbackTransactionAdapter,
    bundlingInvoiceEvdeRaAdapter,
    bundlingTierDetailsAdapter,
    businessContactAdapter,
    businessMessageAdapter,
    chatConversationAdapter,
    chatMessageAdapter,
    complexSyncTimestampAdapter,
    consentAdapter,
    countryAdapter,
    creditSuggestionAdapter,
    customerAdapter,
    deviceBudgetAdapter,
    deviceBudgetSyncTimestampAdapter,
    documentAdapter,
    documentSyncTimestampAdapter,
    paymentSettingsAdapter,
    velsaRioAdapter,
    emailDetailsAdapter,
    evdeRaAdapter,
    evdeRaSyncTimestampAdapter,
    invoiceDeliveryAdapter,
    draraTecAdditionalVoiceAndMessagesCreditAdapter,
    draraTecAdditionalVoiceAndMessagesCreditSyncTimestampAdapter,
    draraTecInitialSetupAdapter,
    draraTecSetupProcessingStateAdapter,
    memberGetMemberAdapter,
    memberGetMemberSyncTimestampAdapter,
    multiSimAdapter,
    multiSimCategoryAdapter,
    multiSimOrderStateAdapter,
    nboAdapter,
    nboExtensionAdapter,
    onboardingStateAdapter,
    promoCodeAdapter,
    promoCodeProcessingStateAdapter,
    promoCodeSyncTimestampAdapter,
    promotionItemAdapter,
    promotionItemSyncTimestampAdapter,
    promotionScratchCardRefreshDayAdapter,
    prospectAdapter,
    registeredCardAdapter,
    serviceAdapter,
    serviceDetailsAdapter,
    serviceOptionsAdapter,
    serviceUiCategoryAdapter,
    servicesAssetUpdateTimestampAdapter,
    subscriberAdapter,
    tariffDetailsAdapter,
    tariffTerminationProcessingStateAdapter,
    totalUsageAdapter,
    trackedOrderAdapter,
    urlAdapter,
    userAdapter,
    userGroupSyncTimestampAdapter,
    textsAdapter,
    textsSyncTimestampAdapter,
)

/**
 * The one database of the app: it builds every module's query group from the driver and the row
 * adapters of the tables each group reads, and exposes it under the member name that module's
 * AppDatabase declares. Transaction support comes from TransacterImpl over the same driver, so a
 * transaction can span the tables of several modules.
 */
internal class AppDatabaseImpl(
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
    documentAdapter: sk.o2.mojeo2.documents.db.Document.Adapter,
    documentSyncTimestampAdapter: sk.o2.mojeo2.documents.db.DocumentSyncTimestamp.Adapter,
    paymentSettingsAdapter: sk.o2.mojeo2.comfortpay.db.PaymentSettings.Adapter,
    velsaRioAdapter: VelsaRio.Adapter,
    emailDetailsAdapter: EmailDetails.Adapter,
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
    onboardingStateAdapter: OnboardingState.Adapter,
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
    tariffDetailsAdapter: TariffDetails.Adapter,
    tariffTerminationProcessingStateAdapter: TariffTerminationProcessingState.Adapter,
    totalUsageAdapter: TotalUsage.Adapter,
    trackedOrderAdapter: TrackedOrder.Adapter,
    urlAdapter: Url.Adapter,
    userAdapter: User.Adapter,
    userGroupSyncTimestampAdapter: UserGroupSyncTimestamp.Adapter,
    textsAdapter: Texts.Adapter,
    textsSyncTimestampAdapter: TextsSyncTimestamp.Adapter,
) : TransacterImpl(driver), AppDatabase {
    // Each query group is built once, when the constructor runs, in declaration order. All groups
    // receive the same driver, so they all work on the one database it opens. Each adapter
    // converts its own table's custom column types in both directions, so a group must be given
    // the adapter of the table whose rows it maps.
    override val approvalQueries: ApprovalQueries = ApprovalQueries(driver, approvalAdapter)
    override val availableTariffQueries: AvailableTariffQueries = AvailableTariffQueries(driver, availableTariffAdapter)
    override val blockedCallQueries: BlockedCallQueries = BlockedCallQueries(driver, blockedCallAdapter)
    // BundlingInvoiceEvdeRaQueries, a few lines down, takes the bundling-specific
    // bundlingInvoiceEvdeRaAdapter, not evdeRaAdapter. The two adapters have different types, so
    // they cannot be swapped.
    override val bundlingQueries: BundlingQueries = BundlingQueries(driver, bundlingAdapter)
    override val bundlingAvatarQueries: BundlingAvatarQueries = BundlingAvatarQueries(driver, bundlingAvatarAdapter)
    override val bundlingBenefitUsageQueries: BundlingBenefitUsageQueries = BundlingBenefitUsageQueries(driver, bundlingBenefitUsageAdapter)
    override val bundlingCashbackTransactionQueries: BundlingCashbackTransactionQueries = BundlingCashbackTransactionQueries(driver, bundlingCashbackTransactionAdapter)
    override val bundlingInvoiceEvdeRaQueries: BundlingInvoiceEvdeRaQueries = BundlingInvoiceEvdeRaQueries(driver, bundlingInvoiceEvdeRaAdapter)
    override val bundlingTierDetailsQueries: BundlingTierDetailsQueries = BundlingTierDetailsQueries(driver, bundlingTierDetailsAdapter)
    // Fields with a trailing underscore hold groups that the supertype declares as functions
    // rather than properties. Each is built here once, and the matching function further down
    // returns this same instance.
    private val businessContactQueries_ = BusinessContactQueries(driver, businessContactAdapter)
    override val businessMessageQueries: BusinessMessageQueries = BusinessMessageQueries(driver, businessMessageAdapter)
    private val chatConversationQueries_ = ChatConversationQueries(driver, chatConversationAdapter)
    private val chatMessageQueries_ = ChatMessageQueries(driver, chatMessageAdapter)
    override val complexSyncTimestampQueries: ComplexSyncTimestampQueries = ComplexSyncTimestampQueries(driver, complexSyncTimestampAdapter)
    // ConfigQueries and ConfigSyncTimestampQueries, and further down KeyValueQueries, are built
    // from the driver alone. Their constructors take no adapter, so no custom column conversion
    // applies to their rows.
    private val configQueries_ = ConfigQueries(driver)
    private val configSyncTimestampQueries_ = ConfigSyncTimestampQueries(driver)
    override val consentQueries: ConsentQueries = ConsentQueries(driver, consentAdapter)
    private val countryQueries_ = CountryQueries(driver, countryAdapter)
    override val creditSuggestionQueries: CreditSuggestionQueries = CreditSuggestionQueries(driver, creditSuggestionAdapter)
    override val customerQueries: CustomerQueries = CustomerQueries(driver, customerAdapter)
    private val deviceBudgetQueries_ = DeviceBudgetQueries(driver, deviceBudgetAdapter)
    private val deviceBudgetSyncTimestampQueries_ = DeviceBudgetSyncTimestampQueries(driver, deviceBudgetSyncTimestampAdapter)
    override val velsaRioQueries: VelsaRioQueries = VelsaRioQueries(driver, velsaRioAdapter)
    override val emailDetailsQueries: EmailDetailsQueries = EmailDetailsQueries(driver, emailDetailsAdapter)
    override val evdeRaQueries: EvdeRaQueries = EvdeRaQueries(driver, evdeRaAdapter)
    override val evdeRaSyncTimestampQueries: EvdeRaSyncTimestampQueries = EvdeRaSyncTimestampQueries(driver, evdeRaSyncTimestampAdapter)
    override val keyValueQueries: KeyValueQueries = KeyValueQueries(driver)
    // The property name drops the DraraTec prefix of its type, as do initialSetupQueries and
    // setupProcessingStateQueries below. An override must keep the name the supertype declares, so
    // trace these groups by type rather than by property name.
    override val additionalVoiceAndMessagesCreditQueries: DraraTecAdditionalVoiceAndMessagesCreditQueries = DraraTecAdditionalVoiceAndMessagesCreditQueries(driver, draraTecAdditionalVoiceAndMessagesCreditAdapter)
    override val additionalVoiceAndMessagesCreditSyncTimestampQueries: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries = DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries(driver, draraTecAdditionalVoiceAndMessagesCreditSyncTimestampAdapter)
    override val initialSetupQueries: DraraTecInitialSetupQueries = DraraTecInitialSetupQueries(driver, draraTecInitialSetupAdapter)
    override val setupProcessingStateQueries: DraraTecSetupProcessingStateQueries = DraraTecSetupProcessingStateQueries(driver, draraTecSetupProcessingStateAdapter)
    override val memberGetMemberQueries: MemberGetMemberQueries = MemberGetMemberQueries(driver, memberGetMemberAdapter)
    // Despite its unprefixed name, syncTimestampQueries maps the MemberGetMember sync-timestamp
    // table with memberGetMemberSyncTimestampAdapter. The other sync-timestamp groups here carry
    // their module in the property name.
    override val syncTimestampQueries: MemberGetMemberSyncTimestampQueries = MemberGetMemberSyncTimestampQueries(driver, memberGetMemberSyncTimestampAdapter)
    override val multiSimQueries: MultiSimQueries = MultiSimQueries(driver, multiSimAdapter)
    // These three properties declare no type, so each takes its type from the fully qualified
    // constructor call. An overriding val may narrow the supertype's declared type but not widen
    // it, so the constructed class must stay that type or a subtype of it.
    override val documentQueries = sk.o2.mojeo2.documents.db.DocumentQueries(driver, documentAdapter)
    override val documentSyncTimestampQueries =
        sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries(driver, documentSyncTimestampAdapter)
    override val paymentSettingsQueries = sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries(driver, paymentSettingsAdapter)
    override val multiSimCategoryQueries: MultiSimCategoryQueries = MultiSimCategoryQueries(driver, multiSimCategoryAdapter)
    override val multiSimOrderStateQueries: MultiSimOrderStateQueries = MultiSimOrderStateQueries(driver, multiSimOrderStateAdapter)
    private val nboQueries_ = NboQueries(driver, nboAdapter)
    // nboAdapter is passed twice, to NboQueries above and here, because the extension group's
    // constructor also takes an Nbo adapter. Using the one instance keeps Nbo columns decoded the
    // same way in both groups.
    override val nboExtensionQueries: NboExtensionQueries = NboExtensionQueries(driver, nboAdapter, nboExtensionAdapter)
    override val onboardingStateQueries: OnboardingStateQueries = OnboardingStateQueries(driver, onboardingStateAdapter)
    override val promoCodeQueries: PromoCodeQueries = PromoCodeQueries(driver, promoCodeAdapter)
    override val promoCodeProcessingStateQueries: PromoCodeProcessingStateQueries = PromoCodeProcessingStateQueries(driver, promoCodeProcessingStateAdapter)
    override val promoCodeSyncTimestampQueries: PromoCodeSyncTimestampQueries = PromoCodeSyncTimestampQueries(driver, promoCodeSyncTimestampAdapter)
    override val promotionItemQueries: PromotionItemQueries = PromotionItemQueries(driver, promotionItemAdapter)
    override val promotionItemSyncTimestampQueries: PromotionItemSyncTimestampQueries = PromotionItemSyncTimestampQueries(driver, promotionItemSyncTimestampAdapter)
    override val promotionScratchCardRefreshDayQueries: PromotionScratchCardRefreshDayQueries = PromotionScratchCardRefreshDayQueries(driver, promotionScratchCardRefreshDayAdapter)
    private val prospectQueries_ = ProspectQueries(driver, prospectAdapter)
    override val registeredCardQueries: RegisteredCardQueries = RegisteredCardQueries(driver, registeredCardAdapter)
    override val serviceQueries: ServiceQueries = ServiceQueries(driver, serviceAdapter)
    override val serviceDetailsQueries: ServiceDetailsQueries = ServiceDetailsQueries(driver, serviceDetailsAdapter)
    override val serviceOptionsQueries: ServiceOptionsQueries = ServiceOptionsQueries(driver, serviceOptionsAdapter)
    private val serviceUiCategoryQueries_ = ServiceUiCategoryQueries(driver, serviceUiCategoryAdapter)
    override val servicesAssetUpdateTimestampQueries: ServicesAssetUpdateTimestampQueries = ServicesAssetUpdateTimestampQueries(driver, servicesAssetUpdateTimestampAdapter)
    override val subscriberQueries: SubscriberQueries = SubscriberQueries(driver, subscriberAdapter)
    override val tariffTerminationProcessingStateQueries: TariffTerminationProcessingStateQueries = TariffTerminationProcessingStateQueries(driver, tariffTerminationProcessingStateAdapter)
    override val tariffDetailsQueries: TariffDetailsQueries = TariffDetailsQueries(driver, tariffDetailsAdapter)
    override val totalUsageQueries: TotalUsageQueries = TotalUsageQueries(driver, totalUsageAdapter)
    override val trackedOrderQueries: TrackedOrderQueries = TrackedOrderQueries(driver, trackedOrderAdapter)
    override val urlQueries: UrlQueries = UrlQueries(driver, urlAdapter)
    override val userQueries: UserQueries = UserQueries(driver, userAdapter)
    override val userGroupSyncTimestampQueries: UserGroupSyncTimestampQueries = UserGroupSyncTimestampQueries(driver, userGroupSyncTimestampAdapter)
    override val textsQueries: TextsQueries = TextsQueries(driver, textsAdapter)
    override val textsSyncTimestampQueries: TextsSyncTimestampQueries = TextsSyncTimestampQueries(driver, textsSyncTimestampAdapter)
    // UserInfoQueries takes the same user, subscriber and prospect adapter instances that
    // UserQueries, SubscriberQueries and ProspectQueries receive, so its rows from those three
    // tables are converted as theirs are. Their order is fixed by the constructor, and the
    // distinct adapter types make a swap fail to compile.
    override val userInfoQueries: UserInfoQueries = UserInfoQueries(driver, userAdapter, subscriberAdapter, prospectAdapter)
    // This property comes last, but its adapter sits in the middle of the parameter list. Only the
    // constructor parameters are positional; property order here affects nothing but the order of
    // construction.
    override val invoiceDeliveryQueries: InvoiceDeliveryQueries = InvoiceDeliveryQueries(driver, invoiceDeliveryAdapter)

    // Each of these functions returns the instance built in its underscore field during
    // construction. Repeated calls never create a new query object, and every caller shares the
    // same one.
    override fun businessContactQueries(): BusinessContactQueries = businessContactQueries_
    override fun chatConversationQueries(): ChatConversationQueries = chatConversationQueries_
    override fun chatMessageQueries(): ChatMessageQueries = chatMessageQueries_
    override fun configQueries(): ConfigQueries = configQueries_
    override fun configSyncTimestampQueries(): ConfigSyncTimestampQueries = configSyncTimestampQueries_
    override fun countryQueries(): CountryQueries = countryQueries_
    override fun deviceBudgetQueries(): DeviceBudgetQueries = deviceBudgetQueries_
    override fun deviceBudgetSyncTimestampQueries(): DeviceBudgetSyncTimestampQueries = deviceBudgetSyncTimestampQueries_
    override fun nboQueries(): NboQueries = nboQueries_
    override fun prospectQueries(): ProspectQueries = prospectQueries_
    override fun serviceUiCategoryQueries(): ServiceUiCategoryQueries = serviceUiCategoryQueries_
    // Unlike the groups above, this one and the next build a new query object on every call from
    // the adapter the caller passes, so this class holds no adapter for those tables. The driver
    // used here is the one kept by the TransacterImpl base, since a constructor parameter is not
    // in scope inside a member function.
    override fun faceRecoEligibleDocumentsQueries(adapter: sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocument.Adapter) = sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocumentsQueries(driver, adapter)
    // Each call yields a separate OnboardingPromotionQueries tied to the given adapter. A caller
    // that needs one shared instance has to keep the result itself.
    override fun onboardingPromotionQueries(adapter: sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotion.Adapter) = sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries(driver, adapter)

    /**
     * Creates every module's tables in one database. The modules' own migrations run no
     * statements, so an upgrade runs only the AfterVersion callbacks in its range, lowest version
     * first. The version is one past the last callback (after version 108), so that callback runs
     * on an upgrade from an older database.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // This is a getter, not a stored list: each read builds a new list, and the entries
        // written with () are called anew each time. The list alone decides which modules get
        // tables from create on a fresh install. A module whose queries are built above but whose
        // schema is not listed here would have no tables in a new database.
        private val moduleSchemas: List<SqlSchema<QueryResult.Value<Unit>>>
            get() = listOf(
                sk.o2.approvals.impl.AppDatabaseImpl.Schema,
                sk.o2.businessmessages.impl.AppDatabaseImpl.Schema,
                sk.o2.callblocker.impl.AppDatabaseImpl.Schema,
                sk.o2.chat.db.impl.AppDatabaseImpl.Schema,
                sk.o2.complex.impl.AppDatabaseImpl.Schema,
                sk.o2.config.impl.AppDatabaseImpl.Schema,
                sk.o2.consent.impl.AppDatabaseImpl.Schema,
                sk.o2.country.impl.AppDatabaseImpl.Schema(),
                sk.o2.customer.impl.AppDatabaseImpl.Schema,
                sk.o2.keyvaluestore.impl.AppDatabaseImpl.Schema(),
                sk.o2.mojeo2.bundling.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.businesscontact.impl.AppDatabaseImpl.Schema(),
                sk.o2.mojeo2.creditsuggestions.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.comfortpay.impl.AppDatabaseImpl.Schema(),
                sk.o2.mojeo2.devicebudget.impl.AppDatabaseImpl.Schema(),
                sk.o2.mojeo2.documents.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.draratec.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.emaildetails.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.evdera.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.invoicedelivery.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.membergetmember.membergetmember.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.multisim.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.nbo.ext.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.onboarding.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.onboarding.promotion.impl.AppDatabaseImpl.Schema(),
                sk.o2.mojeo2.onboarding.documenttypeselection.documenttypeselection.AppDatabaseImpl.Schema(),
                sk.o2.mojeo2.promocodes.promocodes.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.promotion.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.services.uicategory.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.subscriber.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.subscription.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.tariffchange.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.tariffdetails.impl.AppDatabaseImpl.Schema(),
                sk.o2.mojeo2.trackedorder.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.usage.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.usergroups.impl.AppDatabaseImpl.Schema,
                sk.o2.mojeo2.velsario.impl.AppDatabaseImpl.Schema,
                sk.o2.nbo.impl.AppDatabaseImpl.Schema,
                sk.o2.productcatalogue.impl.AppDatabaseImpl.Schema,
                sk.o2.promocodes.impl.AppDatabaseImpl.Schema,
                sk.o2.prospect.impl.AppDatabaseImpl.Schema,
                sk.o2.registeredcard.impl.AppDatabaseImpl.Schema,
                sk.o2.servicedetails.impl.AppDatabaseImpl.Schema,
                sk.o2.services.impl.AppDatabaseImpl.Schema,
                sk.o2.text.impl.AppDatabaseImpl.Schema,
                sk.o2.url.impl.AppDatabaseImpl.Schema,
                sk.o2.user.impl.AppDatabaseImpl.Schema(),
            )

        // The driver stores this number as the file's SQLite user version. When an existing file
        // has a lower one, the driver calls migrate with that value as oldVersion and this one as
        // newVersion. Raising it is what lets a newly added callback run: one with afterVersion
        // 109 runs only once this value is at least 110.
        override val version: Long
            get() = 109

        // Runs only for a database file that has no tables yet, and migrate does not follow it, so
        // callbacks never run on a fresh install. Each module's create must therefore already
        // produce tables matching this version. Modules are created one after another in list
        // order, and a failure in any of them propagates out of this method.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The QueryResult each module's create returns is dropped; the tables exist through
            // the statements that call ran on the driver.
            moduleSchemas.forEach { it.create(driver) }
            return QueryResult.Unit
        }

        // The callbacks come from the driver's Callback, which AndroidSqlDriverBinding builds from
        // its set of SqlDriverMigration contributions, so their incoming order is arbitrary and
        // the sort below fixes it. sortedWith is stable, so callbacks that share an afterVersion
        // keep their incoming order. A change to any module's tables needs a callback here and a
        // higher version; editing that module's schema alone does not change an existing database.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> {
            // Keeps only callbacks whose afterVersion is at least oldVersion and below newVersion.
            // Upgrading from 106 to 109 gives the range 106, 107, 108: callbacks after 106, 107
            // and 108 run, one after 105 is skipped as already applied, and one after 109 waits
            // for a later version. When oldVersion is not below newVersion the range is empty and
            // nothing runs.
            callbacks
                .filter { it.afterVersion in oldVersion until newVersion }
                .sortedWith(AfterVersionComparator())
                .forEach { it.block(driver) }
            // Reached only after every selected callback has finished. An exception from a block
            // propagates out at once, and the later callbacks do not run.
            return QueryResult.Unit
        }
    }
}
