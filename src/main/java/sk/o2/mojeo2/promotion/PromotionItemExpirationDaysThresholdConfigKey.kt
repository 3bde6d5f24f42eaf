/*
 * Holds the item expiration threshold in days as an integer config value, defaulting to 10. Raw
 * text that is not an integer parses to null.
 */
package sk.o2.mojeo2.promotion

import sk.o2.config.ConfigKey

public object PromotionItemExpirationDaysThresholdConfigKey : ConfigKey<Int> {
  public override val key: String
    get() = "promotion_item_expiration_threshold_days"

  public override val defaultValue: Int
    get() = 10

  public override fun parseValue(rawValue: String): Int? = rawValue.toIntOrNull()
}
