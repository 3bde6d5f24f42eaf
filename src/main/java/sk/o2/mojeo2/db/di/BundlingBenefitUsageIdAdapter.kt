/*
 * Maps each stored string directly to Bundling.BenefitUsage.Id, with no checks here.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.bundling.Bundling

internal object BundlingBenefitUsageIdAdapter : (String) -> Bundling.BenefitUsage.Id {
    override fun invoke(databaseValue: String) =
        Bundling.BenefitUsage.Id(databaseValue)
}
