/*
 * Joins the app-scope set of config parse entries. It copies the promoWarningExpThreshold days
 * integer into PromotionItemExpirationDaysThresholdConfigKey.
 */
package sk.o2.mojeo2.promotion

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject

import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getIntValue

@ContributesIntoSet(AppScope::class)
@Inject
public class PromotionItemExpirationDaysThresholdConfigParseEntry : ConfigParseEntry {
  public override fun parse(config: Map<String, Any?>): ConfigValue? {
    // When getIntValue gives null, no ConfigValue is produced for the key.
    val value = config.getIntValue("API.promotionItems.promoWarningExpThreshold.days")
        ?: return null
    // The value is stored as text, and the key's parseValue reads it back: 14 becomes "14" and
    // then 14 again.
    return ConfigValue(PromotionItemExpirationDaysThresholdConfigKey, value.toString())
  }
}
