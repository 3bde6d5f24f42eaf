/*
 * Declares the TTL key for config sync and keeps TtlConfigKey's one-hour default.
 */
package sk.o2.config

object ConfigTtlConfigKey : TtlConfigKey() {
    override val key: String
        get() = "config_ttl"
}
