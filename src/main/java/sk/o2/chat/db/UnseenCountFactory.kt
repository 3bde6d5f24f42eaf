/*
 * Builds an UnseenCount from a count and a typed conversation id, unwrapping the id to its string
 * value.
 */
package sk.o2.chat.db

import kotlin.jvm.functions.Function2
import sk.o2.chat.ChatConversationId

internal object UnseenCountFactory : Function2<Long, ChatConversationId, UnseenCount> {
  override fun invoke(count: Long, conversationId: ChatConversationId): UnseenCount = UnseenCount(
      count = count,
      conversationId = conversationId.value,
      )
}
