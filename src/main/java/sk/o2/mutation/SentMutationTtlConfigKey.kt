/*
 * Config key for how long a sent mutation stays valid, defaulting to 1,200,000 milliseconds.
 */
package sk.o2.mutation

import sk.o2.config.TtlConfigKey

internal object SentMutationTtlConfigKey : TtlConfigKey() {
    override val key = "sent_mutation_ttl"

    // 20 minutes in milliseconds
    override val defaultTtl = 1200000L
    override val defaultValue = defaultTtl
}
