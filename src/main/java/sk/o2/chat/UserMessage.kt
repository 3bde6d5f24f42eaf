package sk.o2.chat

/**
 * A message the user sent; state follows its delivery.
 */
sealed class UserMessage : ChatMessage() {

    abstract val state: State

    enum class State {
        SENDING,
        SENT,
        ERROR,
    }
}
