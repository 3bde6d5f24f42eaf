/*
 * Turns each product catalogue into domain tariff details and passes them to TariffDetailsDao in
 * one saveTariffDetails call. Each tariff is mapped as either a simple or a full tariff, reusing
 * the mapper functions for charges, selling points and availability. The whole list is built
 * before the DAO is called, so a mapping error means saveTariffDetails never runs for that
 * catalogue. The processor holds no state besides the DAO.
 */
package sk.o2.mojeo2.tariffdetails

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.productcatalogue.ApiFullTariffDetails
import sk.o2.productcatalogue.ApiProductCatalogue
import sk.o2.productcatalogue.ApiSimpleTariffDetails
import sk.o2.productcatalogue.ProductCatalogueProcessor
import sk.o2.services.ServiceRemoteId
import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * Metro adds this instance to the AppScope set of ProductCatalogueProcessor bindings and injects
 * the DAO through its constructor.
 */
@ContributesIntoSet(AppScope::class)
@Inject
internal class TariffDetailsProductCatalogueProcessor(
  private val dao: TariffDetailsDao,
) : ProductCatalogueProcessor {
  /**
   * The output order follows the catalogue's tariffs list. Simple tariffs keep a nullable
   * recurring charge and shortTitle. Full tariffs read subscriberType, seoId, the onboarding fee,
   * availability and the included slot count directly. Both multiSimSlots and additionalData come
   * from the API additionalData, so when it is absent both are null.
   */
  override fun handleProductCatalogue(apiProductCatalogue: ApiProductCatalogue) {
    // Null tariffs still save an empty list. Any thrown error aborts the whole catalogue: an
    // unknown subscriberType or charge period. Multi-SIM
    // slots are stored in slotIndex order. Full tariffs require a recurring charge, and a missing
    // shortTitle becomes an empty string.
    dao.saveTariffDetails(
      apiProductCatalogue.tariffs?.map { apiDetails ->
        when (apiDetails) {
          is ApiSimpleTariffDetails -> SimpleTariffDetails(
            id = TariffId(apiDetails.id),
            title = apiDetails.title,
            shortTitle = apiDetails.shortTitle,
            priority = apiDetails.priority,
            groupId = apiDetails.tariffGroupId?.let { TariffGroupId(it) },
            recurringCharge = apiDetails.recurringCharge?.toRecurringCharge(),
            sellingPoints = apiDetails.uniqueSellingPoints?.toUniqueSellingPoints(),
            migrationEShopUrl = apiDetails.migrationEshopUrl?.let { Url(it) },
          )
          is ApiFullTariffDetails -> FullTariffDetails(
            subscriberType = when (val type = apiDetails.subscriberType) {
              "prepaid" -> FullTariffDetails.SubscriberType.PREPAID
              "postpaid" -> FullTariffDetails.SubscriberType.POSTPAID
              else -> error("Unknown subscriberType $type")
            },
            seoId = apiDetails.seoId?.let { seoId -> FullTariffDetails.SeoId(seoId) },
            onboardingOneTimeFee = apiDetails.onboardingOneTimeFee,
            availability = apiDetails.availability.toAvailabilities(),
            priority = apiDetails.priority,
            groupId = apiDetails.tariffGroupId?.let { TariffGroupId(it) },
            recurringCharge = apiDetails.recurringCharge.toRecurringCharge(),
            sellingPoints = apiDetails.uniqueSellingPoints?.toUniqueSellingPoints(),
            migrationEShopUrl = apiDetails.migrationEshopUrl?.let { Url(it) },
            title = apiDetails.title,
            shortTitle = apiDetails.shortTitle.orEmpty(),
            includedSubscriptionSlots = apiDetails.includedSubscriptionSlots,
            id = TariffId(apiDetails.id),
            multiSimSlots = apiDetails.additionalData?.multiSimSlots?.sortedBy { it.slotIndex }?.map { slot ->
              FullTariffDetails.MultiSimSlot(
                price = slot.recurringPrice,
                slotIndex = slot.slotIndex,
              )
            },
            eligibleProducts = apiDetails.eligibleProducts?.mapNotNull { product ->
              when (product) {
                is ApiFullTariffDetails.EligibleProductAnnualPayment -> null
                is ApiFullTariffDetails.EligibleProductService -> FullTariffDetails.EligibleProduct.Service(
                  priority = product.priority,
                  serviceId = ServiceRemoteId(product.productId),
                )
                is ApiFullTariffDetails.EligibleProductSubscription -> {
                  // Each price level is kept only if SubscriptionPriceLevel.Type.fromValue
                  // recognises its code. For example, levels [known, unknown] keep one entry.
                  // Annual-payment products are always dropped before this point, and services
                  // carry only their priority and ServiceRemoteId.
                  FullTariffDetails.EligibleProduct.Subscription(
                    priority = product.priority,
                    subscriptionId = SubscriptionId(product.productId),
                    priceLevels = product.priceLevels.mapNotNull { priceLevel ->
                      FullTariffDetails.EligibleProduct.Subscription.PriceLevel(
                        price = priceLevel.price,
                        type = SubscriptionPriceLevel.Type.fromValue(priceLevel.priceLevel)
                          ?: return@mapNotNull null,
                      )
                    // A subscription without any known price level is skipped.
                    }.ifEmpty { return@mapNotNull null },
                  )
                }
              }
            },
            additionalData = apiDetails.additionalData?.let {
              // Eligible subscriptions need a price level that fromValue recognises. A missing or
              // unknown one makes the whole group null, dropping its label and dialog details too.
              // A present dialog always wraps faqUrl in Url. Each promotion highlight maps its id,
              // label and dialog title and message one-to-one.
              FullTariffDetails.AdditionalData(
                backgroundColorHex = it.backgroundColorHex,
                eligibleSubscriptions = it.eligibleSubscriptionsPriceLevel?.let { value ->
                  FullTariffDetails.EligibleSubscriptions(
                    priceLevel = SubscriptionPriceLevel.Type.fromValue(value)
                      ?: return@let null,
                    label = it.eligibleSubscriptionsLabel,
                    dialogDetails = it.eligibleSubscriptionsDialogDetails?.let { details ->
                      FullTariffDetails.EligibleSubscriptions.DialogDetails(
                        title = details.title,
                        message = details.message,
                        faqUrl = Url(details.faqUrl),
                      )
                    }
                  )
                },
                sellingArgument = it.sellingArgument,
                sellingArgumentHighlight = it.sellingArgumentHighlight,
                promotionHighlights = it.promotionHighlights?.map { highlight ->
                  FullTariffDetails.PromotionHighlight(
                    promotionId = PromotionId(highlight.promotionId),
                    label = highlight.label,
                    dialogDetails = FullTariffDetails.PromotionHighlight.DialogDetails(
                      title = highlight.dialogDetails.title,
                      message = highlight.dialogDetails.message,
                    ),
                  )
                },
                orderSummaryInfo = it.orderSummaryInfo,
                eyeCatcherLabel = it.eyeCatcherLabel,
                moreInfoText = it.moreInfoText,
                moreInfoPopup = it.moreInfoPopup?.let {
                  // This lambda's it shadows the additionalData it, so title and description are
                  // read from the popup itself. A null popup gives null.
                  FullTariffDetails.InfoPopupDetail(
                    title = it.title,
                    description = it.description,
                  )
                },
              )
            },
          )
        }
      } ?: emptyList(),
    )
  }
}
