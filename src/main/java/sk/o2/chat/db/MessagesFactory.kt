/*
 * Turns the typed values decoded from a chatMessage row into a ChatMessage. It unwraps both ids to
 * their string values and leaves the other columns as decoded.
 */
package sk.o2.chat.db

import kotlin.jvm.functions.Function10
import sk.o2.chat.ChatConversationId
import sk.o2.chat.ChatMessageId
import sk.o2.chat.DbChatMessageType
import sk.o2.chat.UserMessage

/**
 * The signature matches the mapper parameter of messages, so an instance can be passed there
 * directly.
 */
internal class MessagesFactory : Function10<ChatMessageId, Long, UserMessage.State, Boolean,
    ChatConversationId, DbChatMessageType, String?, String?, String?, List<String>?, ChatMessage> {
  override fun invoke(
    id: ChatMessageId,
    timestamp: Long,
    state: UserMessage.State,
    isSeen: Boolean,
    conversationId: ChatConversationId,
    type: DbChatMessageType,
    textValue: String?,
    markdownValue: String?,
    imageUrl: String?,
    choices: List<String>?,
  ): ChatMessage = ChatMessage(
      id.value,
      timestamp,
      state,
      isSeen,
      conversationId.value,
      type,
      textValue,
      markdownValue,
      imageUrl,
      choices,
      )
}
