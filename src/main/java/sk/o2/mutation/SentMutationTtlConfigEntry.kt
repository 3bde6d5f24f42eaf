/*
 * Ties SentMutationTtlConfigKey to the config path "API.mutation.TTL.sec" for TtlConfigParseEntry
 * to read.
 */
package sk.o2.mutation

import sk.o2.config.TtlConfigParseEntry

internal class SentMutationTtlConfigEntry : TtlConfigParseEntry() {
    override val configKey = SentMutationTtlConfigKey
    override val path = "API.mutation.TTL.sec"
}
