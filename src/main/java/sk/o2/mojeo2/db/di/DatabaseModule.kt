/*
 * Supplies the app's one SQLDelight database, and the query objects taken from it, to every
 * dependency graph of AppScope. database() builds a set of column adapters once and shares them
 * across the per-table adapters. It then hands the driver and all the adapters to the generated
 * newInstance factory. SingleIn keeps the result to one AppDatabase per graph. Most other
 * providers take that instance and return one of its query accessors. daoTransacter wraps the
 * database instead, and productCatalogueSyncTimestampQueries builds its queries straight from the
 * shared SqlDriver. The graph must also supply the Json instance, which governs every JSON column.
 */
package sk.o2.mojeo2.db.di

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.db.SqlDriver


import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import sk.o2.approvals.ApprovalId
import sk.o2.approvals.Channel
import sk.o2.approvals.db.Approval
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.businessmessages.BusinessMessage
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
import sk.o2.country.db.Country
import sk.o2.country.db.CountryQueries
import sk.o2.customer.CustomerId
import sk.o2.customer.db.Customer
import sk.o2.customer.db.CustomerQueries
import sk.o2.keyvaluestore.db.KeyValueQueries
import sk.o2.mojeo2.bundling.Bundling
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
import sk.o2.mojeo2.creditsuggestions.db.MsisdnSuggestion
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.db.UserInfoQueries
import sk.o2.mojeo2.db.db.newInstance
import sk.o2.mojeo2.devicebudget.DeviceBudget
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetQueries
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestamp
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.db.VelsaRioQueries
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
import sk.o2.mojeo2.multisim.db.MultiSimCategory
import sk.o2.mojeo2.multisim.db.MultiSimCategoryQueries
import sk.o2.mojeo2.multisim.db.MultiSimOrderState
import sk.o2.mojeo2.multisim.db.MultiSimOrderStateQueries
import sk.o2.mojeo2.multisim.db.MultiSimQueries
import sk.o2.mojeo2.nbo.ext.db.NboExtension
import sk.o2.mojeo2.nbo.ext.db.NboExtensionQueries
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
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
import sk.o2.mojeo2.tariffchange.TariffChangeImpact
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingState
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingStateQueries
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.db.TariffDetailsQueries
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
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
import sk.o2.promocodes.PromoCodeId
import sk.o2.promocodes.db.PromoCodeQueries
import sk.o2.promocodes.db.PromoCodeSyncTimestamp
import sk.o2.promocodes.db.PromoCodeSyncTimestampQueries
import sk.o2.registeredcard.db.RegisteredCard
import sk.o2.registeredcard.db.RegisteredCardQueries
import sk.o2.servicedetails.ServiceOptions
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
import sk.o2.text.db.Texts
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestamp
import sk.o2.text.db.TextsSyncTimestampQueries
import sk.o2.subscriber.Credit
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberPermission
import sk.o2.tariff.TariffId
import sk.o2.url.db.Url
import sk.o2.url.db.UrlQueries
import sk.o2.user.UserId
import sk.o2.user.UserRole
import sk.o2.user.db.User
import sk.o2.user.db.UserQueries

/**
 * Metro merges these providers into any graph contributed to AppScope, and an object needs no
 * instance of its own. Bindings are keyed by return type, not by function name, so names such as
 * finDocsQueries or promoCodeProcessingStateQueriesQueries do not affect lookup. Two providers
 * returning the same type would be a duplicate binding.
 */
@BindingContainer
@ContributesTo(AppScope::class)
internal object DatabaseModule {

