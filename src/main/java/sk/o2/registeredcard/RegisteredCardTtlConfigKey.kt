/*
 * Supplies the key under which the registered-card TTL setting is stored.
 */
package sk.o2.registeredcard

import sk.o2.config.TtlConfigKey

object RegisteredCardTtlConfigKey : TtlConfigKey() {
  override val key: String = "registered_card_ttl"
}
