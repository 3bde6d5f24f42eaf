package sk.o2.mojeo2.db.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import kotlin.Unit
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.businessmessages.db.BusinessMessageQueries
import sk.o2.callblocker.db.BlockedCallQueries
import sk.o2.chat.db.ChatConversationQueries
import sk.o2.chat.db.ChatMessageQueries
import sk.o2.complex.ComplexSyncTimestampQueries
import sk.o2.config.db.ConfigQueries
import sk.o2.config.db.ConfigSyncTimestampQueries
import sk.o2.consent.db.ConsentQueries
import sk.o2.country.db.CountryQueries
import sk.o2.customer.db.CustomerQueries
import sk.o2.keyvaluestore.db.KeyValueQueries
import sk.o2.mojeo2.bundling.db.BundlingAvatarQueries
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransactionQueries
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRaQueries
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.mojeo2.bundling.db.BundlingTierDetailsQueries
import sk.o2.mojeo2.businesscontact.db.BusinessContactQueries
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.db.UserInfoQueries
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetQueries
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries
import sk.o2.mojeo2.velsario.db.VelsaRioQueries
import sk.o2.mojeo2.documents.db.DocumentQueries
import sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDeliveryQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetupQueries
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingStateQueries
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberQueries
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestampQueries
import sk.o2.mojeo2.multisim.db.MultiSimCategoryQueries
import sk.o2.mojeo2.multisim.db.MultiSimOrderStateQueries
import sk.o2.mojeo2.multisim.db.MultiSimQueries
import sk.o2.mojeo2.nbo.ext.db.NboExtensionQueries
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocumentsQueries
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingStateQueries
import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestampQueries
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDayQueries
import sk.o2.mojeo2.prospect.db.ProspectQueries
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategoryQueries
import sk.o2.mojeo2.subscriber.db.SubscriberQueries
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries
import sk.o2.mojeo2.subscription.db.SubscriptionQueries
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingStateQueries
import sk.o2.mojeo2.tariffdetails.db.TariffDetailsQueries
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueries
import sk.o2.mojeo2.usage.db.TotalUsageQueries
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestampQueries
import sk.o2.nbo.db.NboQueries
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestampQueries
import sk.o2.promocodes.db.PromoCodeQueries
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries
import sk.o2.registeredcard.db.RegisteredCardQueries
import sk.o2.servicedetails.db.ServiceDetailsQueries
import sk.o2.servicedetails.db.ServiceOptionsQueries
import sk.o2.services.db.ServiceQueries
import sk.o2.services.db.ServicesAssetUpdateTimestampQueries
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestampQueries
import sk.o2.url.db.UrlQueries
import sk.o2.user.db.UserQueries

/**
 * Every query group is built elsewhere and handed in finished; this class constructs none of them
 * and only exposes each one through the AppDatabase property it overrides. Each parameter is
 * marked override, so it must match a member declared by a supertype. Removing a group from
 * AppDatabase without removing its parameter here fails to compile, because the override would
 * then override nothing. The list is alphabetical except for the last two entries, userInfoQueries
 * and invoiceDelivery. Callers that pass arguments by position depend on this exact order, so a
 * new group is safest appended at the end, or every positional call site must shift with it.
 * Transaction support comes from TransacterImpl, while AppDatabase supplies the query-group
 * contract.
 */