  /**
   * Because of SingleIn this runs once per AppScope graph, and every provider below that takes
   * AppDatabase gets this same instance. SQLDelight's EnumColumnAdapter stores an enum by its
   * constant name and reads it back with valueOf. Renaming a constant therefore makes rows holding
   * the old name fail with IllegalArgumentException. JSON columns are written with the injected
   * Json and the serializer given for that column. Changing a serialized model or the Json
   * settings can therefore stop rows written earlier from decoding.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun database(
    driver: SqlDriver,
    json: Json,
  ): AppDatabase {
    // Column adapters shared by several tables
    val msisdnAdapter = IdColumnAdapter(MsisdnAdapter)
    // This instance maps the user id columns of the chat conversation, customer, onboarding state,
    // prospect and tracked order tables, and it also maps the id column of the user table.
    val userIdAdapter = IdColumnAdapter(UserIdAdapter)
    // This instance maps customer ids in the business contact, credit suggestion, invoice delivery
    // and subscriber tables, and it also maps the id column of the customer table itself.
    val customerIdAdapter = IdColumnAdapter(CustomerIdAdapter)
    // This instance maps the subscriber column of most tables. It also maps the origin subscriber
    // columns of bundling benefit usage and bundling invoices, and the subscriber's remote id.
    val subscriberIdAdapter = IdColumnAdapter(SubscriberIdAdapter)
    // This instance maps tariff ids in available tariffs and is also the id adapter of tariff
    // details, so both tables convert tariff ids the same way.
    val tariffIdAdapter = IdColumnAdapter(TariffIdAdapter)
    // This is typed explicitly as DbMutationState and reused by the available tariff, payment
    // settings, VelsaRio and promotion item tables. Other tables with a mutation state column
    // create their own EnumColumnAdapter(), whose enum type Kotlin infers from the generated
    // adapter's parameter.
    val mutationStateAdapter = EnumColumnAdapter<DbMutationState>()
    // This instance maps the mutation id column of every table that has one in the call below,
    // including the tables that create their own mutation state enum adapter.
    val mutationIdAdapter = IdColumnAdapter(MutationIdAdapter)
    // This instance maps service remote ids in several places. These are the service id of
    // bundling benefit usage, remoteId and resetIdOverride of services, and serviceId and resetId
    // of service details.
    val serviceRemoteIdColumnAdapter = IdColumnAdapter(ServiceRemoteIdAdapter)
    // Only the optionsId column of the service options table uses this adapter.
    val serviceOptionsIdColumnAdapter = IdColumnAdapter(ServiceOptionsIdAdapter)
    // This instance maps every URL column in the call below, including both images of bundling
    // avatars, the multi-SIM category URLs, the NBO extension icon, the service activation URL,
    // the service details store link and the tariff migration URL. It is also the id adapter of
    // the url table.
    val urlColumnAdapter = IdColumnAdapter(UrlAdapter)
    // The nbo table's id and the nbo extension table's nboId both go through this instance, so an
    // id written to either table passes through the same conversion.
    val nboIdAdapter = IdColumnAdapter(NboIdAdapter)
    // This instance maps the id of service UI categories and the uiCategoryId column of service
    // details, so a category id stored in either table converts the same way.
    val serviceUiCategoryIdAdapter = IdColumnAdapter(ServiceUiCategoryIdAdapter)
    // This instance maps the id of chat conversations and the conversationId column of chat
    // messages, so a message's conversation id and the conversation's own id use one conversion.
    val chatConversationIdAdapter = IdColumnAdapter(ChatConversationIdAdapter)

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
        idAdapter = IdColumnAdapter(ApprovalIdAdapter),
        subscriberIdAdapter = subscriberIdAdapter,
        groupIdAdapter = IdColumnAdapter(ApprovalGroupIdAdapter),
        channelsAdapter = JsonColumnAdapter(json, SetSerializer(String.serializer())),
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
        bundlingGroupAdapter = JsonColumnAdapter(json, Bundling.Group.serializer()),
        antiFraudProtectionAdapter = JsonColumnAdapter(json, Bundling.AntiFraudProtection.serializer()),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      bundlingAvatarAdapter = BundlingAvatar.Adapter(
        idAdapter = IdColumnAdapter(BundlingAvatarIdAdapter),
        imageUrlAdapter = urlColumnAdapter,
        smallImageUrlAdapter = urlColumnAdapter,
        tagsAdapter = JsonColumnAdapter(json, SetSerializer(serializer<Bundling.Avatar.Tag>())),
      ),
      bundlingBenefitUsageAdapter = BundlingBenefitUsage.Adapter(
        idAdapter = IdColumnAdapter(BundlingBenefitUsageIdAdapter),
        serviceIdAdapter = serviceRemoteIdColumnAdapter,
        typeAdapter = EnumColumnAdapter(),
        memberIdAdapter = subscriberIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      bundlingCashbackTransactionAdapter = BundlingCashbackTransaction.Adapter(
        idAdapter = IdColumnAdapter(BundlingCashbackTransactionIdAdapter),
        cashbackTransactionAdapter = JsonColumnAdapter(json, Bundling.CashbackTransaction.serializer()),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      bundlingInvoiceEvdeRaAdapter = BundlingInvoiceEvdeRa.Adapter(
        idAdapter = subscriberIdAdapter,
        invoiceEvdeRaAdapter = JsonColumnAdapter(json, Bundling.InvoiceEvdeRa.serializer()),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      bundlingTierDetailsAdapter = BundlingTierDetails.Adapter(
        idAdapter = IdColumnAdapter(BundlingTierIdAdapter),
        sharedDataAdapter = JsonColumnAdapter(json, Bundling.TierDetails.SharedData.serializer()),
        roamingDataAdapter = JsonColumnAdapter(json, Bundling.TierDetails.RoamingData.serializer()),
      ),
      businessContactAdapter = BusinessContact.Adapter(
        customerIdAdapter = customerIdAdapter,
        msisdnAdapter = msisdnAdapter,
      ),
      businessMessageAdapter = sk.o2.businessmessages.db.BusinessMessage.Adapter(
        categoryAdapter = EnumColumnAdapter(),
        idAdapter = IdColumnAdapter(BusinessMessageIdAdapter),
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
        idAdapter = IdColumnAdapter(ChatMessageIdAdapter),
        stateAdapter = EnumColumnAdapter(),
        conversationIdAdapter = chatConversationIdAdapter,
        typeAdapter = EnumColumnAdapter(),
        choicesAdapter = JsonColumnAdapter(json, ListSerializer(String.serializer())),
      ),
      complexSyncTimestampAdapter = ComplexSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      consentAdapter = sk.o2.consent.db.Consent.Adapter(
        enumAdapter = EnumColumnAdapter(),
      ),
      countryAdapter = Country.Adapter(
        idAdapter = IdColumnAdapter(CountryIdAdapter),
      ),
      creditSuggestionAdapter = CreditSuggestion.Adapter(
        customerIdAdapter = customerIdAdapter,
        msisdnsAdapter = JsonColumnAdapter(json, MsisdnSuggestion.serializer()),
      ),
      customerAdapter = Customer.Adapter(
        segmentAdapter = EnumColumnAdapter(),
        idAdapter = customerIdAdapter,
        userIdAdapter = userIdAdapter,
      ),
      deviceBudgetAdapter = sk.o2.mojeo2.devicebudget.db.DeviceBudget.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
        contributionsAdapter = JsonColumnAdapter(json, ListSerializer(DeviceBudget.Contribution.serializer())),
        agreementsAdapter = JsonColumnAdapter(json, ListSerializer(DeviceBudget.Agreement.serializer())),
      ),
      deviceBudgetSyncTimestampAdapter = DeviceBudgetSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      documentAdapter = sk.o2.mojeo2.documents.db.Document.Adapter(
        idAdapter = IdColumnAdapter(DocumentIdAdapter),
        categoryAdapter = IdColumnAdapter(DocumentCategoryAdapter),
        msisdnAdapter = msisdnAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
        attachmentAdapter = JsonColumnAdapter(json, sk.o2.mojeo2.documents.Document.Attachment.serializer()),
      ),
      documentSyncTimestampAdapter = sk.o2.mojeo2.documents.db.DocumentSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      paymentSettingsAdapter = sk.o2.mojeo2.comfortpay.db.PaymentSettings.Adapter(
        typeAdapter = EnumColumnAdapter(),
        mutationStateAdapter = mutationStateAdapter,
        mutationIdAdapter = mutationIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      velsaRioAdapter = sk.o2.mojeo2.velsario.db.VelsaRio.Adapter(
        imeiAdapter = IdColumnAdapter(VelsaRioImeiAdapter),
        subscriberIdAdapter = subscriberIdAdapter,
        insuranceAdapter = JsonColumnAdapter(json, VelsaRio.Insurance.serializer()),
        mutationStateAdapter = mutationStateAdapter,
        mutationIdAdapter = mutationIdAdapter,
        imageUrlAdapter = urlColumnAdapter,
      ),
      emailDetailsAdapter = sk.o2.mojeo2.emaildetails.db.EmailDetails.Adapter(
        statusAdapter = EnumColumnAdapter(),
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      evdeRaAdapter = EvdeRa.Adapter(
        idAdapter = IdColumnAdapter(EvdeRaIdAdapter),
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
        type = EnumColumnAdapter(),
        groupId = IdColumnAdapter(MultiSimGroupIdAdapter),
        master = JsonColumnAdapter(json, MultiSim.Master.serializer()),
        slots = JsonColumnAdapter(json, ListSerializer(MultiSim.Slot.serializer())),
        subscriberId = subscriberIdAdapter,
      ),
      multiSimCategoryAdapter = MultiSimCategory.Adapter(
        id = IdColumnAdapter(MultiSimCategoryIdAdapter),
        msisdnBehavior = EnumColumnAdapter(),
        imageUrl = urlColumnAdapter,
        activationInstructionsUrl = urlColumnAdapter,
      ),
      multiSimOrderStateAdapter = MultiSimOrderState.Adapter(
        subscriberId = subscriberIdAdapter,
        state = JsonColumnAdapter(json, MultiSim.OrderState.serializer()),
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
        nboIdAdapter = nboIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
        backgroundTypeAdapter = EnumColumnAdapter(),
        promotionAdapter = JsonColumnAdapter(json, sk.o2.mojeo2.nbo.Nbo.Promotion.serializer()),
        campaignAdapter = JsonColumnAdapter(json, sk.o2.mojeo2.nbo.Nbo.Campaign.serializer()),
        iconUrlAdapter = urlColumnAdapter,
      ),
      onboardingStateAdapter = sk.o2.mojeo2.onboarding.db.OnboardingState.Adapter(
        userIdAdapter = userIdAdapter,
        stateAdapter = JsonColumnAdapter(json, OnboardingState.serializer()),
      ),
      promoCodeAdapter = sk.o2.promocodes.db.PromoCode.Adapter(
        promoCodeIdAdapter = IdColumnAdapter(PromoCodeIdAdapter),
        typeAdapter = EnumColumnAdapter(),
        subscriberIdAdapter = subscriberIdAdapter,
        msisdnAdapter = msisdnAdapter,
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
        idAdapter = IdColumnAdapter(PromotionItemIdAdapter),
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
        idAdapter = IdColumnAdapter(ProspectIdAdapter),
        userIdAdapter = userIdAdapter,
      ),
      registeredCardAdapter = RegisteredCard.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      serviceAdapter = Service.Adapter(
        idAdapter = IdColumnAdapter(ServiceIdAdapter),
        remoteIdAdapter = serviceRemoteIdColumnAdapter,
        serviceGroupAdapter = EnumColumnAdapter(),
        typeAdapter = JsonColumnAdapter(json, ServiceType.serializer()),
        statusAdapter = JsonColumnAdapter(json, ServiceStatus.serializer()),
        periodAdapter = EnumColumnAdapter(),
        allowedActionsAdapter = JsonColumnAdapter(json, serializer<List<AllowedAction>>()),
        usageAdapter = JsonColumnAdapter(json, ServiceUsage.serializer()),
        priceChangeAdapter = JsonColumnAdapter(json, ServicePriceChange.serializer()),
        resetTypeAdapter = EnumColumnAdapter(),
        resetIdOverrideAdapter = serviceRemoteIdColumnAdapter,
        parametersAdapter = JsonColumnAdapter(json, ListSerializer(ServiceParameter.serializer())),
        serviceTermIdsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceTermId.serializer())),
        activationUrlAdapter = urlColumnAdapter,
        extraCreditsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceExtraCredit.serializer())),
        selectedOptionsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceOption.serializer())),
        mutationStateAdapter = EnumColumnAdapter(),
        mutationIdAdapter = mutationIdAdapter,
        subscriberIdAdapter = subscriberIdAdapter,
        aggregatedServiceIdsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceRemoteId.serializer())),
      ),
      serviceDetailsAdapter = sk.o2.servicedetails.db.ServiceDetails.Adapter(
        serviceIdAdapter = serviceRemoteIdColumnAdapter,
        resetIdAdapter = serviceRemoteIdColumnAdapter,
        resetActionAdapter = IdColumnAdapter(ServiceActionAdapter),
        serviceTermsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceTerm.serializer())),
        googlePlayLinkAdapter = urlColumnAdapter,
        productClassAdapter = EnumColumnAdapter(),
        uiCategoryIdAdapter = serviceUiCategoryIdAdapter,
      ),
      serviceOptionsAdapter = sk.o2.servicedetails.db.ServiceOptions.Adapter(
        optionsIdAdapter = serviceOptionsIdColumnAdapter,
        itemsAdapter = JsonColumnAdapter(json, ListSerializer(ServiceOptions.Item.serializer())),
      ),
      serviceUiCategoryAdapter = ServiceUiCategory.Adapter(
        idAdapter = serviceUiCategoryIdAdapter,
        parentIdsAdapter = JsonColumnAdapter(json, SetSerializer(ServiceUiCategoryId.serializer())),
      ),
      servicesAssetUpdateTimestampAdapter = ServicesAssetUpdateTimestamp.Adapter(
        idAdapter = subscriberIdAdapter,
      ),
      subscriberAdapter = Subscriber.Adapter(
        idAdapter = subscriberIdAdapter,
        msisdnAdapter = msisdnAdapter,
        tariffAdapter = JsonColumnAdapter(json, Tariff.serializer()),
        typeAdapter = EnumColumnAdapter(),
        creditAdapter = JsonColumnAdapter(json, Credit.serializer()),
        invoiceProfileAdapter = JsonColumnAdapter(json, InvoiceProfile.serializer()),
        customerIdAdapter = customerIdAdapter,
        networkZoneAdapter = EnumColumnAdapter(),
        ssoAccountAdapter = JsonColumnAdapter(json, SsoAccount.serializer()),
        businessTypeAdapter = EnumColumnAdapter(),
        permissionsAdapter = JsonColumnAdapter(json, SetSerializer(SubscriberPermission.serializer())),
      ),
      tariffDetailsAdapter = sk.o2.mojeo2.tariffdetails.db.TariffDetails.Adapter(
        idAdapter = tariffIdAdapter,
        typeAdapter = EnumColumnAdapter(),
        groupIdAdapter = IdColumnAdapter(TariffGroupIdAdapter),
        recurringChargeAdapter = JsonColumnAdapter(json, TariffDetails.RecurringCharge.serializer()),
        sellingPointsAdapter = JsonColumnAdapter(json, ListSerializer(TariffDetails.UniqueSellingPoint.serializer())),
        migrationUrlAdapter = urlColumnAdapter,
        eligibleProductsAdapter = JsonColumnAdapter(json, ListSerializer(FullTariffDetails.EligibleProduct.serializer())),
        additionalDataAdapter = JsonColumnAdapter(json, FullTariffDetails.AdditionalData.serializer()),
        seoIdAdapter = IdColumnAdapter(SeoIdAdapter),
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
        secureNumberAdapter = IdColumnAdapter(OrderSecureNumberAdapter),
        originAdapter = EnumColumnAdapter(),
        esimProvisioningStateAdapter = JsonColumnAdapter(json, EsimProvisioningState.serializer()),
        userIdAdapter = userIdAdapter,
      ),
      urlAdapter = Url.Adapter(
        idAdapter = urlColumnAdapter,
      ),
      userAdapter = User.Adapter(
        idAdapter = userIdAdapter,
        jsonAdapter = JsonColumnAdapter(json, serializer<Set<UserRole>>()),
      ),
      userGroupSyncTimestampAdapter = UserGroupSyncTimestamp.Adapter(
        subscriberIdAdapter = subscriberIdAdapter,
      ),
      // All texts are stored as one JSON object of string keys to string values.
      textsAdapter = Texts.Adapter(JsonColumnAdapter(json, MapSerializer(String.serializer(), String.serializer()))),
      textsSyncTimestampAdapter = TextsSyncTimestamp.Adapter(IdColumnAdapter(ETagAdapter)),
    )
  }

  /**
   * This provider is unscoped, so each injection builds a new DatabaseDaoTransactor, but every one
   * wraps the single scoped AppDatabase. It is bound under DaoTransactor, the type that consumers
   * request.
   */
  @Provides
  fun daoTransacter(
    database: AppDatabase,
  ): DaoTransactor = DatabaseDaoTransactor(database)


