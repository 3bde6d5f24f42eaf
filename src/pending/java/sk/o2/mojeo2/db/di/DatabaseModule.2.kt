// The parts of DatabaseModule for modules whose AppDatabase is not built yet (onboarding.promotion,
// onboarding.documenttypeselection, subscription). Move each back into DatabaseModule, AppDatabase and AppDatabaseImpl when its module lands.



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







  @Provides
  fun subscriptionDetailsQueries(database: AppDatabase): SubscriptionDetailsQueries = database.subscriptionDetailsQueries


  @Provides
  fun subscriptionQueries(database: AppDatabase): SubscriptionQueries = database.subscriptionQueries




  @Provides
  fun faceRecoEligibleDocumentsQueries(database: AppDatabase): FaceRecoEligibleDocumentsQueries =
    database.faceRecoEligibleDocumentsQueries


  @Provides
  fun onboardingPromotionQueries(database: AppDatabase): OnboardingPromotionQueries =
    database.onboardingPromotionQueries




import sk.o2.facereco.DocumentType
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