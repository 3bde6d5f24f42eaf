/*
 * Holds one stored document row for a subscriber. Its nested adapter set converts the id,
 * category, msisdn, subscriber id and attachment to and from the strings kept in the table.
 */
package sk.o2.mojeo2.documents.db

import sk.o2.mojeo2.documents.Document.Attachment
import sk.o2.mojeo2.documents.DocumentCategory
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.msisdn.Msisdn
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class Document(
    public val id: DocumentId,
    public val category: DocumentCategory,
    public val name: String,
    public val timestamp: Long,
    public val orderId: String?,
    public val repairId: String?,
    public val msisdn: Msisdn?,
    public val seen: Boolean,
    public val subscriberId: SubscriberId,
    public val attachment: Attachment?,
) {
    /**
     * Supplies the encoders and decoders used by DocumentQueries and DocumentBinder. The
     * attachment goes through a JSON adapter, and the other four columns go through id adapters.
     */
    public class Adapter(
        public val idAdapter: IdColumnAdapter<DocumentId>,
        public val categoryAdapter: IdColumnAdapter<DocumentCategory>,
        public val msisdnAdapter: IdColumnAdapter<Msisdn>,
        public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
        public val attachmentAdapter: JsonColumnAdapter<Attachment>,
    )
}
