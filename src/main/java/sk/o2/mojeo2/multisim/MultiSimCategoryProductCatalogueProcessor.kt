/*
 * Turns each product catalogue passed to this processor into stored multi-SIM categories. API
 * entries are mapped, entries with an unknown type are dropped, and the result overwrites the
 * category table through the DAO.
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
internal class MultiSimCategoryProductCatalogueProcessor(
  private val categoryDao: MultiSimCategoryDao,
) : ProductCatalogueProcessor {
  override fun handleProductCatalogue(apiProductCatalogue: ApiProductCatalogue) {
    // A catalogue with no multi-SIM categories gives an empty list, which still clears every saved
    // category.
    val categories = apiProductCatalogue.multiSimCategories?.mapNotNull { it.toCategory() } ?: emptyList()
    categoryDao.saveCategories(categories)
  }
}

// Categories with an unknown MSISDN behavior are skipped.
private fun ApiMultiSimCategory.toCategory(): MultiSim.Category? {
  // For example, the type "EWATCH_NO_MSISDN" maps to SHARED, while any other value, including a
  // different case, returns null.
  val msisdnBehavior = when (type) {
    "STANDARD" -> MultiSim.Category.MsisdnBehavior.INDEPENDENT
    "EWATCH_NO_MSISDN" -> MultiSim.Category.MsisdnBehavior.SHARED
    else -> return null
  }
  return MultiSim.Category(
    MultiSim.Category.Id(id),
    name,
    description,
    accessibilityLabel,
    msisdnBehavior,
    imageUrl?.let { Url(it) },
    productsUrl?.let { Url(it) },
    priority,
  )
}