internal class AppDatabaseImpl(
    override val approval: ApprovalQueries,
    override val availableTariff: AvailableTariffQueries,
    override val blockedCall: BlockedCallQueries,
    override val bundling: BundlingQueries,
    override val bundlingAvatar: BundlingAvatarQueries,
    override val bundlingBenefitUsage: BundlingBenefitUsageQueries,
    override val bundlingCashbackTransaction: BundlingCashbackTransactionQueries,
    override val bundlingInvoiceEvdeRa: BundlingInvoiceEvdeRaQueries,
    override val bundlingTierDetails: BundlingTierDetailsQueries,
    override val businessContact: BusinessContactQueries,
    override val businessMessage: BusinessMessageQueries,
    override val chatConversation: ChatConversationQueries,
    override val chatMessage: ChatMessageQueries,
    override val complexSyncTimestamp: ComplexSyncTimestampQueries,
    override val config: ConfigQueries,
    override val configSyncTimestamp: ConfigSyncTimestampQueries,
    override val consent: ConsentQueries,
    override val country: CountryQueries,
    override val creditSuggestion: CreditSuggestionQueries,
    override val customer: CustomerQueries,
    override val deviceBudget: DeviceBudgetQueries,
    override val deviceBudgetSyncTimestamp: DeviceBudgetSyncTimestampQueries,
    override val velsaRio: VelsaRioQueries,
    override val document: DocumentQueries,
    override val documentSyncTimestamp: DocumentSyncTimestampQueries,
    override val emailDetails: EmailDetailsQueries,
    override val faceRecoEligibleDocuments: FaceRecoEligibleDocumentsQueries,
    override val evdeRa: EvdeRaQueries,
    override val evdeRaSyncTimestamp: EvdeRaSyncTimestampQueries,
    override val keyValue: KeyValueQueries,
    override val draraTecAdditionalVoiceAndMessagesCredit: DraraTecAdditionalVoiceAndMessagesCreditQueries,
    override val draraTecAdditionalVoiceAndMessagesCreditSyncTimestamp: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries,
    override val draraTecInitialSetup: DraraTecInitialSetupQueries,
    override val draraTecSetupProcessingState: DraraTecSetupProcessingStateQueries,
    override val memberGetMember: MemberGetMemberQueries,
    override val memberGetMemberSyncTimestamp: MemberGetMemberSyncTimestampQueries,
    override val multiSim: MultiSimQueries,
    override val multiSimCategory: MultiSimCategoryQueries,
    override val multiSimOrderState: MultiSimOrderStateQueries,
    override val nbo: NboQueries,
    override val nboExtension: NboExtensionQueries,
    override val onboardingPromotion: OnboardingPromotionQueries,
    override val onboardingState: OnboardingStateQueries,
    override val paymentSettings: PaymentSettingsQueries,
    override val productCatalogueSyncTimestamp: ProductCatalogueSyncTimestampQueries,
    override val promoCode: PromoCodeQueries,
    override val promoCodeProcessingState: PromoCodeProcessingStateQueries,
    override val promoCodeSyncTimestamp: PromoCodeSyncTimestampQueries,
    override val promotionItem: PromotionItemQueries,
    override val promotionItemSyncTimestamp: PromotionItemSyncTimestampQueries,
    override val promotionScratchCardRefreshDay: PromotionScratchCardRefreshDayQueries,
    override val prospect: ProspectQueries,
    override val registeredCard: RegisteredCardQueries,
    override val service: ServiceQueries,
    override val serviceDetails: ServiceDetailsQueries,
    override val serviceOptions: ServiceOptionsQueries,
    override val serviceUiCategory: ServiceUiCategoryQueries,
    override val servicesAssetUpdateTimestamp: ServicesAssetUpdateTimestampQueries,
    override val subscriber: SubscriberQueries,
    override val subscription: SubscriptionQueries,
    override val subscriptionDetails: SubscriptionDetailsQueries,
    override val tariffDetails: TariffDetailsQueries,
    override val tariffTerminationProcessingState: TariffTerminationProcessingStateQueries,
    override val texts: TextsQueries,
    override val textsSyncTimestamp: TextsSyncTimestampQueries,
    override val totalUsage: TotalUsageQueries,
    override val trackedOrder: TrackedOrderQueries,
    override val url: UrlQueries,
    override val user: UserQueries,
    override val userGroupSyncTimestamp: UserGroupSyncTimestampQueries,
    override val userInfoQueries: UserInfoQueries,
    override val invoiceDelivery: InvoiceDeliveryQueries,
) : TransacterImpl(),
  AppDatabase {
  // Every SqlSchema member, such as the version, creation and migration, is forwarded to the
  // schema held by MojeO2DbHelper's companion, so this object adds no behaviour of its own. The
  // delegate expression is evaluated once, when Schema is first initialised, and later calls keep
  // going to that same instance. The QueryResult.Value<Unit> type argument marks a synchronous
  // schema: its create and migrate calls hand back a result that is already complete rather than
  // one to await. Because of that, the schema passed here must also be typed with
  // QueryResult.Value<Unit>, or the delegation will not compile.
  object Schema :
      SqlSchema<QueryResult.Value<Unit>> by MojeO2DbHelper.Companion.schema
}
