package sk.o2.chat

import kotlinx.coroutines.flow.Flow

import sk.o2.scoped.Scoped

public interface ChatEngine : Scoped {
    public fun start()

    public fun selectConversation(conversationId: String)

    public fun sendMessage(submission: MessageSubmission)

    public fun end()

    public fun close()

    /**
     * Nullable, so collectors must handle a null state.
     */
    public val state: Flow<ChatEngineState?>

    public val messages: Flow<List<ChatMessage>>
}
