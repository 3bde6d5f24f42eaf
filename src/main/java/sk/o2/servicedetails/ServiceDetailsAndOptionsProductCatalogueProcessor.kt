/*
 * Turns a fetched product catalogue into service details and service options, and replaces the
 * stored copies of both. Each product is filtered, mapped to a product class and enriched from
 * named static attributes, then written through ServiceDetailsDao. Option groups are written
 * through ServiceOptionsDao.
 */
package sk.o2.servicedetails

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.productcatalogue.ApiProductCatalogue
import sk.o2.productcatalogue.ProductCatalogueProcessor
import sk.o2.servicedetails.ServiceDetails.ProductClass
import sk.o2.servicedetails.ServiceDetails.ProductClass.AUTO_PAYMENT
import sk.o2.servicedetails.ServiceDetails.ProductClass.AUTO_TOP_UP
import sk.o2.servicedetails.ServiceDetails.ProductClass.CLUB_CARD
import sk.o2.servicedetails.ServiceDetails.ProductClass.TV
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceTermId
import sk.o2.url.Url

@ContributesIntoSet(AppScope::class)
@Inject
internal class ServiceDetailsAndOptionsProductCatalogueProcessor(
    private val serviceDetailsDao: ServiceDetailsDao,
    private val serviceOptionsDao: ServiceOptionsDao,
) : ProductCatalogueProcessor {
    override fun handleProductCatalogue(apiProductCatalogue: ApiProductCatalogue) {
        // A null productClass becomes empty and the product is kept. The prefix check is
        // case-sensitive, so "CLS_SUBSCRIPTION_X" is dropped while "cls_subscription" is kept.
        val serviceDetails: List<ServiceDetails> = apiProductCatalogue.productsAndOptions.products
            .mapNotNull { apiProduct ->
                val productClassId = apiProduct.productClass.orEmpty()
                // Products whose productClass starts with "CLS_SUBSCRIPTION" are skipped
                if (productClassId.startsWith("CLS_SUBSCRIPTION")) return@mapNotNull null

                // Matches the raw productClass exactly. An unknown or null class keeps the product
                // with a null productClass; for example, "CLS_TV" gives null.
                val productClass: ProductClass? = when (apiProduct.productClass) {
                    "CLS_Clubcard" -> CLUB_CARD
                    "CLS_STB_XTV" -> TV
                    "CLS_AUTOPAYMENTS_DATAHIT" -> AUTO_PAYMENT
                    "CLS_AUTOPAYMENTS" -> AUTO_TOP_UP
                    else -> null
                }

                val productStaticAttributes = apiProduct.productStaticAttributes
                // Each lookup takes the first attribute with that name. A missing attribute list
                // or name gives null.
                val appAndDownloadUrl = productStaticAttributes?.find { it.attributeName == "UI_APP_AND_DOWNLOAD" }?.attributeValue
                val activationOverriddenText = productStaticAttributes?.find { it.attributeName == "ACTIVATION_OVERRIDDEN_TEXT" }?.attributeValue
                val activationAdditionalText = productStaticAttributes?.find { it.attributeName == "ACTIVATION_ADDITIONAL_TEXT" }?.attributeValue
                val deactivationAdditionalText = productStaticAttributes?.find { it.attributeName == "DEACTIVATION_ADDITIONAL_TEXT" }?.attributeValue
                val activeAddonText = productStaticAttributes?.find { it.attributeName == "ACTIVE_ADDON_TEXT" }?.attributeValue

                // Optional ids and links are wrapped only when present. serviceTerms stays null,
                // rather than becoming an empty list, when the product has no terms.
                ServiceDetails(
                    id = ServiceRemoteId(apiProduct.productId),
                    name = apiProduct.productName,
                    longName = apiProduct.productLongName,
                    resetId = apiProduct.usageManagement?.resetProductId?.let(::ServiceRemoteId),
                    resetAction = apiProduct.usageManagement?.action?.let(::ServiceAction),
                    hasUnlimitedFu = apiProduct.hasUnlimitedFU,
                    serviceTerms = apiProduct.serviceTerms?.map { ServiceTerm(id = ServiceTermId(it.termId), text = it.termText) },
                    googlePlayLink = appAndDownloadUrl?.let(::Url),
                    productClass = productClass,
                    overridingActivationText = activationOverriddenText,
                    additionalActivationText = activationAdditionalText,
                    additionalDeactivationText = deactivationAdditionalText,
                    additionalActiveText = activeAddonText,
                    uiCategoryId = apiProduct.productUiCategoryId?.let(::ServiceUiCategoryId),
                )
            }

        // A missing productOptions list becomes empty, so replaceAll then receives an empty list.
        // Each group's description serves as its id.
        val serviceOptions = apiProductCatalogue.productsAndOptions.productOptions?.map {
            ServiceOptions(
                id = ServiceOptionsId(it.description),
                items = it.options.map { item ->
                    ServiceOptions.Item(
                        id = ServiceOptionItemId(item.optionId),
                        name = item.optionName,
                        longName = item.optionLongName,
                        autoResetCount = item.optionAutoResetCount,
                    )
                },
            )
        }.orEmpty()

        // Runs even when every product was filtered out, in which case it passes an empty list.
        serviceDetailsDao.replaceDetails(serviceDetails)
        // Options are replaced after details in a separate call; this method opens no shared
        // transaction around the two.
        serviceOptionsDao.replaceAll(serviceOptions)
    }
}
