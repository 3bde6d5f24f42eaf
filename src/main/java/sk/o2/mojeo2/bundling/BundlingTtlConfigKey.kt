/*
 * Names the bundling TTL setting for TtlConfigKey handling, under key bundling_ttl.
 */
package sk.o2.mojeo2.bundling

import sk.o2.config.TtlConfigKey

object BundlingTtlConfigKey : TtlConfigKey() {

    override val key = "bundling_ttl"

}
