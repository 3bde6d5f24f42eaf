/*
 * Builds the AppDatabase by pairing the SQL driver with a column adapter for every custom-typed
 * column in the schema. get() first obtains the driver and one shared Json instance. It then
 * creates per-column adapters of three kinds: IdColumnAdapter wrapping an id type's constructor,
 * SQLDelight's EnumColumnAdapter storing enum constant names, and JsonColumnAdapter storing
 * kotlinx.serialization JSON text. These are grouped into each table's generated Adapter, and the
 * driver plus all table adapters go to createAppDatabase in one call. The driver factory is the
 * only state held, and each call to get() rebuilds every adapter from scratch.
 */
package sk.o2.mojeo2.db.di

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.db.SqlDriver

import dagger.internal.Factory

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer

import sk.o2.approvals.ApprovalId
import sk.o2.approvals.ApprovalVersionId
import sk.o2.approvals.Channel
import sk.o2.approvals.db.Approval
import sk.o2.businessmessages.BusinessMessage
import sk.o2.businessmessages.BusinessMessageId
import sk.o2.callblocker.db.BlockedCall
import sk.o2.chat.ChatConversation
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChoicesMessage
import sk.o2.chat.DbChatMessageType
import sk.o2.chat.UserMessage
import sk.o2.chat.db.ChatMessage
import sk.o2.complex.ComplexSyncTimestamp
import sk.o2.consent.Consent
import sk.o2.country.CountryCode
import sk.o2.country.db.Country
import sk.o2.customer.CustomerId
import sk.o2.customer.CustomerSegment
import sk.o2.customer.db.Customer
import sk.o2.etag.ETag
import sk.o2.mojeo2.bundling.AvatarId
import sk.o2.mojeo2.bundling.BenefitUsageId
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingTierId
import sk.o2.mojeo2.bundling.CashbackTransactionId
import sk.o2.mojeo2.bundling.dao.DbBundlingType
import sk.o2.mojeo2.bundling.db.BundlingAvatar
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsage
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransaction
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRa
import sk.o2.mojeo2.bundling.db.BundlingSyncTimestamp
import sk.o2.mojeo2.bundling.db.BundlingTierDetails
import sk.o2.mojeo2.comfortpay.PaymentSettings
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestion
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.db.db.createAppDatabase
import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestamp
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.VelsaRioId
import sk.o2.mojeo2.documents.Document
import sk.o2.mojeo2.documents.DocumentCategoryId
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.mojeo2.documents.db.DocumentSyncTimestamp
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.DbEvdeRaType
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.PaymentExecution
import sk.o2.mojeo2.evdera.SummaryEvdeRa
import sk.o2.mojeo2.evdera.db.EvdeRa
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestamp
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCredit
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetup
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingState
import sk.o2.mojeo2.membergetmember.data.MemberGetMember
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestamp
import sk.o2.mojeo2.nbo.ext.db.NboExtension
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionId
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotion
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingState
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ScratchCardRefreshDay
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestamp
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDay
import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.mojeo2.prospect.db.Prospect
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategory
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.SsoAccount
import sk.o2.mojeo2.subscriber.SubscriberType
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.subscriber.db.Subscriber
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPermission
import sk.o2.mojeo2.subscription.SubscriptionPriceChange
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.SubscriptionStatus
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.mojeo2.subscription.db.Subscription
import sk.o2.mojeo2.subscription.db.SubscriptionDetails
import sk.o2.mojeo2.tariffchange.AvailableTariff
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingState
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffFamilyId
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.mojeo2.tariffdetails.TariffType
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.TrackedOrder
import sk.o2.mojeo2.trackedorder.TrackedOrderId
import sk.o2.mojeo2.usage.OtherCharge
import sk.o2.mojeo2.usage.db.TotalUsage
import sk.o2.msisdn.Msisdn
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.nbo.Nbo
import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestamp
import sk.o2.promocodes.PromoCode
import sk.o2.promocodes.PromoCodeId
import sk.o2.promocodes.db.PromoCodeSyncTimestamp
import sk.o2.registeredcard.db.RegisteredCard
import sk.o2.serialization.SerializationModule_JsonFactory
import sk.o2.servicedetails.ServiceDetails
import sk.o2.servicedetails.ServiceDetailsId
import sk.o2.servicedetails.ServiceOptions
import sk.o2.servicedetails.ServiceOptionsId
import sk.o2.servicedetails.ServiceTerm
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.services.AllowedAction
import sk.o2.services.ServiceExtraCredit
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceId
import sk.o2.services.ServiceOption
import sk.o2.services.ServiceParameter
import sk.o2.services.ServicePeriod
import sk.o2.services.ServicePriceChange
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceResetType
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceTermId
import sk.o2.services.ServiceType
import sk.o2.services.ServiceUsage
import sk.o2.services.db.Service
import sk.o2.services.db.ServicesAssetUpdateTimestamp
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.Credit
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberPermission
import sk.o2.tariff.TariffId
import sk.o2.text.db.Texts
import sk.o2.text.db.TextsSyncTimestamp
import sk.o2.url.db.Url
import sk.o2.user.UserId
import sk.o2.user.UserRole
import sk.o2.user.db.User

