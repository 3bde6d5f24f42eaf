// The parts of DatabaseModule for modules whose AppDatabase is not built yet (onboarding.promotion,
// onboarding.documenttypeselection, documents, subscription, comfortpay, text,
// productcatalogue). Move each back into DatabaseModule, AppDatabase and AppDatabaseImpl when its module lands.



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

      eligibleDocumentAdapter = FaceRecoEligibleDocument.Adapter(
        countryAdapter = EnumColumnAdapter(),
        documentTypesAdapter = JsonColumnAdapter(json, ListSerializer(DocumentType.serializer())),
        subscriberTypesAdapter = JsonColumnAdapter(json, ListSerializer(sk.o2.facereco.SubscriberType.serializer())),
      ),

      onboardingPromotionAdapter = OnboardingPromotion.Adapter(
        idAdapter = IdColumnAdapter(::OnboardingPromotionId),
        promotionTextAdapter = JsonColumnAdapter(json, PromotionItem.Code.Text.serializer()),
        tariffIdsAdapter = JsonColumnAdapter(json, ListSerializer(TariffId.serializer())),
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



  @Provides
  fun textsSyncTimestampQueries(database: AppDatabase): TextsSyncTimestampQueries = database.textsSyncTimestampQueries


  @Provides
  fun textsQueries(database: AppDatabase): TextsQueries = database.textsQueries


  /**
   * Provides PaymentSettingsQueries under a differently named function. Injection sites ask for
   * the type, not for this name.
   */
  @Provides
  fun comfortPayQueries(database: AppDatabase): PaymentSettingsQueries = database.paymentSettingsQueries


  @Provides
  fun subscriptionDetailsQueries(database: AppDatabase): SubscriptionDetailsQueries = database.subscriptionDetailsQueries


  @Provides
  fun subscriptionQueries(database: AppDatabase): SubscriptionQueries = database.subscriptionQueries


  @Provides
  fun documentQueries(database: AppDatabase): DocumentQueries = database.documentQueries


  @Provides
  fun documentSyncTimestampQueries(database: AppDatabase): DocumentSyncTimestampQueries =
    database.documentSyncTimestampQueries


  @Provides
  fun faceRecoEligibleDocumentsQueries(database: AppDatabase): FaceRecoEligibleDocumentsQueries =
    database.faceRecoEligibleDocumentsQueries


  @Provides
  fun onboardingPromotionQueries(database: AppDatabase): OnboardingPromotionQueries =
    database.onboardingPromotionQueries




  @Provides
  fun productCatalogueSyncTimestampQueries(database: AppDatabase): ProductCatalogueSyncTimestampQueries =
    database.productCatalogueSyncTimestampQueries

import sk.o2.facereco.DocumentType
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries
import sk.o2.mojeo2.documents.Document
import sk.o2.mojeo2.documents.DocumentCategoryId
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.mojeo2.documents.db.DocumentQueries
import sk.o2.mojeo2.documents.db.DocumentSyncTimestamp
import sk.o2.mojeo2.documents.db.DocumentSyncTimestampQueries
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocument
import sk.o2.mojeo2.onboarding.documenttypeselection.FaceRecoEligibleDocumentsQueries
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionId
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotion
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPermission
import sk.o2.mojeo2.subscription.SubscriptionPriceChange
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.db.Subscription
import sk.o2.mojeo2.subscription.db.SubscriptionDetails
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries
import sk.o2.mojeo2.subscription.db.SubscriptionQueries
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestamp
import sk.o2.productcatalogue.db.ProductCatalogueSyncTimestampQueries
import sk.o2.text.db.Texts
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestamp
import sk.o2.text.db.TextsSyncTimestampQueries