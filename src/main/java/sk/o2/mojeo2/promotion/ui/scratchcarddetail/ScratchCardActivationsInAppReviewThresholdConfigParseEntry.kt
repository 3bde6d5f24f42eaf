/*
 * Reads the scratch-card review threshold from a raw configuration map and turns it into a
 * ConfigValue under ScratchCardActivationsInAppReviewThresholdConfigKey. Anvil adds it to the
 * AppScope set of ConfigParseEntry bindings.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import sk.o2.base.di.AppScope
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getIntValue

@ContributesMultibinding(
    boundType = ConfigParseEntry::class,
    scope = AppScope::class
)
@StabilityInferred(parameters = 0)
public class ScratchCardActivationsInAppReviewThresholdConfigParseEntry : ConfigParseEntry {
  public override fun parse(config: Map<String, Any?>): ConfigValue? {
    val value = config.getIntValue(
        "API.mo2.inAppReviewCounter.scratchSaves")
    // A null from getIntValue makes parse return null, so no ConfigValue is produced.
    return value?.let {
      // The Int is stored as text, which the key's parseValue reads back with toIntOrNull: 5
      // becomes "5" and then 5 again.
      ConfigValue(
          key = ScratchCardActivationsInAppReviewThresholdConfigKey,
          value = value.toString()
      )
    }
  }
}
