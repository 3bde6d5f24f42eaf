/*
 * Registers an app-wide parse entry that reads the promotion items TTL from the config path below
 * and stores it under PromotionItemTtlConfigKey.
 */
package sk.o2.mojeo2.promotion

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

/** [TtlConfigParseEntry] for parsing the promotion items TTL. */
@ContributesIntoSet(scope = AppScope::class)
@Inject
public class PromotionItemTtlConfigParseEntry : TtlConfigParseEntry() {
    /**
     * This is the same key the syncer passes to the natural-sync helper.
     */
    override val configKey: ConfigKey<*> = PromotionItemTtlConfigKey
    override val path: String = "API.promotionItems.TTL.sec"
}
