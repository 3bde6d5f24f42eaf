/*
 * Lifts the stored string into Bundling.TierId through its constructor alone.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.bundling.Bundling

internal object BundlingTierIdAdapter : (String) -> Bundling.TierId {
    override fun invoke(databaseValue: String) = Bundling.TierId(databaseValue)
}
