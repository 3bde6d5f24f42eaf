/*
 * Dagger factory for the catalogue processor. get resolves the DAO provider and passes the DAO to
 * newInstance, which calls the constructor. create only wraps the provider, so no DAO is requested
 * until get runs.
 */
package sk.o2.mojeo2.bundling2.tierdetails

import dagger.internal.Factory
import javax.inject.Provider

class Bundling2TierDetailsProductCatalogueProcessor_Factory(
  private val tierDetailsDaoProvider: Provider<Bundling2TierDetailsDao>
) : Factory<Bundling2TierDetailsProductCatalogueProcessor> {
  /**
   * Each call builds a new processor around whatever DAO the provider returns.
   */
  public override fun `get`(): Bundling2TierDetailsProductCatalogueProcessor =
      newInstance(tierDetailsDaoProvider.get())

  public companion object {
    @JvmStatic
    public fun create(tierDetailsDaoProvider: Provider<Bundling2TierDetailsDao>):
        Bundling2TierDetailsProductCatalogueProcessor_Factory =
        Bundling2TierDetailsProductCatalogueProcessor_Factory(tierDetailsDaoProvider)

    @JvmStatic
    public fun newInstance(tierDetailsDao: Bundling2TierDetailsDao):
        Bundling2TierDetailsProductCatalogueProcessor =
        Bundling2TierDetailsProductCatalogueProcessor(tierDetailsDao)
  }
}
