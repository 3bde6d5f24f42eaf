/*
 * Adds an entry to the app-wide set of TTL parse entries that links the document TTL key to the
 * path its value is read from.
 */
package sk.o2.mojeo2.documents

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigKey
import sk.o2.config.TtlConfigParseEntry

@Inject
@ContributesIntoSet(AppScope::class)
class DocumentTtlConfigParseEntry : TtlConfigParseEntry() {
    override val configKey: ConfigKey<*> = DocumentTtlConfigKey
    override val path = "API.dmsDocument.TTL.sec"
}