  /**
   * This reads the queries with a function call on AppDatabase, while many other providers here
   * read a property. Prospect rows use ProspectIdAdapter for their id and the shared userIdAdapter
   * for their user column.
   */
  @Provides
  fun prospectQueries(database: AppDatabase): ProspectQueries = database.prospectQueries()

  /**
   * Country rows have one custom column, their id, which is converted by the
   * IdColumnAdapter(CountryIdAdapter) supplied in database().
   */
  @Provides
  fun countryQueries(database: AppDatabase): CountryQueries = database.countryQueries()

  /**
   * The status column of email details is decoded by an EnumColumnAdapter, so every stored status
   * name must match a constant of its enum.
   */
  @Provides
  fun emailDetailsQueries(database: AppDatabase): EmailDetailsQueries = database.emailDetailsQueries


  /**
   * Available tariff rows decode impact from JSON with TariffChangeImpact's serializer. Their
   * mutation state adapter is the same instance used by the payment settings, VelsaRio and
   * promotion item tables.
   */
  @Provides
  fun availableTariffQueries(database: AppDatabase): AvailableTariffQueries = database.availableTariffQueries

  /**
   * Unlike available tariffs, this table gets its own EnumColumnAdapter for mutation state, whose
   * type is inferred from the generated adapter. It still shares mutationIdAdapter and
   * subscriberIdAdapter.
   */
  @Provides
  fun tariffTerminationProcessingStateQueries(database: AppDatabase): TariffTerminationProcessingStateQueries =
    database.tariffTerminationProcessingStateQueries

