package sk.o2.mojeo2.db.di

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.db.SqlDriver

import dagger.Module
import dagger.Provides

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import sk.o2.approvals.ApprovalId
import sk.o2.approvals.ApprovalVersion
import sk.o2.approvals.Channel
import sk.o2.approvals.db.Approval
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.businessmessages.BusinessMessage
import sk.o2.businessmessages.BusinessMessageId
import sk.o2.businessmessages.db.BusinessMessageQueries
import sk.o2.callblocker.db.BlockedCall
import sk.o2.callblocker.db.BlockedCallQueries
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatMessageId
import sk.o2.chat.ChatReview
import sk.o2.chat.ChoicesMessage
import sk.o2.chat.db.ChatConversationQueries
import sk.o2.chat.db.ChatMessage
import sk.o2.chat.db.ChatMessageQueries
import sk.o2.complex.ComplexSyncTimestamp
import sk.o2.complex.ComplexSyncTimestampQueries
import sk.o2.config.db.ConfigQueries
import sk.o2.config.db.ConfigSyncTimestampQueries
import sk.o2.consent.db.ConsentQueries
import sk.o2.country.CountryCode
import sk.o2.country.db.Country
import sk.o2.country.db.CountryQueries
import sk.o2.customer.CustomerId
import sk.o2.customer.db.Customer
import sk.o2.customer.db.CustomerQueries
import sk.o2.etag.ETag
import sk.o2.facereco.DocumentType
import sk.o2.keyvaluestore.db.KeyValueQueries
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingAvatarId
import sk.o2.mojeo2.bundling.BundlingBenefitUsageId
import sk.o2.mojeo2.bundling.BundlingCashbackTransactionId
import sk.o2.mojeo2.bundling.BundlingTierDetailsId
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
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestion
import sk.o2.mojeo2.creditsuggestions.db.CreditSuggestionQueries
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.db.UserInfoQueries
import sk.o2.mojeo2.db.db.newInstance
import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetQueries
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestamp
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.VelsaRioId
import sk.o2.mojeo2.velsario.db.VelsaRioQueries
import sk.o2.mojeo2.documents.Document
import sk.o2.mojeo2.documents.DocumentCategoryId
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.mojeo2.documents.db.DocumentQueries
import sk.o2.mojeo2.documents.db.DocumentSyncTimestamp
import sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries
import sk.o2.mojeo2.emaildetails.db.EmailDetailsQueries
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.InvoiceExplanation
import sk.o2.mojeo2.evdera.PaymentExecution
import sk.o2.mojeo2.evdera.SummaryEvdeRa
import sk.o2.mojeo2.evdera.db.EvdeRa
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestamp
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries
import sk.o2.mojeo2.invoicedelivery.db.InvoiceDeliveryQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCredit
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditQueries
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp
import sk.o2.mojeo2.draratec.db.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetup
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetupQueries
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingState
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingStateQueries
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberQueries
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestamp
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestampQueries
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimCategoryId
import sk.o2.mojeo2.multisim.MultiSimId
import sk.o2.mojeo2.multisim.db.MultiSimCategory
import sk.o2.mojeo2.multisim.db.MultiSimCategoryQueries
import sk.o2.mojeo2.multisim.db.MultiSimOrderState
import sk.o2.mojeo2.multisim.db.MultiSimOrderStateQueries
import sk.o2.mojeo2.multisim.db.MultiSimQueries
import sk.o2.mojeo2.nbo.ext.db.NboExtension
import sk.o2.mojeo2.nbo.ext.db.NboExtensionQueries
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocument
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocumentsQueries
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionId
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotion
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingState
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingStateQueries
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.db.PromotionItemQueries
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestamp
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestampQueries
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDay
import sk.o2.mojeo2.promotion.db.PromotionScratchCardRefreshDayQueries
import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.mojeo2.prospect.db.Prospect
import sk.o2.mojeo2.prospect.db.ProspectQueries
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategory
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategoryQueries
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.SsoAccount
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.subscriber.db.Subscriber
import sk.o2.mojeo2.subscriber.db.SubscriberQueries
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPermission
import sk.o2.mojeo2.subscription.SubscriptionPriceChange
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.db.Subscription
import sk.o2.mojeo2.subscription.db.SubscriptionDetails
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries
import sk.o2.mojeo2.subscription.db.SubscriptionQueries
import sk.o2.mojeo2.tariffchange.TariffChangeImpact
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingState
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingStateQueries
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetailsId
import sk.o2.mojeo2.tariffdetails.db.TariffDetailsQueries
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.TrackedOrderId
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueries
import sk.o2.mojeo2.usage.OtherCharge
import sk.o2.mojeo2.usage.db.TotalUsage
import sk.o2.mojeo2.usage.db.TotalUsageQueries
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestamp
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestampQueries
import sk.o2.msisdn.Msisdn
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.nbo.db.NboQueries
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestamp
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestampQueries
import sk.o2.promocodes.PromoCodeId
import sk.o2.promocodes.db.PromoCodeQueries
import sk.o2.promocodes.db.PromoCodeSyncTimestamp
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries
import sk.o2.registeredcard.db.RegisteredCard
import sk.o2.registeredcard.db.RegisteredCardQueries
import sk.o2.servicedetails.ServiceDetailsId
import sk.o2.servicedetails.ServiceOptions
import sk.o2.servicedetails.ServiceOptionsId
import sk.o2.servicedetails.ServiceTerm
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.servicedetails.db.ServiceDetailsQueries
import sk.o2.servicedetails.db.ServiceOptionsQueries
import sk.o2.services.AllowedAction
import sk.o2.services.ServiceExtraCredit
import sk.o2.services.ServiceId
import sk.o2.services.ServiceOption
import sk.o2.services.ServiceParameter
import sk.o2.services.ServicePriceChange
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceTermId
import sk.o2.services.ServiceType
import sk.o2.services.ServiceUsage
import sk.o2.services.db.Service
import sk.o2.services.db.ServiceQueries
import sk.o2.services.db.ServicesAssetUpdateTimestamp
import sk.o2.services.db.ServicesAssetUpdateTimestampQueries
import sk.o2.sqldelight.DaoTransactor
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.Credit
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberPermission
import sk.o2.tariff.TariffId
import sk.o2.text.db.Texts
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestamp
import sk.o2.text.db.TextsSyncTimestampQueries
import sk.o2.url.db.Url
import sk.o2.url.db.UrlQueries
import sk.o2.user.UserId
import sk.o2.user.UserRole
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

