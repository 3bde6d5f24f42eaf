/*
 * Config key under which the TTL for the complex data's natural sync is stored.
 */
package sk.o2.complex

import sk.o2.config.TtlConfigKey

object ComplexTtlConfigKey : TtlConfigKey() {
    override val key = "complex_ttl"
}
