/*
 * Attaches a ChatReview to its conversation. Equality and hashing cover both properties, so equal
 * reviews for one conversation compare equal.
 */
package sk.o2.chat

class ReviewEvent(
  val chatConversationId: String,
  val review: ChatReview,
) {

  override fun equals(other: Any?): Boolean =
    this === other || other is ReviewEvent && chatConversationId == other.chatConversationId && review == other.review

  override fun hashCode(): Int =
    31 * chatConversationId.hashCode() + review.hashCode()

  override fun toString(): String =
    "ReviewEvent(chatConversationId=$chatConversationId, review=$review)"

}
