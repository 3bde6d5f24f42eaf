/*
 * Config key under which the user TTL value is addressed.
 */
package sk.o2.mojeo2.prospect

import sk.o2.config.TtlConfigKey

internal object UserTtlConfigKey : TtlConfigKey() {
    override val key: String
        get() = "user_ttl"
}
