/*
 * Contributes a product catalogue handler that turns the catalogue's id and name pairs into
 * Country values and hands them to the DAO as one replacement.
 */
package sk.o2.country

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.productcatalogue.ApiProductCatalogue
import sk.o2.productcatalogue.ProductCatalogueProcessor

@ContributesIntoSet(scope = AppScope::class)
@Inject
internal class CountryProductCatalogueProcessor(
  private val dao: CountryDao,
) : ProductCatalogueProcessor {
  public override fun handleProductCatalogue(apiProductCatalogue: ApiProductCatalogue): Unit {
      // A missing country list becomes an empty list, so replaceCountries still runs but writes
      // nothing; an empty id in any pair throws from CountryId.
      val list = apiProductCatalogue.countries?.map { (id, name) ->
          Country(CountryId(id), name)
      }
      ?: emptyList()
      dao.replaceCountries(list)
  }
}
