package sk.o2.mojeo2.evdera

import sk.o2.config.TtlConfigKey

/**
 * Defines the TTL duration for financial document resources.
 * See [sk.o2.config.TtlConfigKey] documentation for details.
 */
object EvdeRaTtlConfigKey : TtlConfigKey() {
    /**
     * Key the parsed TTL is stored under, separate from the remote config path.
     */
    override val key: String = "fin_doc_ttl"
}