  /**
   * The msisdn is the only custom column of BlockedCall, and it is read through the shared
   * msisdnAdapter.
   */
  @Provides
  fun blockedCallQueries(database: AppDatabase): BlockedCallQueries = database.blockedCallQueries



  /**
   * Bundling rows store group and anti-fraud protection as JSON of the Bundling domain types, not
   * of the generated row class that has the same simple name. Their type column is an enum stored
   * by constant name.
   */
  @Provides
  fun bundlingQueries(database: AppDatabase): BundlingQueries = database.bundlingQueries

  /**
   * Only the subscriber id column of this table is configured in database(), through the shared
   * subscriberIdAdapter.
   */
  @Provides
  fun userGroupSyncTimestampQueries(database: AppDatabase): UserGroupSyncTimestampQueries =
    database.userGroupSyncTimestampQueries

  /**
   * The function name is plural while the return type is InvoiceDeliveryQueries, and the binding
   * follows the type. The msisdns column holds a JSON list of Msisdn, separate from the scalar
   * msisdnAdapter.
   */
  @Provides
  fun invoiceDeliveriesQueries(database: AppDatabase): InvoiceDeliveryQueries = database.invoiceDeliveryQueries

  /**
   * Code, promotion and action columns are JSON, and the id uses PromotionItemIdAdapter. Mutation
   * state and mutation id reuse the shared instances from the top of database().
   */
  @Provides
  fun promotionItemQueries(database: AppDatabase): PromotionItemQueries = database.promotionItemQueries

