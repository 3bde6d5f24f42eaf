/*
 * Turns the product catalogue's multi-SIM categories into MultiSimCategory objects and passes the
 * whole list to the DAO's updateAll. Entries whose multiSimType is not recognised are dropped
 * during mapping.
 */
package sk.o2.mojeo2.multisim

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.productcatalogue.ApiMultiSimCategory
import sk.o2.productcatalogue.ApiProductCatalogue
import sk.o2.productcatalogue.ProductCatalogueProcessor
import sk.o2.url.Url

@ContributesIntoSet(AppScope::class)
@Inject
class MultiSimCategoriesProductCatalogueProcessor(
    private val dao: MultiSimCategoryDao,
) : ProductCatalogueProcessor {

    override fun processCatalogue(apiProductCatalogue: ApiProductCatalogue) {
        // A null category list becomes an empty list, so updateAll still runs with an empty list.
        val categories = apiProductCatalogue.multiSimCategories?.mapNotNull { it.toMultiSimCategory() }.orEmpty()
        dao.updateAll(categories)
    }

    private fun ApiMultiSimCategory.toMultiSimCategory(): MultiSimCategory? {
        // Only STANDARD (independent) and EWATCH_NO_MSISDN (shared) map to a behaviour; for
        // example, any other type yields null and that category is skipped.
        val msisdnBehavior = when (multiSimType) {
            "STANDARD" -> MultiSimCategory.MsisdnBehavior.INDEPENDENT
            "EWATCH_NO_MSISDN" -> MultiSimCategory.MsisdnBehavior.SHARED
            else -> null
        } ?: return null // skip the unknown types

        return MultiSimCategory(
            id = MultiSimCategory.Id(mioId),
            label = label,
            description = description,
            detailType = detailType,
            msisdnBehaviour = msisdnBehavior,
            roamingLink = roamingLink?.let(::Url),
            activationInformation = activationInformation,
            imageUrl = imageUrl,
        )
    }
}