/**
 * Builds the one AppDatabase for AppScope and exposes each generated query class as its own
 * binding, so feature code can inject only the queries it uses.
 */
@Module
@ContributesTo(AppScope::class)
object DatabaseModule {

  /**
   * Builds the database over the given driver. The same Json instance encodes and decodes every
   * JSON column. Its settings for unknown keys, defaults and class discriminators therefore decide
   * whether rows written before a model change still decode afterwards. A field renamed or made
   * required in any serialized model below can make previously stored rows unreadable.
   */
  @Provides
  fun database(
    driver: SqlDriver,
    json: Json,
  ): AppDatabase {
    // Column adapters shared by several tables
    val msisdnAdapter = IdColumnAdapter(::Msisdn)
    // Used for the user columns of chat conversations, customers, onboarding state, prospects and
    // tracked orders, and for the user table's own id.
    val userIdAdapter = IdColumnAdapter(::UserId)
    // Used for the customer columns of business contacts, credit suggestions, customers, invoice
    // deliveries and subscribers.
    val customerIdAdapter = IdColumnAdapter(::CustomerId)
    // This instance maps the subscriber column of most tables. It also maps the origin subscriber
    // columns of bundling benefit usage and bundling invoices, and the subscriber's remote id.
    // Tariff details builds its own IdColumnAdapter for the same type rather than reusing this
    // one.
    val subscriberIdAdapter = IdColumnAdapter(::SubscriberId)
    // Used by both available tariffs and tariff details, so a tariff id has one mapping across
    // these tables.
    val tariffIdAdapter = IdColumnAdapter(::TariffId)
    // EnumColumnAdapter stores the constant's name and reads it back by name. Renaming or removing
    // a DbMutationState constant therefore makes rows already stored under the old name fail to
    // load, while reordering constants is harmless. The same holds for every EnumColumnAdapter()
    // below; in those calls the enum type is inferred from the generated adapter's parameter, not
    // written out.
    val mutationStateAdapter = EnumColumnAdapter<DbMutationState>()
    // Used by every table that records a pending mutation, including those that build their own
    // enum adapter for the mutation state.
    val mutationIdAdapter = IdColumnAdapter(::MutationId)
    // Shared by the service code and period reset id, and by the service details remote id and
    // term id. All four columns therefore hold the same ServiceRemoteId wrapper.
    val serviceRemoteIdColumnAdapter = IdColumnAdapter(::ServiceRemoteId)
    // Only the service options table uses this adapter for its id.
    val serviceOptionsIdColumnAdapter = IdColumnAdapter(::ServiceOptionsId)
    // This single instance maps every URL column in the schema. Its users are bundling avatars
    // (dark and light), device insurance images, multi-SIM category requirements and conditions,
    // NBO extension info, service and service details info, the six subscription-details links,
    // tariff coverage and the url table. Any change to how it converts values affects all of these
    // columns at once.
    val urlColumnAdapter = IdColumnAdapter { sk.o2.url.db.Url(it) }
    // Used for the id of both the NBO table and the NBO extension table, so both tables map the
    // key the same way.
    val nboIdAdapter = IdColumnAdapter(::NboId)
    // Shared by the subscription id and the subscription details subscription column. Both tables
    // therefore map the identifier that links their rows the same way.
    val subscriptionIdAdapter = IdColumnAdapter(::SubscriptionId)
    // Used for the service details UI category column and the UI category table's own id. The ids
    // column of the UI category table stores a JSON set of the same id type instead of going
    // through this adapter.
    val serviceUiCategoryIdAdapter = IdColumnAdapter(::ServiceUiCategoryId)
    // Used for the ETag column of both the product catalogue and texts sync timestamp tables.
    val eTagAdapter = IdColumnAdapter(::ETag)
    // The conversation id column and the chat message conversation column both use this instance,
    // so both tables map the key the same way.
    val chatConversationIdAdapter = IdColumnAdapter(::ChatConversationId)

    // The generated factory takes one adapter for each table that has custom column types, matched
    // by parameter name. Adding such a table to the schema adds a required parameter here, and
    // this call does not compile until that adapter is supplied. Several adapter owners are
    // written with their full package. The simple names imported above (Bundling, DeviceBudget,
    // VelsaRio, Document, MultiSim, OnboardingState, PromotionItem, BusinessMessage) are
    // the domain models whose serializers are used, not the generated row classes that share those
    // names.
    return AppDatabase::class.newInstance(
      driver = driver,
      approvalAdapter = Approval.Adapter(
        idAdapter = IdColumnAdapter(::ApprovalId),
        subscriberIdAdapter = subscriberIdAdapter,
        versionAdapter = IdColumnAdapter(::ApprovalVersion),
        channelsAdapter = JsonColumnAdapter(json, serializer<Set<Channel>>()),
      ),
      availableTariffAdapter = sk.o2.mojeo2.tariffchange.db.AvailableTariff.Adapter(
        tariffIdAdapter = tariffIdAdapter,
        activationTypeAdapter = EnumColumnAdapter(),
        impactAdapter = JsonColumnAdapter(json, TariffChangeImpact.serializer()),
        mutationStateAdapter = mutationStateAdapter,
        mutationIdAdapter = mutationIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      blockedCallAdapter = BlockedCall.Adapter(
        msisdnAdapter = msisdnAdapter,
      ),
      bundlingAdapter = sk.o2.mojeo2.bundling.db.Bundling.Adapter(
        typeAdapter = EnumColumnAdapter(),
        groupAdapter = JsonColumnAdapter(json, Bundling.Group.serializer()),
        antiFraudProtectionAdapter = JsonColumnAdapter(json, Bundling.AntiFraudProtection.serializer()),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      bundlingAvatarAdapter = BundlingAvatar.Adapter(
        idAdapter = IdColumnAdapter(::BundlingAvatarId),
        darkAdapter = urlColumnAdapter,
        lightAdapter = urlColumnAdapter,
        tagsAdapter = JsonColumnAdapter(json, SetSerializer(serializer<Bundling.Avatar.Tag>())),
      ),
      bundlingBenefitUsageAdapter = BundlingBenefitUsage.Adapter(
        idAdapter = IdColumnAdapter(::BundlingBenefitUsageId),
        serviceRemoteIdAdapter = serviceRemoteIdColumnAdapter,
        typeAdapter = EnumColumnAdapter(),
        subscriberIdAdapter = subscriberIdAdapter,
        originSubscriberIdAdapter = subscriberIdAdapter,
      ),
      bundlingCashbackTransactionAdapter = BundlingCashbackTransaction.Adapter(
        idAdapter = IdColumnAdapter(::BundlingCashbackTransactionId),
        transactionAdapter = JsonColumnAdapter(json, Bundling.CashbackTransaction.serializer()),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      bundlingInvoiceEvdeRaAdapter = BundlingInvoiceEvdeRa.Adapter(
        originSubscriberIdAdapter = subscriberIdAdapter,
        invoiceAdapter = JsonColumnAdapter(json, Bundling.InvoiceEvdeRa.serializer()),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      bundlingTierDetailsAdapter = BundlingTierDetails.Adapter(
        idAdapter = IdColumnAdapter(::BundlingTierDetailsId),
        sharedDataAdapter = JsonColumnAdapter(json, Bundling.TierDetails.SharedData.serializer()),
        roamingDataAdapter = JsonColumnAdapter(json, Bundling.TierDetails.RoamingData.serializer()),
      ),
      businessContactAdapter = BusinessContact.Adapter(
        msisdnAdapter = msisdnAdapter,
        customerIdAdapter = customerIdAdapter,
      ),
      businessMessageAdapter = sk.o2.businessmessages.db.BusinessMessage.Adapter(
        categoryAdapter = EnumColumnAdapter(),
        idAdapter = IdColumnAdapter(::BusinessMessageId),
        subscriberIdAdapter = subscriberIdAdapter,
        actionsAdapter = JsonColumnAdapter(json, ListSerializer(BusinessMessage.Action.serializer())),
      ),
      chatConversationAdapter = sk.o2.chat.db.ChatConversation.Adapter(
        stateAdapter = EnumColumnAdapter(),
        idAdapter = chatConversationIdAdapter,
        userIdAdapter = userIdAdapter,
        reviewAdapter = JsonColumnAdapter(json, ChatReview.serializer()),
      ),
      chatMessageAdapter = ChatMessage.Adapter(
        idAdapter = IdColumnAdapter(::ChatMessageId),
        stateAdapter = EnumColumnAdapter(),
        conversationIdAdapter = chatConversationIdAdapter,
        dbTypeAdapter = EnumColumnAdapter(),
        dbChoicesAdapter = JsonColumnAdapter(json, ListSerializer(ChoicesMessage.Choice.serializer())),
      ),
      complexSyncTimestampAdapter = ComplexSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      consentAdapter = sk.o2.consent.db.Consent.Adapter(
        typeAdapter = EnumColumnAdapter(),
      ),
      countryAdapter = Country.Adapter(
        codeAdapter = IdColumnAdapter(::CountryCode),
      ),
      creditSuggestionAdapter = CreditSuggestion.Adapter(
        customerIdAdapter = customerIdAdapter,
        relatedMsisdnsAdapter = JsonColumnAdapter(json, ListSerializer(Msisdn.serializer())),
      ),
      customerAdapter = Customer.Adapter(
        segmentAdapter = EnumColumnAdapter(),
        customerIdAdapter = customerIdAdapter,
        userIdAdapter = userIdAdapter,
      ),
      deviceBudgetAdapter = sk.o2.mojeo2.devicebudget.db.DeviceBudget.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
        contributions = JsonColumnAdapter(json, ListSerializer(DeviceBudget.Contribution.serializer())),
        agreements = JsonColumnAdapter(json, ListSerializer(DeviceBudget.Agreement.serializer())),
      ),
      deviceBudgetSyncTimestampAdapter = DeviceBudgetSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      velsaRioAdapter = sk.o2.mojeo2.velsario.db.VelsaRio.Adapter(
        idAdapter = IdColumnAdapter(::VelsaRioId),
        deviceImageUrlAdapter = urlColumnAdapter,
        insuranceAdapter = JsonColumnAdapter(json, VelsaRio.Insurance.serializer()),
        mutationStateAdapter = mutationStateAdapter,
        mutationIdAdapter = mutationIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      documentAdapter = sk.o2.mojeo2.documents.db.Document.Adapter(
        idAdapter = IdColumnAdapter(::DocumentId),
        categoryAdapter = IdColumnAdapter(::DocumentCategoryId),
        msisdnAdapter = msisdnAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
        attachmentAdapter = JsonColumnAdapter(json, Document.Attachment.serializer()),
      ),
      documentSyncTimestampAdapter = DocumentSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      emailDetailsAdapter = sk.o2.mojeo2.emaildetails.db.EmailDetails.Adapter(
        statusAdapter = EnumColumnAdapter(),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      eligibleDocumentAdapter = FaceRecoEligibleDocument.Adapter(
        countryAdapter = EnumColumnAdapter(),
        documentTypesAdapter = JsonColumnAdapter(json, ListSerializer(DocumentType.serializer())),
        subscriberTypesAdapter = JsonColumnAdapter(json, ListSerializer(sk.o2.facereco.SubscriberType.serializer())),
      ),
      evdeRaAdapter = EvdeRa.Adapter(
        idAdapter = IdColumnAdapter(::EvdeRaId),
        typeAdapter = EnumColumnAdapter(),
        itemsAdapter = JsonColumnAdapter(json, ListSerializer(SummaryEvdeRa.Item.serializer())),
        attachmentAdapter = JsonColumnAdapter(json, Attachment.serializer()),
        subscriberIdAdapter = subscriberIdAdapter,
        documentStatusAdapter = JsonColumnAdapter(json, serializer<DocumentStatus>()),
        paymentExecutionAdapter = JsonColumnAdapter(json, PaymentExecution.serializer()),
        invoiceExplanationAdapter = JsonColumnAdapter(json, InvoiceExplanation.serializer()),
      ),
      evdeRaSyncTimestampAdapter = EvdeRaSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      invoiceDeliveryAdapter = sk.o2.mojeo2.invoicedelivery.db.InvoiceDelivery.Adapter(
        typeAdapter = EnumColumnAdapter(),
        statusAdapter = EnumColumnAdapter(),
        msisdnsAdapter = JsonColumnAdapter(json, ListSerializer(Msisdn.serializer())),
        customerIdAdapter = customerIdAdapter,
      ),
      draraTecAdditionalVoiceAndMessagesCreditAdapter = DraraTecAdditionalVoiceAndMessagesCredit.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      draraTecAdditionalVoiceAndMessagesCreditSyncTimestampAdapter = DraraTecAdditionalVoiceAndMessagesCreditSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      draraTecInitialSetupAdapter = DraraTecInitialSetup.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      draraTecSetupProcessingStateAdapter = DraraTecSetupProcessingState.Adapter(
        mutationStateAdapter = EnumColumnAdapter(),
        mutationIdAdapter = mutationIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      memberGetMemberAdapter = sk.o2.mojeo2.membergetmember.db.MemberGetMember.Adapter(
        eligibilityAdapter = EnumColumnAdapter(),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      memberGetMemberSyncTimestampAdapter = MemberGetMemberSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      multiSimAdapter = sk.o2.mojeo2.multisim.db.MultiSim.Adapter(
        typeAdapter = EnumColumnAdapter(),
        idAdapter = IdColumnAdapter(::MultiSimId),
        masterAdapter = JsonColumnAdapter(json, MultiSim.Master.serializer()),
        slotsAdapter = JsonColumnAdapter(json, ListSerializer(MultiSim.Slot.serializer())),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      multiSimCategoryAdapter = MultiSimCategory.Adapter(
        idAdapter = IdColumnAdapter(::MultiSimCategoryId),
        msisdnBehaviorAdapter = EnumColumnAdapter(),
        requirementsUrlAdapter = urlColumnAdapter,
        conditionsUrlAdapter = urlColumnAdapter,
      ),
      multiSimOrderStateAdapter = MultiSimOrderState.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
        orderStateAdapter = JsonColumnAdapter(json, MultiSim.OrderState.serializer()),
      ),
      nboAdapter = sk.o2.nbo.db.Nbo.Adapter(
        idAdapter = nboIdAdapter,
        operationAdapter = EnumColumnAdapter(),
        answersAdapter = JsonColumnAdapter(json, ListSerializer(NboAnswer.serializer())),
        subscriberIdAdapter = subscriberIdAdapter,
        displayTypeAdapter = EnumColumnAdapter(),
        sourceAdapter = EnumColumnAdapter(),
      ),
      nboExtensionAdapter = NboExtension.Adapter(
        idAdapter = nboIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
        backgroundTypeAdapter = EnumColumnAdapter(),
        promotionAdapter = JsonColumnAdapter(json, sk.o2.mojeo2.nbo.Nbo.Promotion.serializer()),
        campaignAdapter = JsonColumnAdapter(json, sk.o2.mojeo2.nbo.Nbo.Campaign.serializer()),
        infoUrlAdapter = urlColumnAdapter,
      ),
      onboardingPromotionAdapter = OnboardingPromotion.Adapter(
        idAdapter = IdColumnAdapter(::OnboardingPromotionId),
        promotionTextAdapter = JsonColumnAdapter(json, PromotionItem.Code.Text.serializer()),
        tariffIdsAdapter = JsonColumnAdapter(json, ListSerializer(TariffId.serializer())),
      ),
      onboardingStateAdapter = sk.o2.mojeo2.onboarding.db.OnboardingState.Adapter(
        userIdAdapter = userIdAdapter,
        stateAdapter = JsonColumnAdapter(json, OnboardingState.serializer()),
      ),
      paymentSettingsAdapter = sk.o2.mojeo2.comfortpay.db.PaymentSettings.Adapter(
        typeAdapter = EnumColumnAdapter(),
        mutationStateAdapter = mutationStateAdapter,
        mutationIdAdapter = mutationIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      productCatalogueSyncTimestampAdapter = ProductCatalogueSyncTimestamp.Adapter(
        eTagAdapter = eTagAdapter,
      ),
      promoCodeAdapter = sk.o2.promocodes.db.PromoCode.Adapter(
        idAdapter = IdColumnAdapter(::PromoCodeId),
        typeAdapter = EnumColumnAdapter(),
        subscriberIdAdapter = subscriberIdAdapter,
        contactNumberAdapter = msisdnAdapter,
      ),
      promoCodeProcessingStateAdapter = PromoCodeProcessingState.Adapter(
        mutationStateAdapter = EnumColumnAdapter(),
        mutationIdAdapter = mutationIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      promoCodeSyncTimestampAdapter = PromoCodeSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      promotionItemAdapter = sk.o2.mojeo2.promotion.db.PromotionItem.Adapter(
        idAdapter = IdColumnAdapter(::PromotionItemId),
        typeAdapter = EnumColumnAdapter(),
        statusAdapter = EnumColumnAdapter(),
        codeAdapter = JsonColumnAdapter(json, PromotionItem.Code.serializer()),
        promotionAdapter = JsonColumnAdapter(json, Promotion.serializer()),
        actionAdapter = JsonColumnAdapter(json, PromotionItem.Action.serializer()),
        subscriberIdAdapter = subscriberIdAdapter,
        mutationStateAdapter = mutationStateAdapter,
        mutationIdAdapter = mutationIdAdapter,
      ),
      promotionItemSyncTimestampAdapter = PromotionItemSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      promotionScratchCardRefreshDayAdapter = PromotionScratchCardRefreshDay.Adapter(
        scratchCardRefreshDayAdapter = EnumColumnAdapter(),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      prospectAdapter = Prospect.Adapter(
        idAdapter = IdColumnAdapter(::ProspectId),
        userIdAdapter = userIdAdapter,
      ),
      registeredCardAdapter = RegisteredCard.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      serviceAdapter = Service.Adapter(
        idAdapter = IdColumnAdapter(::ServiceId),
        codeAdapter = serviceRemoteIdColumnAdapter,
        groupAdapter = EnumColumnAdapter(),
        typeAdapter = JsonColumnAdapter(json, ServiceType.serializer()),
        statusAdapter = JsonColumnAdapter(json, ServiceStatus.serializer()),
        periodAdapter = EnumColumnAdapter(),
        allowedActionsAdapter = JsonColumnAdapter(json, serializer<List<AllowedAction>>()),
        usageAdapter = JsonColumnAdapter(json, ServiceUsage.serializer()),
        priceAdapter = JsonColumnAdapter(json, ServicePriceChange.serializer()),
        resetTypeAdapter = EnumColumnAdapter(),
        periodResetRemoteIdAdapter = serviceRemoteIdColumnAdapter,
        parametersAdapter = JsonColumnAdapter(json, ListSerializer(ServiceParameter.serializer())),
        termsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceTermId.serializer())),
        infoUrlAdapter = urlColumnAdapter,
        extraCreditsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceExtraCredit.serializer())),
        selectedOptionsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceOption.serializer())),
        mutationStateAdapter = EnumColumnAdapter(),
        mutationIdAdapter = mutationIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
        permissionsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceRemoteId.serializer())),
      ),
      serviceDetailsAdapter = sk.o2.servicedetails.db.ServiceDetails.Adapter(
        remoteIdAdapter = serviceRemoteIdColumnAdapter,
        termIdAdapter = serviceRemoteIdColumnAdapter,
        idAdapter = IdColumnAdapter(::ServiceDetailsId),
        termAdapter = JsonColumnAdapter(json, ListSerializer(ServiceTerm.serializer())),
        infoUrlAdapter = urlColumnAdapter,
        productClassAdapter = EnumColumnAdapter(),
        uiCategoryIdAdapter = serviceUiCategoryIdAdapter,
      ),
      serviceOptionsAdapter = sk.o2.servicedetails.db.ServiceOptions.Adapter(
        idAdapter = serviceOptionsIdColumnAdapter,
        itemsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceOptions.Item.serializer())),
      ),
      servicesAssetUpdateTimestampAdapter = ServicesAssetUpdateTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      serviceUiCategoryAdapter = ServiceUiCategory.Adapter(
        idAdapter = serviceUiCategoryIdAdapter,
        idsAdapter = JsonColumnAdapter(json, SetSerializer(ServiceUiCategoryId.serializer())),
      ),
      subscriberAdapter = Subscriber.Adapter(
        remoteIdAdapter = subscriberIdAdapter,
        msisdnAdapter = msisdnAdapter,
        tariffAdapter = JsonColumnAdapter(json, Tariff.serializer()),
        typeAdapter = EnumColumnAdapter(),
        creditAdapter = JsonColumnAdapter(json, Credit.serializer()),
        invoiceAdapter = JsonColumnAdapter(json, InvoiceProfile.serializer()),
        customerIdAdapter = customerIdAdapter,
        networkZoneAdapter = EnumColumnAdapter(),
        ssoAccountAdapter = JsonColumnAdapter(json, SsoAccount.serializer()),
        businessTypeAdapter = EnumColumnAdapter(),
        permissionsAdapter = JsonColumnAdapter(json, SetSerializer(SubscriberPermission.serializer())),
      ),
      subscriptionAdapter = Subscription.Adapter(
        idAdapter = subscriptionIdAdapter,
        priceLevelsAdapter = JsonColumnAdapter(json, ListSerializer(SubscriptionPriceLevel.serializer())),
        permissionsAdapter = JsonColumnAdapter(json, serializer<List<SubscriptionPermission>>()),
        statusAdapter = EnumColumnAdapter(),
        priceChangeAdapter = JsonColumnAdapter(json, SubscriptionPriceChange.serializer()),
        mutationStateAdapter = mutationStateAdapter,
        mutationIdAdapter = mutationIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      subscriptionDetailsAdapter = SubscriptionDetails.Adapter(
        subscriptionIdAdapter = subscriptionIdAdapter,
        subClassAdapter = EnumColumnAdapter(),
        feeSummaryUrlAdapter = urlColumnAdapter,
        termsUrlAdapter = urlColumnAdapter,
        providerTermsUrlAdapter = urlColumnAdapter,
        cancellationTermsUrlAdapter = urlColumnAdapter,
        privacyPolicyUrlAdapter = urlColumnAdapter,
        goodToKnowUrlAdapter = urlColumnAdapter,
      ),
      textsAdapter = Texts.Adapter(
        bodyAdapter = JsonColumnAdapter(json, MapSerializer(String.serializer(), String.serializer())),
      ),
      textsSyncTimestampAdapter = TextsSyncTimestamp.Adapter(
        eTagAdapter = eTagAdapter,
      ),
      tariffDetailsAdapter = sk.o2.mojeo2.tariffdetails.db.TariffDetails.Adapter(
        tariffIdAdapter = tariffIdAdapter,
        typeAdapter = EnumColumnAdapter(),
        idAdapter = IdColumnAdapter(::TariffDetailsId),
        recurringChargeAdapter = JsonColumnAdapter(json, TariffDetails.RecurringCharge.serializer()),
        uniqueSellingPointsAdapter = JsonColumnAdapter(json, ListSerializer(TariffDetails.UniqueSellingPoint.serializer())),
        coverageUrlAdapter = urlColumnAdapter,
        eligibleProductsAdapter = JsonColumnAdapter(json, ListSerializer(FullTariffDetails.EligibleProduct.serializer())),
        additionalDataAdapter = JsonColumnAdapter(json, FullTariffDetails.AdditionalData.serializer()),
        subscriberIdAdapter = IdColumnAdapter(::SubscriberId),
        subscriberTypeAdapter = EnumColumnAdapter(),
        availabilityAdapter = JsonColumnAdapter(json, ListSerializer(TariffDetails.Availability.serializer())),
        multiSimSlotsAdapter = JsonColumnAdapter(json, ListSerializer(FullTariffDetails.MultiSimSlot.serializer())),
      ),
      tariffTerminationProcessingStateAdapter = TariffTerminationProcessingState.Adapter(
        mutationStateAdapter = EnumColumnAdapter(),
        mutationIdAdapter = mutationIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      totalUsageAdapter = TotalUsage.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
        otherChargesAdapter = JsonColumnAdapter(json, serializer<List<OtherCharge>>()),
      ),
      trackedOrderAdapter = sk.o2.mojeo2.trackedorder.db.TrackedOrder.Adapter(
        originAdapter = EnumColumnAdapter(),
        idAdapter = IdColumnAdapter(::TrackedOrderId),
        userIdAdapter = userIdAdapter,
        esimProvisioningStateAdapter = JsonColumnAdapter(json, EsimProvisioningState.serializer()),
      ),
      urlAdapter = Url.Adapter(
        urlAdapter = urlColumnAdapter,
      ),
      userAdapter = User.Adapter(
        idAdapter = userIdAdapter,
        rolesAdapter = JsonColumnAdapter(json, serializer<Set<UserRole>>()),
      ),
      userGroupSyncTimestampAdapter = UserGroupSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
    )
  }

  /**
   * Lets code that depends only on DaoTransactor group query calls atomically without referring to
   * the generated AppDatabase type. Each provision creates a new anonymous object, which holds
   * nothing but the database it delegates to.
   */
  @Provides
  fun daoTransacter(
    database: AppDatabase,
  ): DaoTransactor = object : DaoTransactor {
    // The body runs inside an AppDatabase transaction. If it throws, the transaction is rolled
    // back and the exception propagates to the caller. A call made while another transaction on
    // the same database is open joins that outer transaction, so its writes commit only when the
    // outer one does. The body returns Unit, so no result can come back through this call.
    override fun transaction(body: () -> Unit) {
      // Delegates directly to the database transaction, with no retry or error handling here.
      database.transaction { body() }
    }
  }

  /**
   * Every provider below returns one property of the given AppDatabase. The declared return type
   * is the binding key, so each query type may be provided only once, and the function name plays
   * no part in resolution.
   */
  @Provides
  fun prospectQueries(database: AppDatabase): ProspectQueries = database.prospectQueries

  @Provides
  fun countryQueries(database: AppDatabase): CountryQueries = database.countryQueries

  @Provides
  fun emailDetailsQueries(database: AppDatabase): EmailDetailsQueries = database.emailDetailsQueries

  @Provides
  fun availableTariffQueries(database: AppDatabase): AvailableTariffQueries = database.availableTariffQueries

  @Provides
  fun blockedCallQueries(database: AppDatabase): BlockedCallQueries = database.blockedCallQueries

  @Provides
  fun textsSyncTimestampQueries(database: AppDatabase): TextsSyncTimestampQueries = database.textsSyncTimestampQueries

  @Provides
  fun textsQueries(database: AppDatabase): TextsQueries = database.textsQueries

  @Provides
  fun bundlingQueries(database: AppDatabase): BundlingQueries = database.bundlingQueries

  @Provides
  fun userGroupSyncTimestampQueries(database: AppDatabase): UserGroupSyncTimestampQueries =
    database.userGroupSyncTimestampQueries

  /**
   * Provides InvoiceDeliveryQueries. The plural function name has no effect on injection.
   */
  @Provides
  fun invoiceDeliveriesQueries(database: AppDatabase): InvoiceDeliveryQueries = database.invoiceDeliveryQueries

  @Provides
  fun promotionItemQueries(database: AppDatabase): PromotionItemQueries = database.promotionItemQueries

  @Provides
  fun promotionItemSyncTimestampQueries(database: AppDatabase): PromotionItemSyncTimestampQueries =
    database.promotionItemSyncTimestampQueries

  /**
   * The property name differs from the type name. The declared type decides which binding this
   * provides.
   */
  @Provides
  fun promotionScratchCardRefreshDayQueries(database: AppDatabase): PromotionScratchCardRefreshDayQueries =
    database.scratchCardRefreshDayQueries

  /**
   * Provides PaymentSettingsQueries under a differently named function. Injection sites ask for
   * the type, not for this name.
   */
  @Provides
  fun comfortPayQueries(database: AppDatabase): PaymentSettingsQueries = database.paymentSettingsQueries

  @Provides
  fun promoCodeQueries(database: AppDatabase): PromoCodeQueries = database.promoCodeQueries

  @Provides
  fun multiSimQueries(database: AppDatabase): MultiSimQueries = database.multiSimQueries

  @Provides
  fun multiSimCategoryQueries(database: AppDatabase): MultiSimCategoryQueries = database.multiSimCategoryQueries

  @Provides
  fun multiSimOrderStateQueries(database: AppDatabase): MultiSimOrderStateQueries = database.multiSimOrderStateQueries

  @Provides
  fun tariffDetailsQueries(database: AppDatabase): TariffDetailsQueries = database.tariffDetailsQueries

  @Provides
  fun registeredCardQueries(database: AppDatabase): RegisteredCardQueries = database.registeredCardQueries

  @Provides
  fun deviceBudgetSyncTimestampQueries(database: AppDatabase): DeviceBudgetSyncTimestampQueries =
    database.deviceBudgetSyncTimestampQueries

  @Provides
  fun deviceBudgetQueries(database: AppDatabase): DeviceBudgetQueries = database.deviceBudgetQueries

  @Provides
  fun velsaRioQueries(database: AppDatabase): VelsaRioQueries = database.velsaRioQueries

  @Provides
  fun urlQueries(database: AppDatabase): UrlQueries = database.urlQueries

  @Provides
  fun configSyncTimestampQueries(database: AppDatabase): ConfigSyncTimestampQueries =
    database.configSyncTimestampQueries

  /**
   * The bundling query classes are reached through short property names such as
   * tierDetailsQueries. The declared return types keep them distinct.
   */
  @Provides
  fun bundlingTierDetailsQueries(database: AppDatabase): BundlingTierDetailsQueries = database.tierDetailsQueries

  @Provides
  fun bundlingInvoiceEvdeRaQueries(database: AppDatabase): BundlingInvoiceEvdeRaQueries = database.invoiceEvdeRaQueries

  @Provides
  fun bundlingCashbackTransactionQueries(database: AppDatabase): BundlingCashbackTransactionQueries =
    database.cashbackTransactionQueries

  @Provides
  fun bundlingBenefitUsageQueries(database: AppDatabase): BundlingBenefitUsageQueries = database.benefitUsageQueries

  @Provides
  fun bundlingAvatarQueries(database: AppDatabase): BundlingAvatarQueries = database.avatarQueries

  @Provides
  fun userInfoQueries(database: AppDatabase): UserInfoQueries = database.userInfoQueries

  @Provides
  fun userQueries(database: AppDatabase): UserQueries = database.userQueries

  @Provides
  fun serviceQueries(database: AppDatabase): ServiceQueries = database.serviceQueries

  @Provides
  fun serviceDetailsQueries(database: AppDatabase): ServiceDetailsQueries = database.serviceDetailsQueries

  @Provides
  fun subscriptionDetailsQueries(database: AppDatabase): SubscriptionDetailsQueries = database.subscriptionDetailsQueries

  @Provides
  fun serviceOptionsQueries(database: AppDatabase): ServiceOptionsQueries = database.serviceOptionsQueries

  @Provides
  fun serviceUiCategoryQueries(database: AppDatabase): ServiceUiCategoryQueries = database.serviceUiCategoryQueries

  @Provides
  fun servicesAssetUpdateTimestampQueries(database: AppDatabase): ServicesAssetUpdateTimestampQueries =
    database.servicesAssetUpdateTimestampQueries

  @Provides
  fun creditSuggestionQueries(database: AppDatabase): CreditSuggestionQueries = database.creditSuggestionQueries

  @Provides
  fun subscriberQueries(database: AppDatabase): SubscriberQueries = database.subscriberQueries

  @Provides
  fun subscriptionQueries(database: AppDatabase): SubscriptionQueries = database.subscriptionQueries

  @Provides
  fun promoCodeSyncTimestampQueries(database: AppDatabase): PromoCodeSyncTimestampQueries =
    database.promoCodeSyncTimestampQueries

  @Provides
  fun memberGetMemberQueries(database: AppDatabase): MemberGetMemberQueries = database.memberGetMemberQueries

  /**
   * The property has a generic name. The declared return type makes the compiler check that it is
   * the member-get-member sync timestamp query class.
   */
  @Provides
  fun memberGetMemberSyncTimestampQueries(database: AppDatabase): MemberGetMemberSyncTimestampQueries =
    database.syncTimestampQueries

  @Provides
  fun finDocsQueries(database: AppDatabase): EvdeRaQueries = database.evdeRaQueries

  @Provides
  fun finDocsSyncTimestampQueries(database: AppDatabase): EvdeRaSyncTimestampQueries =
    database.evdeRaSyncTimestampQueries

  @Provides
  fun totalUsageQueries(database: AppDatabase): TotalUsageQueries = database.totalUsageQueries

  @Provides
  fun consentQueries(database: AppDatabase): ConsentQueries = database.consentQueries

  @Provides
  fun chatConversationQueries(database: AppDatabase): ChatConversationQueries = database.chatConversationQueries

  @Provides
  fun chatMessageQueries(database: AppDatabase): ChatMessageQueries = database.chatMessageQueries

  @Provides
  fun trackedOrderQueries(database: AppDatabase): TrackedOrderQueries = database.trackedOrderQueries

  @Provides
  fun documentQueries(database: AppDatabase): DocumentQueries = database.documentQueries

  @Provides
  fun documentSyncTimestampQueries(database: AppDatabase): DocumentSyncTimestampQueries =
    database.documentSyncTimestampQueries

  @Provides
  fun faceRecoEligibleDocumentsQueries(database: AppDatabase): FaceRecoEligibleDocumentsQueries =
    database.faceRecoEligibleDocumentsQueries

  @Provides
  fun onboardingStateQueries(database: AppDatabase): OnboardingStateQueries = database.onboardingStateQueries

  @Provides
  fun onboardingPromotionQueries(database: AppDatabase): OnboardingPromotionQueries =
    database.onboardingPromotionQueries

  @Provides
  fun nboQueries(database: AppDatabase): NboQueries = database.nboQueries

  @Provides
  fun nboExtensionQueries(database: AppDatabase): NboExtensionQueries = database.nboExtensionQueries

  @Provides
  fun businessMessagesQueries(database: AppDatabase): BusinessMessageQueries = database.businessMessageQueries

  @Provides
  fun businessContactQueries(database: AppDatabase): BusinessContactQueries = database.businessContactQueries

  @Provides
  fun tariffTerminationProcessingStateQueries(database: AppDatabase): TariffTerminationProcessingStateQueries =
    database.tariffTerminationProcessingStateQueries

  /**
   * The doubled suffix in the function name does not affect injection; consumers receive
   * PromoCodeProcessingStateQueries.
   */
  @Provides
  fun promoCodeProcessingStateQueriesQueries(database: AppDatabase): PromoCodeProcessingStateQueries =
    database.promoCodeProcessingStateQueries

  /**
   * The kid SIM query classes are reached through properties without the kid SIM prefix. The
   * declared return types tie each one to its binding.
   */
  @Provides
  fun draraTecInitialSetupQueries(database: AppDatabase): DraraTecInitialSetupQueries = database.initialSetupQueries

  /**
   * The key-value, config, config sync timestamp and user info tables have no entry in the factory
   * call above, so their columns use only built-in SQL types.
   */
  @Provides
  fun keyValueQueries(database: AppDatabase): KeyValueQueries = database.keyValueQueries

  @Provides
  fun draraTecSetupProcessingStateQueries(database: AppDatabase): DraraTecSetupProcessingStateQueries =
    database.setupProcessingStateQueries

  /**
   * Reached through a property without the kid SIM prefix. The declared return type ties it to
   * this binding.
   */
  @Provides
  fun draraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries(
    database: AppDatabase,
  ): DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries =
    database.additionalVoiceAndMessagesCreditSyncTimestampQueries

  @Provides
  fun draraTecAdditionalVoiceAndMessagesCreditQueries(database: AppDatabase): DraraTecAdditionalVoiceAndMessagesCreditQueries =
    database.additionalVoiceAndMessagesCreditQueries

  @Provides
  fun productCatalogueSyncTimestampQueries(database: AppDatabase): ProductCatalogueSyncTimestampQueries =
    database.productCatalogueSyncTimestampQueries

  @Provides
  fun approvalQueries(database: AppDatabase): ApprovalQueries = database.approvalQueries

  @Provides
  fun complexSyncTimestampQueries(database: AppDatabase): ComplexSyncTimestampQueries =
    database.complexSyncTimestampQueries

  @Provides
  fun configQueries(database: AppDatabase): ConfigQueries = database.configQueries

  @Provides
  fun customerQueries(database: AppDatabase): CustomerQueries = database.customerQueries
}
