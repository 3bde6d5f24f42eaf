/*
 * Maps the config entry at path API.fetchUserGroup.TTL.sec onto BundlingTtlConfigKey for TTL
 * parsing.
 */
package sk.o2.mojeo2.bundling

import sk.o2.config.TtlConfigParseEntry

class BundlingTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey = BundlingTtlConfigKey
    override val path = "API.fetchUserGroup.TTL.sec"
}
