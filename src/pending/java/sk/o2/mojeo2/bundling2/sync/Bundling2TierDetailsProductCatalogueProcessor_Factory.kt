/*
 * Builds a Bundling2TierDetailsProductCatalogueProcessor for Dagger. Each get() asks daoProvider
 * for a Bundling2TierDetailsDao and wraps it in a new processor. The companion object is empty.
 */
package sk.o2.mojeo2.bundling2.sync

import dagger.internal.Factory
import sk.o2.mojeo2.bundling2.dao.Bundling2TierDetailsDao
import sk.o2.mojeo2.bundling2.dao.Bundling2TierDetailsDao_Factory

class Bundling2TierDetailsProductCatalogueProcessor_Factory(
    val daoProvider: Bundling2TierDetailsDao_Factory
) : Factory<Bundling2TierDetailsProductCatalogueProcessor> {
    override fun get(): Bundling2TierDetailsProductCatalogueProcessor {
        val dao: Bundling2TierDetailsDao = daoProvider.get()
        return Bundling2TierDetailsProductCatalogueProcessor(dao)
    }

    companion object
}
