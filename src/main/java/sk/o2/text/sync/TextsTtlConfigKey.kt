/*
 * Names the texts TTL setting with the key app_texts_ttl.
 */
package sk.o2.text.sync

import sk.o2.config.TtlConfigKey

internal object TextsTtlConfigKey : TtlConfigKey() {
  override val key: String
    get() = "app_texts_ttl"
}
