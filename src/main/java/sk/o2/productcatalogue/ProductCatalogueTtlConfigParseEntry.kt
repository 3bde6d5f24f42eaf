/*
 * Contributed into the AppScope set of TtlConfigParseEntry instances, it pairs
 * ProductCatalogueTtlConfigKey with the config path under which that TTL appears.
 */
package sk.o2.productcatalogue

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@Inject
@ContributesIntoSet(AppScope::class)
class ProductCatalogueTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*> get() = ProductCatalogueTtlConfigKey
    override val path: String get() = "API.productCatalogue.TTL.sec"
}