  /**
   * The rows of this table are mapped only through subscriberIdAdapter.
   */
  @Provides
  fun promotionItemSyncTimestampQueries(database: AppDatabase): PromotionItemSyncTimestampQueries =
    database.promotionItemSyncTimestampQueries

  /**
   * The refresh day column is an enum stored by constant name, and the table also carries a
   * subscriber id.
   */
  @Provides
  fun promotionScratchCardRefreshDayQueries(database: AppDatabase): PromotionScratchCardRefreshDayQueries =
    database.promotionScratchCardRefreshDayQueries


  /**
   * Promo code rows combine PromoCodeIdAdapter for their own id with the shared
   * subscriberIdAdapter and msisdnAdapter.
   */
  @Provides
  fun promoCodeQueries(database: AppDatabase): PromoCodeQueries = database.promoCodeQueries

  /**
   * The generated MultiSim adapter takes parameters without the Adapter suffix (type, groupId,
   * master, slots, subscriberId). Those names must be used when that call in database() is edited.
   */
  @Provides
  fun multiSimQueries(database: AppDatabase): MultiSimQueries = database.multiSimQueries

  /**
   * Both the image URL and the activation instructions URL of a category go through the shared
   * urlColumnAdapter, and msisdnBehavior is an enum stored by name.
   */
  @Provides
  fun multiSimCategoryQueries(database: AppDatabase): MultiSimCategoryQueries = database.multiSimCategoryQueries

