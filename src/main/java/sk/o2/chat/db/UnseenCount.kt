/*
 * Holds one unseenCount row: a conversation and its unseen-message total.
 */
package sk.o2.chat.db

public data class UnseenCount(
  public val count: Long,
  public val conversationId: String,
)
