/*
 * Supplies the config key for the additional voice and messages credit TTL.
 */
package sk.o2.mojeo2.draratec.credit

import sk.o2.config.TtlConfigKey

/** TTL = Time-to-live */
public object DraraTecAdditionalVoiceAndMessagesCreditTtlConfigKey : TtlConfigKey() {
  override val key: String
    get() = "kid_sim_additional_voice_messages_credit_ttl"
}