  /**
   * The state column holds one JSON value of MultiSim.OrderState, next to a subscriber id mapped
   * by the shared adapter.
   */
  @Provides
  fun multiSimOrderStateQueries(database: AppDatabase): MultiSimOrderStateQueries = database.multiSimOrderStateQueries

  /**
   * Tariff details use tariffIdAdapter as their id. Charges, selling points, eligible products,
   * additional data, availability and multi-SIM slots are stored as JSON, and seo id and group id
   * have their own adapters.
   */
  @Provides
  fun tariffDetailsQueries(database: AppDatabase): TariffDetailsQueries = database.tariffDetailsQueries

  /**
   * Registered card rows are mapped only through subscriberIdAdapter.
   */
  @Provides
  fun registeredCardQueries(database: AppDatabase): RegisteredCardQueries = database.registeredCardQueries

  /**
   * Like deviceBudgetQueries, this reads the queries with a function call on AppDatabase rather
   * than a property.
   */
  @Provides
  fun deviceBudgetSyncTimestampQueries(database: AppDatabase): DeviceBudgetSyncTimestampQueries =
    database.deviceBudgetSyncTimestampQueries()

  /**
   * Contributions and agreements are JSON lists of the DeviceBudget domain types, not of the
   * generated row class that has the same simple name.
   */
  @Provides
  fun deviceBudgetQueries(database: AppDatabase): DeviceBudgetQueries = database.deviceBudgetQueries()

  /**
   * VelsaRio rows map imei with VelsaRioImeiAdapter, insurance as JSON, and image URL through
   * urlColumnAdapter. Mutation state and mutation id use the shared instances.
   */
  @Provides
  fun velsaRioQueries(database: AppDatabase): VelsaRioQueries = database.velsaRioQueries

  /**
   * The id of the url table is read with urlColumnAdapter, the same instance that maps URL columns
   * in every other table.
   */
  @Provides
  fun urlQueries(database: AppDatabase): UrlQueries = database.urlQueries

  /**
   * database() passes no adapter for this table, and this provider reads it through a function
   * call on AppDatabase.
   */
  @Provides
  fun configSyncTimestampQueries(database: AppDatabase): ConfigSyncTimestampQueries =
    database.configSyncTimestampQueries()

  /**
   * Tier details map only their id and two JSON columns, shared data and roaming data; no
   * subscriber column is configured for this table.
   */
  @Provides
  fun bundlingTierDetailsQueries(database: AppDatabase): BundlingTierDetailsQueries = database.bundlingTierDetailsQueries

  /**
   * Each row stores one Bundling.InvoiceEvdeRa as JSON next to its subscriber id.
   */
  @Provides
  fun bundlingInvoiceEvdeRaQueries(database: AppDatabase): BundlingInvoiceEvdeRaQueries = database.bundlingInvoiceEvdeRaQueries

  /**
   * Cashback transactions are stored as JSON of Bundling.CashbackTransaction, with their own id
   * adapter and the shared subscriber id adapter.
   */
  @Provides
  fun bundlingCashbackTransactionQueries(database: AppDatabase): BundlingCashbackTransactionQueries =
    database.bundlingCashbackTransactionQueries

  /**
   * The serviceId column of a benefit usage goes through serviceRemoteIdColumnAdapter, the same
   * instance that maps remote ids of services. Its type column is an enum stored by name.
   */
  @Provides
  fun bundlingBenefitUsageQueries(database: AppDatabase): BundlingBenefitUsageQueries = database.bundlingBenefitUsageQueries

  /**
   * Avatar tags are a JSON set whose element serializer is looked up with the reified
   * serializer<Bundling.Avatar.Tag>() call.
   */
  @Provides
  fun bundlingAvatarQueries(database: AppDatabase): BundlingAvatarQueries = database.bundlingAvatarQueries

  /**
   * database() passes no adapter for the user info table, so its queries use only the driver's own
   * column types.
   */
  @Provides
  fun userInfoQueries(database: AppDatabase): UserInfoQueries = database.userInfoQueries

  /**
   * User roles are a JSON set decoded with serializer<Set<UserRole>>(), and the user id uses the
   * shared userIdAdapter.
   */
  @Provides
  fun userQueries(database: AppDatabase): UserQueries = database.userQueries

  /**
   * Service rows have ten JSON columns, the most of any table here. remoteId and resetIdOverride
   * share serviceRemoteIdColumnAdapter, and mutation state gets its own EnumColumnAdapter.
   */
  @Provides
  fun serviceQueries(database: AppDatabase): ServiceQueries = database.serviceQueries

  /**
   * Service details map serviceId and resetId through serviceRemoteIdColumnAdapter and
   * uiCategoryId through serviceUiCategoryIdAdapter. Service terms are a JSON list.
   */
  @Provides
  fun serviceDetailsQueries(database: AppDatabase): ServiceDetailsQueries = database.serviceDetailsQueries


