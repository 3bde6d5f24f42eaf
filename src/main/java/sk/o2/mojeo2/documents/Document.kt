/*
 * Holds one stored document record with an optional attachment; only the nested Attachment is
 * marked serializable, so it can be encoded on its own.
 */
package sk.o2.mojeo2.documents

import kotlinx.serialization.Serializable
import sk.o2.msisdn.Msisdn

/** Document synced to the local database. */
public data class Document(
  val id: DocumentId,
  val category: DocumentCategory,
  val name: String,
  val timestamp: Long,
  val orderId: String?,
  val repairId: String?,
  val msisdn: Msisdn?,
  val attachment: Attachment?,
  val seen: Boolean,
) {
  @Serializable
  public data class Attachment(val attachmentKey: String, val mimeType: String)
}
