/*
 * Reads the insufficient-credit threshold as a Double from the parsed config map and, when one is
 * found, stores it as text under the low threshold key.
 */
package sk.o2.mojeo2.draratec.credit

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigValue
import sk.o2.config.getDoubleValue

@ContributesIntoSet(AppScope::class)
@Inject
class DraraTecAdditionalVoiceAndMessagesLowCreditThresholdParseEntry : ConfigParseEntry {
  override fun parse(config: Map<String, Any?>): ConfigValue? {
    val value = config.getDoubleValue("API.draraTec.insufficientCredit.threshold")
    // When the lookup gives null, no entry is produced. A value of 0.5 is stored as "0.5", which
    // the key's parseValue turns back into 0.5.
    if (value != null) {
      return ConfigValue(
        key = DraraTecAdditionalVoiceAndMessagesLowCreditThresholdConfigKey,
        value = value.toString(),
      )
    }
    return null
  }
}