  /**
   * Options rows store their items as a JSON list of ServiceOptions.Item, keyed through
   * serviceOptionsIdColumnAdapter.
   */
  @Provides
  fun serviceOptionsQueries(database: AppDatabase): ServiceOptionsQueries = database.serviceOptionsQueries

  /**
   * Parent ids are a JSON set of ServiceUiCategoryId. This provider reads the queries through a
   * function call on AppDatabase.
   */
  @Provides
  fun serviceUiCategoryQueries(database: AppDatabase): ServiceUiCategoryQueries = database.serviceUiCategoryQueries()

  /**
   * The id column of this table goes through subscriberIdAdapter, so its rows are identified by
   * subscriber id.
   */
  @Provides
  fun servicesAssetUpdateTimestampQueries(database: AppDatabase): ServicesAssetUpdateTimestampQueries =
    database.servicesAssetUpdateTimestampQueries

  /**
   * The msisdns column is a single MsisdnSuggestion JSON value, not a list, and the customer id
   * uses the shared customerIdAdapter.
   */
  @Provides
  fun creditSuggestionQueries(database: AppDatabase): CreditSuggestionQueries = database.creditSuggestionQueries

  /**
   * Subscriber rows use subscriberIdAdapter for their id and msisdnAdapter for their number.
   * Tariff, credit, invoice profile, SSO account and the permission set are stored as JSON.
   */
  @Provides
  fun subscriberQueries(database: AppDatabase): SubscriberQueries = database.subscriberQueries


  /**
   * The rows of this table are mapped only through subscriberIdAdapter.
   */
  @Provides
  fun promoCodeSyncTimestampQueries(database: AppDatabase): PromoCodeSyncTimestampQueries =
    database.promoCodeSyncTimestampQueries

  /**
   * Eligibility is an enum stored by constant name, next to a subscriber id.
   */
  @Provides
  fun memberGetMemberQueries(database: AppDatabase): MemberGetMemberQueries = database.memberGetMemberQueries

  /**
   * The AppDatabase accessor used here is named syncTimestampQueries, while its type is
   * MemberGetMemberSyncTimestampQueries.
   */
  @Provides
  fun memberGetMemberSyncTimestampQueries(database: AppDatabase): MemberGetMemberSyncTimestampQueries =
    database.syncTimestampQueries

  /**
   * The function name differs from the EvdeRaQueries type it binds, and consumers request that
   * type. EvdeRa rows have five JSON columns, and documentStatus uses the reified
   * serializer<DocumentStatus>().
   */
  @Provides
  fun finDocsQueries(database: AppDatabase): EvdeRaQueries = database.evdeRaQueries

  /**
   * The rows of this table are mapped only through subscriberIdAdapter.
   */
  @Provides
  fun finDocsSyncTimestampQueries(database: AppDatabase): EvdeRaSyncTimestampQueries =
    database.evdeRaSyncTimestampQueries

  /**
   * Other charges are a JSON list decoded with serializer<List<OtherCharge>>(), next to a
   * subscriber id.
   */
  @Provides
  fun totalUsageQueries(database: AppDatabase): TotalUsageQueries = database.totalUsageQueries

  /**
   * The only configured column of a consent row is an enum stored by constant name.
   */
  @Provides
  fun consentQueries(database: AppDatabase): ConsentQueries = database.consentQueries

  /**
   * Conversation ids go through chatConversationIdAdapter, and the review is JSON of ChatReview.
   * This provider reads the queries through a function call on AppDatabase.
   */
  @Provides
  fun chatConversationQueries(database: AppDatabase): ChatConversationQueries = database.chatConversationQueries()

  /**
   * Message choices are a JSON list of strings, and conversationId shares
   * chatConversationIdAdapter with the conversation table.
   */
  @Provides
  fun chatMessageQueries(database: AppDatabase): ChatMessageQueries = database.chatMessageQueries()

  /**
   * Tracked orders map their secure number with OrderSecureNumberAdapter, eSIM provisioning state
   * as JSON, and the user id through userIdAdapter.
   */
  @Provides
  fun trackedOrderQueries(database: AppDatabase): TrackedOrderQueries = database.trackedOrderQueries




  /**
   * The state column is JSON of the OnboardingState domain type, next to a user id mapped by the
   * shared adapter.
   */
  @Provides
  fun onboardingStateQueries(database: AppDatabase): OnboardingStateQueries = database.onboardingStateQueries


  /**
   * The id uses the shared nboIdAdapter, and answers are a JSON list. Operation, display type and
   * source are enums stored by name.
   */
  @Provides
  fun nboQueries(database: AppDatabase): NboQueries = database.nboQueries()

  /**
   * Promotion and campaign are JSON of Nbo.Promotion and Nbo.Campaign, whose types are written
   * with their full package in database().
   */
  @Provides
  fun nboExtensionQueries(database: AppDatabase): NboExtensionQueries = database.nboExtensionQueries

  /**
   * Actions are a JSON list of BusinessMessage.Action, and the category is an enum stored by name.
   */
  @Provides
  fun businessMessagesQueries(database: AppDatabase): BusinessMessageQueries = database.businessMessageQueries

