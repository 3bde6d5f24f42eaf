/*
 * Base type for chat messages, each with an id and timestamp.
 */
package sk.o2.chat

sealed class ChatMessage {

    abstract val id: ChatMessageId

    abstract val timestamp: Long
}
