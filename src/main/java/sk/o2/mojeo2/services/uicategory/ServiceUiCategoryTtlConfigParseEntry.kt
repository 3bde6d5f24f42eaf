/*
 * Registers a TTL parse entry that links the service UI category key to its config path, and
 * contributes it into the app-wide set.
 */
package sk.o2.mojeo2.services.uicategory

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@ContributesIntoSet(AppScope::class)
@Inject
class ServiceUiCategoryTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*> = ServiceUiCategoryTtlConfigKey
    override val path: String = "API.productUiCategories.TTL.sec"
}