  /**
   * Business contacts map their customer id and msisdn through the shared adapters, and this
   * provider reads the queries through a function call on AppDatabase.
   */
  @Provides
  fun businessContactQueries(database: AppDatabase): BusinessContactQueries = database.businessContactQueries()

  /**
   * Both the return type and the document table's adapter are written with their full package. The
   * attachment column is JSON of the Document.Attachment type from the documents package.
   */
  @Provides
  fun documentQueries(database: AppDatabase): sk.o2.mojeo2.documents.db.DocumentQueries = database.documentQueries

  /**
   * The rows of this table are mapped only through subscriberIdAdapter.
   */
  @Provides
  fun documentSyncTimestampQueries(database: AppDatabase): sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries =
    database.documentSyncTimestampQueries

  /**
   * Payment settings share mutationStateAdapter, the explicitly typed DbMutationState instance,
   * and store their type as an enum by name.
   */
  @Provides
  fun paymentSettingsQueries(database: AppDatabase): sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries =
    database.paymentSettingsQueries


  /**
   * The function name repeats Queries, but the binding follows the PromoCodeProcessingStateQueries
   * return type. This table has its own mutation state EnumColumnAdapter.
   */
  @Provides
  fun promoCodeProcessingStateQueriesQueries(database: AppDatabase): PromoCodeProcessingStateQueries =
    database.promoCodeProcessingStateQueries

  /**
   * The AppDatabase accessor used here is named initialSetupQueries, without the DraraTec prefix
   * of its type.
   */
  @Provides
  fun draraTecInitialSetupQueries(database: AppDatabase): DraraTecInitialSetupQueries = database.initialSetupQueries

  /**
   * database() passes no adapter for the key-value table.
   */
  @Provides
  fun keyValueQueries(database: AppDatabase): KeyValueQueries = database.keyValueQueries

  /**
   * The accessor used here is setupProcessingStateQueries. The table builds its own mutation state
   * enum adapter and shares mutationIdAdapter.
   */
  @Provides
  fun draraTecSetupProcessingStateQueries(database: AppDatabase): DraraTecSetupProcessingStateQueries =
    database.setupProcessingStateQueries

  /**
   * The accessor used here is additionalVoiceAndMessagesCreditSyncTimestampQueries, and the table
   * maps only its subscriber id.
   */
  @Provides
  fun draraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries(
    database: AppDatabase,
  ): DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries =
    database.additionalVoiceAndMessagesCreditSyncTimestampQueries

  /**
   * The accessor used here is additionalVoiceAndMessagesCreditQueries, and the credit table also
   * maps only its subscriber id.
   */
  @Provides
  fun draraTecAdditionalVoiceAndMessagesCreditQueries(database: AppDatabase): DraraTecAdditionalVoiceAndMessagesCreditQueries =
    database.additionalVoiceAndMessagesCreditQueries


  /**
   * Approval rows map their id and group id with their own adapters, and store channels as a JSON
   * set of strings.
   */
  @Provides
  fun approvalQueries(database: AppDatabase): ApprovalQueries = database.approvalQueries

  /**
   * The rows of this table are mapped only through subscriberIdAdapter.
   */
  @Provides
  fun complexSyncTimestampQueries(database: AppDatabase): ComplexSyncTimestampQueries =
    database.complexSyncTimestampQueries

  /**
   * database() passes no adapter for the config table, and this provider reads the queries through
   * a function call on AppDatabase.
   */
  @Provides
  fun configQueries(database: AppDatabase): ConfigQueries = database.configQueries()

  /**
   * Texts use the adapter passed positionally at the end of database(), which maps one
   * string-to-string JSON map.
   */
  @Provides
  fun textsQueries(database: AppDatabase): TextsQueries = database.textsQueries

  /**
   * This is built from the injected SqlDriver rather than from AppDatabase, so it talks to the
   * same driver without being one of the database's accessors. Its ETag adapter is a separate
   * IdColumnAdapter(ETagAdapter) instance from the one used for texts. The provider is unscoped,
   * so each injection builds a new queries object.
   */
  @Provides
  fun productCatalogueSyncTimestampQueries(driver: SqlDriver): sk.o2.productcatalogue.db.ProductCatalogueSyncTimestampQueries =
    sk.o2.productcatalogue.db.ProductCatalogueSyncTimestampQueries(driver, sk.o2.productcatalogue.db.ProductCatalogueSyncTimestamp.Adapter(IdColumnAdapter(ETagAdapter)))

  /**
   * The rows of this table go through IdColumnAdapter(ETagAdapter), the adapter passed
   * positionally in database().
   */
  @Provides
  fun textsSyncTimestampQueries(database: AppDatabase): TextsSyncTimestampQueries =
    database.textsSyncTimestampQueries

  /**
   * Customer rows use customerIdAdapter as their id and userIdAdapter for their user column, and
   * store segment as an enum by constant name.
   */
  @Provides
  fun customerQueries(database: AppDatabase): CustomerQueries = database.customerQueries
}
