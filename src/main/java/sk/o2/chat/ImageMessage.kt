/*
 * Holds an image sent by the agent as a url. The mapper creates it unseen for image content.
 * Equality, hashing and toString are written out by hand over all five properties.
 */
package sk.o2.chat

class ImageMessage(
  override val id: ChatMessageId,
  override val timestamp: Long,
  val isSeen: Boolean,
  val conversationId: String,
  val url: String,
) : AgentMessage() {

  override fun equals(other: Any?): Boolean =
    this === other || other is ImageMessage && id == other.id && timestamp == other.timestamp && isSeen == other.isSeen && conversationId == other.conversationId && url == other.url

  override fun hashCode(): Int =
    31 * (31 * (31 * (31 * id.hashCode() + timestamp.hashCode()) + isSeen.hashCode()) + conversationId.hashCode()) + url.hashCode()

  override fun toString(): String =
    "ImageMessage(id=$id, timestamp=$timestamp, isSeen=$isSeen, conversationId=$conversationId, url=$url)"

}
