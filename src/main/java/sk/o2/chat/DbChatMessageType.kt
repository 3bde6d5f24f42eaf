package sk.o2.chat

/**
 * Which kind of message a stored row holds, and so which value column is filled.
 */
enum class DbChatMessageType {
    TEXT,
    MARKDOWN,
    IMAGE,
    CHOICES,
}
