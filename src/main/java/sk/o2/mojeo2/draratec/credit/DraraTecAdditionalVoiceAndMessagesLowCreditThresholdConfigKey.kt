/*
 * Defines a Double config setting for the low additional voice and messages credit threshold, with
 * a default of 0.6.
 */
package sk.o2.mojeo2.draratec.credit

import sk.o2.config.ConfigKey

internal object DraraTecAdditionalVoiceAndMessagesLowCreditThresholdConfigKey : ConfigKey<Double> {
  override val key: String = "kid_sim_additional_voice_messages_credit_low_threshold"

  override val defaultValue: Double = 0.6

  /**
   * Text that is not a number, such as "abc", gives null; "0.75" gives 0.75.
   */
  override fun parseValue(value: String): Double? = value.toDoubleOrNull()
}