/**
 * Dagger Factory for AppDatabase that holds only the driver factory; the Json instance is fetched
 * by a static call inside get() rather than injected. Because get() calls driverFactory.get()
 * every time, whether repeated calls share one driver depends on that factory and on any scoping
 * applied where this factory is used.
 */
public class DatabaseModule_DatabaseFactory(
  public val driverFactory: AndroidSqlDriverModule_DriverFactory,
) : Factory<AppDatabase> {

  /**
   * Column adapters must be declared above the table Adapter that takes them. Table Adapter
   * constructors take positional arguments in the generated column order. Each parameter is a
   * typed ColumnAdapter, so an adapter of the wrong type in a slot fails to compile rather than
   * misreading rows. An adapter of the right type in the wrong slot still compiles.
   */
  override fun get(): AppDatabase {
    // Fetched before any adapter is built, so an exception from the driver factory ends get()
    // before adapter construction; the driver itself is used only in the final createAppDatabase
    // call.
    val driver: SqlDriver = driverFactory.get()
    // One Json instance serves every JsonColumnAdapter below, so all JSON columns are encoded and
    // decoded with the same configuration; changing that configuration changes how rows already on
    // disk are read back.
    val json = SerializationModule_JsonFactory.json()
    // IdColumnAdapter receives the id type's constructor reference and uses it to wrap raw column
    // values into the typed id; this one instance serves every Msisdn column, in Subscriber,
    // PromoCode, Document and BlockedCall.
    val msisdnAdapter = IdColumnAdapter(::Msisdn)
    val userIdAdapter = IdColumnAdapter(::UserId)
    val customerIdAdapter = IdColumnAdapter(::CustomerId)
    val subscriberIdAdapter = IdColumnAdapter(::SubscriberId)
    val tariffIdAdapter = IdColumnAdapter(::TariffId)
    // EnumColumnAdapter stores a constant by its name and restores it by name lookup. Renaming a
    // DbMutationState constant leaves older rows undecodable, while reordering constants changes
    // nothing. This instance is shared by promotion items, subscriptions, available tariffs,
    // VelsaRio and payment settings.
    val mutationStateAdapter = EnumColumnAdapter<DbMutationState>()
    val mutationIdAdapter = IdColumnAdapter(::MutationId)
    val serviceRemoteIdAdapter = IdColumnAdapter(::ServiceRemoteId)
    val serviceOptionsIdAdapter = IdColumnAdapter(::ServiceOptionsId)
    // A lambda is used instead of ::Url because the imported name Url is the table class
    // sk.o2.url.db.Url, so the domain type must be spelled in full. This one adapter serves every
    // URL column, including six in SubscriptionDetails and two in BundlingAvatar.
    val urlAdapter = IdColumnAdapter { sk.o2.url.Url(it) }
    val nboIdAdapter = IdColumnAdapter(::NboId)
    val subscriptionIdAdapter = IdColumnAdapter(::SubscriptionId)
    val serviceUiCategoryIdAdapter = IdColumnAdapter(::ServiceUiCategoryId)
    val eTagAdapter = IdColumnAdapter(::ETag)
    // All of a user's roles live in one JSON array column. Two roles are stored as a two-element
    // array and no roles as an empty array. On read, a role repeated in the stored array collapses
    // into a single set element.
    val userRolesAdapter = JsonColumnAdapter(json, serializer<Set<UserRole>>())
    // The User table has two custom columns, taken in order: its id, then its role set.
    val userAdapter = User.Adapter(userIdAdapter, userRolesAdapter)
    val customerSegmentAdapter = EnumColumnAdapter<CustomerSegment>()
    // Arguments follow the generated Adapter's order (segment, customer id, user id), not the
    // order the adapters were declared above.
    val customerAdapter = Customer.Adapter(customerSegmentAdapter, customerIdAdapter, userIdAdapter)
    // Built with an explicit SetSerializer, which yields the same JSON array shape as the reified
    // serializer<Set<...>>() form used for user roles.
    val subscriberPermissionsAdapter =
        JsonColumnAdapter(json, SetSerializer(SubscriberPermission.serializer()))
    // Credit, Tariff, InvoiceProfile and SsoAccount are each kept as a single JSON object column.
    // Changing the fields of those classes affects how existing rows decode under the shared Json
    // configuration.
    val creditAdapter = JsonColumnAdapter(json, Credit.serializer())
    val tariffAdapter = JsonColumnAdapter(json, Tariff.serializer())
    val invoiceProfileAdapter = JsonColumnAdapter(json, InvoiceProfile.serializer())
    val subscriberTypeAdapter = EnumColumnAdapter<SubscriberType>()
    val networkZoneAdapter = EnumColumnAdapter<NetworkZone>()
    val ssoAccountAdapter = JsonColumnAdapter(json, SsoAccount.serializer())
    val businessTypeAdapter = EnumColumnAdapter<BusinessType>()
    // Eleven adapters in generated Subscriber column order. customerIdAdapter is the same instance
    // Customer uses, so both tables convert customer ids identically.
    val subscriberTableAdapter = Subscriber.Adapter(subscriberIdAdapter, msisdnAdapter,
        tariffAdapter, subscriberTypeAdapter, creditAdapter, invoiceProfileAdapter,
        customerIdAdapter, networkZoneAdapter, ssoAccountAdapter, businessTypeAdapter,
        subscriberPermissionsAdapter)
    val serviceIdAdapter = IdColumnAdapter(::ServiceId)
    val serviceGroupAdapter = EnumColumnAdapter<ServiceGroup>()
    // Service type and status are JSON columns. Group, period and reset type in the same table are
    // plain enums stored by name, so only the latter three break on a constant rename.
    val serviceTypeAdapter = JsonColumnAdapter(json, ServiceType.serializer())
    val serviceStatusAdapter = JsonColumnAdapter(json, ServiceStatus.serializer())
    val servicePeriodAdapter = EnumColumnAdapter<ServicePeriod>()
    // The reified serializer<List<AllowedAction>>() resolves the list serializer from the type
    // argument. It produces the same JSON array as ListSerializer(...) elsewhere, keeping element
    // order and duplicates.
    val allowedActionsAdapter = JsonColumnAdapter(json, serializer<List<AllowedAction>>())
    val serviceUsageAdapter = JsonColumnAdapter(json, ServiceUsage.serializer())
    val serviceResetTypeAdapter = EnumColumnAdapter<ServiceResetType>()
    val serviceParametersAdapter =
        JsonColumnAdapter(json, ListSerializer(ServiceParameter.serializer()))
    val serviceTermIdsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceTermId.serializer()))
    val serviceExtraCreditsAdapter =
        JsonColumnAdapter(json, ListSerializer(ServiceExtraCredit.serializer()))
    val serviceOptionListAdapter = JsonColumnAdapter(json, ListSerializer(ServiceOption.serializer()))
    val servicePriceChangeAdapter = JsonColumnAdapter(json, ServicePriceChange.serializer())
    // A separate EnumColumnAdapter for the same enum as mutationStateAdapter; both map constant
    // names identically, so this instance converts the Service mutation-state column exactly as
    // the shared one would.
    val serviceMutationStateAdapter = EnumColumnAdapter<DbMutationState>()
    // Stores a list of remote ids as one JSON array column, distinct from serviceRemoteIdAdapter,
    // which converts a column holding a single remote id.
    val serviceRemoteIdsAdapter =
        JsonColumnAdapter(json, ListSerializer(ServiceRemoteId.serializer()))
    // Twenty adapters in generated column order. serviceRemoteIdAdapter fills both the second and
    // eleventh slots, so two single remote-id columns share one instance. The list of remote ids
    // goes through serviceRemoteIdsAdapter in the last slot.
    val serviceTableAdapter = Service.Adapter(serviceIdAdapter, serviceRemoteIdAdapter,
        serviceGroupAdapter, serviceTypeAdapter, serviceStatusAdapter, servicePeriodAdapter,
        allowedActionsAdapter, serviceUsageAdapter, servicePriceChangeAdapter,
        serviceResetTypeAdapter, serviceRemoteIdAdapter, serviceParametersAdapter,
        serviceTermIdsAdapter, urlAdapter, serviceExtraCreditsAdapter, serviceOptionListAdapter,
        serviceMutationStateAdapter, mutationIdAdapter, subscriberIdAdapter,
        serviceRemoteIdsAdapter)
    val serviceDetailsIdAdapter = IdColumnAdapter(::ServiceDetailsId)
    val serviceTermsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceTerm.serializer()))
    // ProductClass is the nested enum of the domain ServiceDetails class. The table class with the
    // same simple name is written with its full package on the next line to keep the two apart.
    val productClassAdapter = EnumColumnAdapter<ServiceDetails.ProductClass>()
    // The first two custom columns of this table both hold single remote ids, so
    // serviceRemoteIdAdapter is passed twice before the details id.
    val serviceDetailsTableAdapter = sk.o2.servicedetails.db.ServiceDetails.Adapter(
        serviceRemoteIdAdapter, serviceRemoteIdAdapter, serviceDetailsIdAdapter,
        serviceTermsAdapter, urlAdapter, productClassAdapter, serviceUiCategoryIdAdapter)
    val serviceOptionItemsAdapter =
        JsonColumnAdapter(json, ListSerializer(ServiceOptions.Item.serializer()))
    // Fully qualified for the same reason as ServiceDetails: the imported ServiceOptions is the
    // domain class whose nested Item type is serialized above.
    val serviceOptionsTableAdapter = sk.o2.servicedetails.db.ServiceOptions.Adapter(
        serviceOptionsIdAdapter, serviceOptionItemsAdapter)
    // Sync and timestamp tables like this one have the subscriber id as their only custom column,
    // so their Adapter wraps nothing but subscriberIdAdapter.
    val servicesAssetUpdateTimestampAdapter = ServicesAssetUpdateTimestamp.Adapter(subscriberIdAdapter)
    // A set of category ids stored as one JSON array; on read, duplicate ids in stored text
    // collapse to one element.
    val serviceUiCategoryIdsAdapter =
        JsonColumnAdapter(json, SetSerializer(ServiceUiCategoryId.serializer()))
    val serviceUiCategoryTableAdapter =
        ServiceUiCategory.Adapter(serviceUiCategoryIdAdapter, serviceUiCategoryIdsAdapter)
    // Operation, display type and source are nested enums of the domain sk.o2.nbo.Nbo. The table
    // is sk.o2.nbo.db.Nbo, named in full at its Adapter.
    val nboOperationAdapter = EnumColumnAdapter<Nbo.Operation>()
    val nboAnswersAdapter = JsonColumnAdapter(json, ListSerializer(NboAnswer.serializer()))
    val nboDisplayTypeAdapter = EnumColumnAdapter<Nbo.DisplayType>()
    val nboSourceAdapter = EnumColumnAdapter<Nbo.Source>()
    val nboTableAdapter = sk.o2.nbo.db.Nbo.Adapter(nboIdAdapter, nboOperationAdapter,
        nboAnswersAdapter, subscriberIdAdapter, nboDisplayTypeAdapter, nboSourceAdapter)
    // A different Nbo, sk.o2.mojeo2.nbo.Nbo, whose background type, promotion and campaign feed
    // NboExtension; that table reuses the same NboId and SubscriberId adapters as the Nbo table.
    val nboBackgroundTypeAdapter = EnumColumnAdapter<sk.o2.mojeo2.nbo.Nbo.BackgroundType>()
    val nboPromotionAdapter = JsonColumnAdapter(json, sk.o2.mojeo2.nbo.Nbo.Promotion.serializer())
    val nboCampaignAdapter = JsonColumnAdapter(json, sk.o2.mojeo2.nbo.Nbo.Campaign.serializer())
    val nboExtensionTableAdapter = NboExtension.Adapter(nboIdAdapter, subscriberIdAdapter,
        nboBackgroundTypeAdapter, nboPromotionAdapter, nboCampaignAdapter, urlAdapter)
    // The whole onboarding state is one JSON column keyed by user id. The table class shares the
    // simple name OnboardingState, so it is written with its full package.
    val onboardingStateAdapter = JsonColumnAdapter(json, OnboardingState.serializer())
    val onboardingStateTableAdapter = sk.o2.mojeo2.onboarding.db.OnboardingState.Adapter(
        userIdAdapter, onboardingStateAdapter)
    val onboardingPromotionIdAdapter = IdColumnAdapter(::OnboardingPromotionId)
    // Onboarding promotions store only the nested PromotionItem.Code.Text, while promotion items
    // below store the full PromotionItem.Code; the two JSON shapes are not interchangeable.
    val promotionCodeTextAdapter = JsonColumnAdapter(json, PromotionItem.Code.Text.serializer())
    // Eligible tariff ids kept as one JSON array; an empty list is stored as [] and order is
    // preserved.
    val tariffIdsAdapter = JsonColumnAdapter(json, ListSerializer(TariffId.serializer()))
    val onboardingPromotionTableAdapter = OnboardingPromotion.Adapter(onboardingPromotionIdAdapter,
        promotionCodeTextAdapter, tariffIdsAdapter)
    val promotionItemIdAdapter = IdColumnAdapter(::PromotionItemId)
    val promotionItemTypeAdapter = EnumColumnAdapter<PromotionItem.Type>()
    val promotionItemStatusAdapter = EnumColumnAdapter<PromotionItem.Status>()
    val promotionItemCodeAdapter = JsonColumnAdapter(json, PromotionItem.Code.serializer())
    val promotionAdapter = JsonColumnAdapter(json, Promotion.serializer())
    val promotionItemActionAdapter = JsonColumnAdapter(json, PromotionItem.Action.serializer())
    // Promotion items end with the subscriber id followed by the shared mutationStateAdapter and
    // mutationIdAdapter.
    val promotionItemTableAdapter = sk.o2.mojeo2.promotion.db.PromotionItem.Adapter(
        promotionItemIdAdapter, promotionItemTypeAdapter, promotionItemStatusAdapter,
        promotionItemCodeAdapter, promotionAdapter, promotionItemActionAdapter,
        subscriberIdAdapter, mutationStateAdapter, mutationIdAdapter)
    val promoCodeIdAdapter = IdColumnAdapter(::PromoCodeId)
    val promoCodeTypeAdapter = EnumColumnAdapter<PromoCode.Type>()
    // Promo codes reuse msisdnAdapter in the last slot, so they wrap Msisdn values the same way
    // Subscriber does.
    val promoCodeTableAdapter = sk.o2.promocodes.db.PromoCode.Adapter(promoCodeIdAdapter,
        promoCodeTypeAdapter, subscriberIdAdapter, msisdnAdapter)
    val promoCodeSyncTimestampAdapter = PromoCodeSyncTimestamp.Adapter(subscriberIdAdapter)
    val promotionItemSyncTimestampAdapter = PromotionItemSyncTimestamp.Adapter(subscriberIdAdapter)
    val registeredCardAdapter = RegisteredCard.Adapter(subscriberIdAdapter)
    val complexSyncTimestampAdapter = ComplexSyncTimestamp.Adapter(subscriberIdAdapter)
    // Other charges are one JSON array per usage row; a row with no charges stores [] rather than
    // a null column.
    val otherChargesAdapter = JsonColumnAdapter(json, serializer<List<OtherCharge>>())
    val totalUsageTableAdapter = TotalUsage.Adapter(subscriberIdAdapter, otherChargesAdapter)
    val documentIdAdapter = IdColumnAdapter(::DocumentId)
    val documentCategoryIdAdapter = IdColumnAdapter(::DocumentCategoryId)
    // Document.Attachment is the documents module's attachment type, not the
    // sk.o2.mojeo2.evdera.Attachment used for EvdeRa further down.
    val documentAttachmentAdapter = JsonColumnAdapter(json, Document.Attachment.serializer())
    val documentTableAdapter = sk.o2.mojeo2.documents.db.Document.Adapter(documentIdAdapter,
        documentCategoryIdAdapter, msisdnAdapter, subscriberIdAdapter, documentAttachmentAdapter)
    val documentSyncTimestampAdapter = DocumentSyncTimestamp.Adapter(subscriberIdAdapter)
    val contributionsAdapter =
        JsonColumnAdapter(json, ListSerializer(DeviceBudget.Contribution.serializer()))
    val agreementsAdapter = JsonColumnAdapter(json, ListSerializer(DeviceBudget.Agreement.serializer()))
    val deviceBudgetTableAdapter = sk.o2.mojeo2.devicebudget.db.DeviceBudget.Adapter(
        subscriberIdAdapter, contributionsAdapter, agreementsAdapter)
    val deviceBudgetSyncTimestampAdapter = DeviceBudgetSyncTimestamp.Adapter(subscriberIdAdapter)
    val evdeRaIdAdapter = IdColumnAdapter(::EvdeRaId)
    val evdeRaTypeAdapter = EnumColumnAdapter<DbEvdeRaType>()
    // This Attachment is sk.o2.mojeo2.evdera.Attachment; its adapter is kept separate from
    // documentAttachmentAdapter because the two serializers describe different classes.
    val attachmentAdapter = JsonColumnAdapter(json, Attachment.serializer())
    val summaryItemsAdapter = JsonColumnAdapter(json, ListSerializer(SummaryEvdeRa.Item.serializer()))
    // Resolved through the reified serializer<DocumentStatus>() lookup and stored as JSON text,
    // unlike evdeRaTypeAdapter above, which stores an enum name.
    val documentStatusAdapter = JsonColumnAdapter(json, serializer<DocumentStatus>())
    val paymentExecutionAdapter = JsonColumnAdapter(json, PaymentExecution.serializer())
    // Seven adapters in generated order. The summary items list comes before the attachment even
    // though the adapters were declared the other way round.
    val evdeRaTableAdapter = EvdeRa.Adapter(evdeRaIdAdapter, evdeRaTypeAdapter, summaryItemsAdapter,
        attachmentAdapter, subscriberIdAdapter, documentStatusAdapter, paymentExecutionAdapter)
    val evdeRaSyncTimestampAdapter = EvdeRaSyncTimestamp.Adapter(subscriberIdAdapter)
    val tariffTypeAdapter = EnumColumnAdapter<TariffType>()
    val tariffGroupIdAdapter = IdColumnAdapter(::TariffGroupId)
    val recurringChargeAdapter = JsonColumnAdapter(json, TariffDetails.RecurringCharge.serializer())
    val uniqueSellingPointsAdapter =
        JsonColumnAdapter(json, ListSerializer(TariffDetails.UniqueSellingPoint.serializer()))
    val eligibleProductsAdapter =
        JsonColumnAdapter(json, ListSerializer(FullTariffDetails.EligibleProduct.serializer()))
    val additionalDataAdapter = JsonColumnAdapter(json, FullTariffDetails.AdditionalData.serializer())
    val tariffFamilyIdAdapter = IdColumnAdapter(::TariffFamilyId)
    // FullTariffDetails has its own nested SubscriberType, distinct from the one the Subscriber
    // table uses; the prefixed name keeps the two adapters apart.
    val fullTariffSubscriberTypeAdapter = EnumColumnAdapter<FullTariffDetails.SubscriberType>()
    val availabilitiesAdapter =
        JsonColumnAdapter(json, ListSerializer(TariffDetails.Availability.serializer()))
    // Eleven adapters. urlAdapter takes the sixth slot, for the tariff's single URL column.
    val tariffDetailsTableAdapter = sk.o2.mojeo2.tariffdetails.db.TariffDetails.Adapter(
        tariffIdAdapter, tariffTypeAdapter, tariffGroupIdAdapter, recurringChargeAdapter,
        uniqueSellingPointsAdapter, urlAdapter, eligibleProductsAdapter, additionalDataAdapter,
        tariffFamilyIdAdapter, fullTariffSubscriberTypeAdapter, availabilitiesAdapter)
    // Another EnumColumnAdapter for DbMutationState, mapping names exactly as mutationStateAdapter
    // does, used only by the tariff termination table.
    val terminationMutationStateAdapter = EnumColumnAdapter<DbMutationState>()
    val tariffTerminationTableAdapter = TariffTerminationProcessingState.Adapter(
        terminationMutationStateAdapter, mutationIdAdapter, subscriberIdAdapter)
    // The Url table's one custom column uses the same urlAdapter that serves URL columns in the
    // other tables.
    val urlTableAdapter = Url.Adapter(urlAdapter)
    val approvalIdAdapter = IdColumnAdapter(::ApprovalId)
    // Approval channels are stored as a JSON array of enum values; a repeated channel in stored
    // text collapses into one set element.
    val channelsAdapter = JsonColumnAdapter(json, serializer<Set<Channel>>())
    val approvalVersionIdAdapter = IdColumnAdapter(::ApprovalVersionId)
    val approvalTableAdapter = Approval.Adapter(approvalIdAdapter, subscriberIdAdapter,
        approvalVersionIdAdapter, channelsAdapter)
    val businessMessageIdAdapter = IdColumnAdapter(::BusinessMessageId)
    val businessMessageCategoryAdapter = EnumColumnAdapter<BusinessMessage.Category>()
    val businessMessageActionsAdapter =
        JsonColumnAdapter(json, ListSerializer(BusinessMessage.Action.serializer()))
    val businessMessageTableAdapter = sk.o2.businessmessages.db.BusinessMessage.Adapter(
        businessMessageIdAdapter, businessMessageCategoryAdapter, businessMessageActionsAdapter,
        subscriberIdAdapter)
    // BlockedCall's single custom column is an Msisdn, converted by the shared msisdnAdapter.
    val blockedCallTableAdapter = BlockedCall.Adapter(msisdnAdapter)
    // One String serializer is reused as both key and value serializer for texts, and as the
    // element serializer for stringListAdapter.
    val stringSerializer = String.serializer()
    // Texts become one JSON object of string keys to string values; a map of "a" to "b" is stored
    // as {"a":"b"} and an empty map as {}.
    val textMapAdapter = JsonColumnAdapter(json, MapSerializer(stringSerializer, stringSerializer))
    val textsTableAdapter = Texts.Adapter(textMapAdapter)
    val priceLevelsAdapter =
        JsonColumnAdapter(json, ListSerializer(SubscriptionPriceLevel.serializer()))
    val subscriptionPermissionsAdapter =
        JsonColumnAdapter(json, serializer<List<SubscriptionPermission>>())
    val subscriptionStatusAdapter = EnumColumnAdapter<SubscriptionStatus>()
    val subscriptionPriceChangeAdapter = JsonColumnAdapter(json, SubscriptionPriceChange.serializer())
    // Eight adapters. The shared mutation-state and mutation-id adapters come before the
    // subscriber id here, unlike PromotionItem, where the subscriber id precedes them.
    val subscriptionTableAdapter = Subscription.Adapter(subscriptionIdAdapter, priceLevelsAdapter,
        subscriptionPermissionsAdapter, subscriptionStatusAdapter, subscriptionPriceChangeAdapter,
        mutationStateAdapter, mutationIdAdapter, subscriberIdAdapter)
    val subscriptionSubClassAdapter = EnumColumnAdapter<SubscriptionSubClass>()
    // Six consecutive URL columns share urlAdapter. Because all six arguments are the same
    // instance, their order among themselves does not matter, but they must follow the sub-class
    // column.
    val subscriptionDetailsTableAdapter = SubscriptionDetails.Adapter(subscriptionIdAdapter,
        subscriptionSubClassAdapter, urlAdapter, urlAdapter, urlAdapter, urlAdapter, urlAdapter,
        urlAdapter)
    val consentTypeAdapter = EnumColumnAdapter<Consent.Type>()
    val consentTableAdapter = sk.o2.consent.db.Consent.Adapter(consentTypeAdapter)
    // Texts and product-catalogue sync rows have an ETag as their only custom column, converted by
    // eTagAdapter.
    val textsSyncTimestampAdapter = TextsSyncTimestamp.Adapter(eTagAdapter)
    val productCatalogueSyncTimestampAdapter = ProductCatalogueSyncTimestamp.Adapter(eTagAdapter)
    val msisdnsAdapter = JsonColumnAdapter(json, ListSerializer(Msisdn.serializer()))
    // A credit suggestion pairs a customer id with a JSON array of Msisdn values; each element is
    // encoded with Msisdn's own serializer.
    val creditSuggestionTableAdapter = CreditSuggestion.Adapter(customerIdAdapter, msisdnsAdapter)
    // Refresh days are stored by enum name, so renaming a ScratchCardRefreshDay constant makes
    // older rows undecodable.
    val refreshDayAdapter = EnumColumnAdapter<ScratchCardRefreshDay>()
    val promotionScratchCardRefreshDayTableAdapter =
        PromotionScratchCardRefreshDay.Adapter(refreshDayAdapter, subscriberIdAdapter)
    val draraTecInitialSetupAdapter = DraraTecInitialSetup.Adapter(subscriberIdAdapter)
    val draraTecMutationStateAdapter = EnumColumnAdapter<DbMutationState>()
    // Same column shape as the tariff termination state: a mutation state, a mutation id and a
    // subscriber id, in that order.
    val draraTecSetupProcessingStateAdapter = DraraTecSetupProcessingState.Adapter(
        draraTecMutationStateAdapter, mutationIdAdapter, subscriberIdAdapter)
    val draraTecAdditionalCreditAdapter =
        DraraTecAdditionalVoiceAndMessagesCredit.Adapter(subscriberIdAdapter)
    val draraTecAdditionalCreditSyncTimestampAdapter =
        DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp.Adapter(subscriberIdAdapter)
    val trackedOrderOriginAdapter = EnumColumnAdapter<TrackedOrder.Origin>()
    val trackedOrderIdAdapter = IdColumnAdapter(::TrackedOrderId)
    val esimProvisioningStateAdapter = JsonColumnAdapter(json, EsimProvisioningState.serializer())
    // Tracked orders are tied to a user id rather than a subscriber id. The eSIM provisioning
    // state is kept as JSON, while the origin is an enum name.
    val trackedOrderTableAdapter = sk.o2.mojeo2.trackedorder.db.TrackedOrder.Adapter(
        trackedOrderIdAdapter, trackedOrderOriginAdapter, esimProvisioningStateAdapter,
        userIdAdapter)
    val activationTypeAdapter = EnumColumnAdapter<AvailableTariff.ActivationType>()
    val overriddenPriceAdapter = JsonColumnAdapter(json, AvailableTariff.OverriddenPrice.serializer())
    // A plain list of strings stored as a JSON array; in the AvailableTariff Adapter it fills the
    // fourth slot, after the overridden price.
    val stringListAdapter = JsonColumnAdapter(json, ListSerializer(stringSerializer))
    val availableTariffTableAdapter = sk.o2.mojeo2.tariffchange.db.AvailableTariff.Adapter(
        tariffIdAdapter, activationTypeAdapter, overriddenPriceAdapter, stringListAdapter,
        mutationStateAdapter, mutationIdAdapter, subscriberIdAdapter)
    val velsaRioIdAdapter = IdColumnAdapter(::VelsaRioId)
    val insuranceAdapter = JsonColumnAdapter(json, VelsaRio.Insurance.serializer())
    // VelsaRio rows carry one URL column, a JSON insurance object and the shared mutation-state
    // and mutation-id adapters before the subscriber id.
    val velsaRioTableAdapter = sk.o2.mojeo2.velsario.db.VelsaRio.Adapter(
        velsaRioIdAdapter, urlAdapter, insuranceAdapter, mutationStateAdapter,
        mutationIdAdapter, subscriberIdAdapter)
    val bundlingTypeAdapter = EnumColumnAdapter<DbBundlingType>()
    val bundlingGroupAdapter = JsonColumnAdapter(json, Bundling.Group.serializer())
    val antiFraudProtectionAdapter = JsonColumnAdapter(json, Bundling.AntiFraudProtection.serializer())
    // Bundling takes the type enum first and the subscriber id last, with group and anti-fraud
    // protection as JSON objects between them.
    val bundlingTableAdapter = sk.o2.mojeo2.bundling.db.Bundling.Adapter(bundlingTypeAdapter,
        bundlingGroupAdapter, antiFraudProtectionAdapter, subscriberIdAdapter)
    val bundlingTierIdAdapter = IdColumnAdapter(::BundlingTierId)
    val sharedDataAdapter = JsonColumnAdapter(json, Bundling.TierDetails.SharedData.serializer())
    val roamingDataAdapter = JsonColumnAdapter(json, Bundling.TierDetails.RoamingData.serializer())
    val bundlingTierDetailsTableAdapter =
        BundlingTierDetails.Adapter(bundlingTierIdAdapter, sharedDataAdapter, roamingDataAdapter)
    val bundlingSyncTimestampAdapter = BundlingSyncTimestamp.Adapter(subscriberIdAdapter)
    val invoiceEvdeRaAdapter = JsonColumnAdapter(json, Bundling.InvoiceEvdeRa.serializer())
    // subscriberIdAdapter fills the first and third slots, so two separate columns of
    // BundlingInvoiceEvdeRa hold subscriber ids and share one instance.
    val bundlingInvoiceEvdeRaTableAdapter = BundlingInvoiceEvdeRa.Adapter(subscriberIdAdapter,
        invoiceEvdeRaAdapter, subscriberIdAdapter)
    val cashbackTransactionIdAdapter = IdColumnAdapter(::CashbackTransactionId)
    val cashbackTransactionAdapter = JsonColumnAdapter(json, Bundling.CashbackTransaction.serializer())
    val bundlingCashbackTransactionTableAdapter = BundlingCashbackTransaction.Adapter(
        cashbackTransactionIdAdapter, cashbackTransactionAdapter, subscriberIdAdapter)
    val avatarIdAdapter = IdColumnAdapter(::AvatarId)
    // Avatar tags are a JSON array decoded into a set, so a tag repeated in stored text appears
    // once after reading.
    val avatarTagsAdapter =
        JsonColumnAdapter(json, SetSerializer(serializer<Bundling.Avatar.Tag>()))
    // Two URL columns, both served by the shared urlAdapter, followed by the tag set.
    val bundlingAvatarTableAdapter =
        BundlingAvatar.Adapter(avatarIdAdapter, urlAdapter, urlAdapter, avatarTagsAdapter)
    val benefitUsageIdAdapter = IdColumnAdapter(::BenefitUsageId)
    val benefitUsageTypeAdapter = EnumColumnAdapter<Bundling.BenefitUsage.Type>()
    // serviceRemoteIdAdapter converts the benefit's remote service id. subscriberIdAdapter fills
    // the last two slots, covering two subscriber-id columns.
    val bundlingBenefitUsageTableAdapter = BundlingBenefitUsage.Adapter(benefitUsageIdAdapter,
        serviceRemoteIdAdapter, benefitUsageTypeAdapter, subscriberIdAdapter, subscriberIdAdapter)
    val prospectIdAdapter = IdColumnAdapter(::ProspectId)
    val prospectTableAdapter = Prospect.Adapter(prospectIdAdapter, userIdAdapter)
    val emailStatusAdapter = EnumColumnAdapter<EmailDetails.Status>()
    val emailDetailsTableAdapter = sk.o2.mojeo2.emaildetails.db.EmailDetails.Adapter(
        emailStatusAdapter, subscriberIdAdapter)
    val paymentSettingsTypeAdapter = EnumColumnAdapter<PaymentSettings.Type>()
    // Payment settings follow the mutation-tracked shape: type enum, then mutation state, mutation
    // id and subscriber id.
    val paymentSettingsTableAdapter = sk.o2.mojeo2.comfortpay.db.PaymentSettings.Adapter(
        paymentSettingsTypeAdapter, mutationStateAdapter, mutationIdAdapter, subscriberIdAdapter)
    val chatConversationIdAdapter = IdColumnAdapter(::ChatConversationId)
    val chatConversationStateAdapter = EnumColumnAdapter<ChatConversation.State>()
    // State comes first, then the conversation id, then the user id, following the generated
    // Adapter order rather than an id-first layout.
    val chatConversationTableAdapter = sk.o2.chat.db.ChatConversation.Adapter(
        chatConversationStateAdapter, chatConversationIdAdapter, userIdAdapter)
    val chatMessageIdAdapter = IdColumnAdapter(::ChatMessageId)
    val userMessageStateAdapter = EnumColumnAdapter<UserMessage.State>()
    val chatMessageTypeAdapter = EnumColumnAdapter<DbChatMessageType>()
    val choicesAdapter = JsonColumnAdapter(json, ListSerializer(ChoicesMessage.Choice.serializer()))
    // chatConversationIdAdapter is the same instance used by ChatConversation, so a message's
    // conversation id and the conversation's own id are converted identically.
    val chatMessageTableAdapter = ChatMessage.Adapter(chatMessageIdAdapter, userMessageStateAdapter,
        chatConversationIdAdapter, chatMessageTypeAdapter, choicesAdapter)
    val countryCodeAdapter = IdColumnAdapter(::CountryCode)
    // CountryCode is wrapped by IdColumnAdapter like the other id types, so its raw column value
    // is kept as written.
    val countryTableAdapter = Country.Adapter(countryCodeAdapter)
    val eligibilityAdapter = EnumColumnAdapter<MemberGetMember.Eligibility>()
    val memberGetMemberTableAdapter = sk.o2.mojeo2.membergetmember.db.MemberGetMember.Adapter(
        eligibilityAdapter, subscriberIdAdapter)
    val memberGetMemberSyncTimestampAdapter =
        MemberGetMemberSyncTimestamp.Adapter(subscriberIdAdapter)
    // A fifth EnumColumnAdapter for DbMutationState, converting names the same way as the others,
    // used only by PromoCodeProcessingState.
    val promoCodeMutationStateAdapter = EnumColumnAdapter<DbMutationState>()
    val promoCodeProcessingStateAdapter = PromoCodeProcessingState.Adapter(
        promoCodeMutationStateAdapter, mutationIdAdapter, subscriberIdAdapter)
    // Passes the driver and every table adapter to the generated factory as positional arguments.
    // The sequence must match the generated createAppDatabase signature. Each table Adapter has
    // its own type, so a misplaced one fails to compile. Each of the sixty-two table adapters
    // built above appears here exactly once.
    return AppDatabase::class.createAppDatabase(driver, approvalTableAdapter,
        availableTariffTableAdapter, blockedCallTableAdapter, bundlingTableAdapter,
        bundlingAvatarTableAdapter, bundlingBenefitUsageTableAdapter,
        bundlingCashbackTransactionTableAdapter, bundlingInvoiceEvdeRaTableAdapter,
        bundlingSyncTimestampAdapter, bundlingTierDetailsTableAdapter, businessMessageTableAdapter,
        chatConversationTableAdapter, chatMessageTableAdapter, complexSyncTimestampAdapter,
        consentTableAdapter, countryTableAdapter, creditSuggestionTableAdapter, customerAdapter,
        deviceBudgetTableAdapter, deviceBudgetSyncTimestampAdapter, velsaRioTableAdapter,
        documentTableAdapter, documentSyncTimestampAdapter, emailDetailsTableAdapter,
        evdeRaTableAdapter, evdeRaSyncTimestampAdapter, draraTecAdditionalCreditAdapter,
        draraTecAdditionalCreditSyncTimestampAdapter, draraTecInitialSetupAdapter,
        draraTecSetupProcessingStateAdapter, memberGetMemberTableAdapter,
        memberGetMemberSyncTimestampAdapter, nboTableAdapter, nboExtensionTableAdapter,
        onboardingPromotionTableAdapter, onboardingStateTableAdapter, paymentSettingsTableAdapter,
        productCatalogueSyncTimestampAdapter, promoCodeTableAdapter, promoCodeProcessingStateAdapter,
        promoCodeSyncTimestampAdapter, promotionItemTableAdapter, promotionItemSyncTimestampAdapter,
        promotionScratchCardRefreshDayTableAdapter, prospectTableAdapter, registeredCardAdapter,
        serviceTableAdapter, serviceDetailsTableAdapter, serviceOptionsTableAdapter,
        serviceUiCategoryTableAdapter, servicesAssetUpdateTimestampAdapter, subscriberTableAdapter,
        subscriptionTableAdapter, subscriptionDetailsTableAdapter, tariffDetailsTableAdapter,
        tariffTerminationTableAdapter, textsTableAdapter, textsSyncTimestampAdapter,
        totalUsageTableAdapter, trackedOrderTableAdapter, urlTableAdapter, userAdapter)
  }

  public companion object
}
