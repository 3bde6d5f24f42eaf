/*
 * Turns a product catalogue into stored subscription details. Each remote product whose class
 * begins with CLS_SUBSCRIPTION becomes one SubscriptionDetails, with URLs and texts read from its
 * static attributes. The eshop deeplink is resolved against the environment's eshop base URL, and
 * the full list is written through SubscriptionDetailsDao. The processor is contributed to the
 * app-scope set of ProductCatalogueProcessor instances.
 */
package sk.o2.mojeo2.subscription

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.base.EnvironmentConfig
import sk.o2.productcatalogue.ApiProductCatalogue
import sk.o2.productcatalogue.ProductCatalogueProcessor
import sk.o2.url.Url

@ContributesIntoSet(AppScope::class)
@Inject
class SubscriptionDetailsProductCatalogueProcessor(
    private val dao: SubscriptionDetailsDao,
    private val environmentConfig: EnvironmentConfig,
) : ProductCatalogueProcessor {
    override fun handleProductCatalogue(apiProductCatalogue: ApiProductCatalogue) {
        val products = apiProductCatalogue.products.remotes
        val details = products.mapNotNull { apiProduct ->
            val productClass = apiProduct.productClass.orEmpty()
            // A null productClass becomes empty and is skipped. CLS_SUBSCRIPTION_NETFLIX passes
            // and maps to NETFLIX, while any other matching class keeps a null subClass.
            if (!productClass.startsWith("CLS_SUBSCRIPTION")) {
                return@mapNotNull null
            }
            // When attributes are null, every attribute-derived field below is null, and a missing
            // key also yields null.
            val attributes = apiProduct.productStaticAttributes
            SubscriptionDetails(
                id = SubscriptionId(apiProduct.productId),
                name = apiProduct.productName,
                description = apiProduct.productLongName,
                category = apiProduct.productCategory,
                group = apiProduct.productGroup,
                subClass = when (productClass) {
                    "CLS_SUBSCRIPTION_O2TV" -> SubscriptionSubClass.O2TV
                    "CLS_SUBSCRIPTION_NETFLIX" -> SubscriptionSubClass.NETFLIX
                    else -> null
                },
                iconUrl = attributes?.let { getStaticAttributeValue("ICON_URL", it) }?.let(::Url),
                activationUrl = attributes?.let { getStaticAttributeValue("ACTIVATION_URL", it) }?.let(::Url),
                activationDescriptionUrl = attributes?.let { getStaticAttributeValue("ACTIVATION_DESC_URL", it) }?.let(::Url),
                faqUrl = attributes?.let { getStaticAttributeValue("ACTIVATION_FAQ", it) }?.let(::Url),
                googlePlayUrl = attributes?.let { getStaticAttributeValue("UI_APP_AND_DOWNLOAD", it) }?.let(::Url),
                eShopUrl = attributes?.let { getStaticAttributeValue("ESHOP_ACTIVATION_DEEPLINK", it) }?.let { eshopLink ->
                    val eshopHost = environmentConfig.eshopBaseUrl()
                    // The deeplink is appended to the base URL without its leading slashes
                    val fullPath = eshopHost + eshopLink.dropWhile { it == '/' }
                    // A link "//offer" gives base + "offer", and no separator is inserted, so the
                    // result has a slash there only if the base URL ends with one.
                    Url(fullPath)
                },
                isActivationCodeVisible = apiProduct.isActivationCodeVisible ?: false,
                additionalActivationText = attributes?.let { getStaticAttributeValue("ACTIVATION_ADDITIONAL_TEXT", it) },
                additionalUpgradeText = attributes?.let { getStaticAttributeValue("UPGRADE_ADDITIONAL_TEXT", it) },
            )
        }
        // Insertion runs only after every product is mapped, so a product with an empty productId,
        // which SubscriptionId rejects, throws before anything is stored.
        dao.insertAll(details)
    }
}
