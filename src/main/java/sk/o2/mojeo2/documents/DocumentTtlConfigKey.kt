/*
 * Names the document TTL configuration entry by its key.
 */
package sk.o2.mojeo2.documents

import sk.o2.config.TtlConfigKey

object DocumentTtlConfigKey : TtlConfigKey() {
    override val key = "document_ttl"
}
