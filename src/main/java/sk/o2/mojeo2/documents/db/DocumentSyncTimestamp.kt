/*
 * Holds one per-subscriber sync timestamp row, with both columns nullable, and the adapter that
 * encodes its subscriber id.
 */
package sk.o2.mojeo2.documents.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class DocumentSyncTimestamp(
    public val syncTimestamp: Long?,
    public val subscriberId: SubscriberId?,
) {
    public class Adapter(
        public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
    )
}
