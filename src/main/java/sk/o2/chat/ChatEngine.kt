/*
 * Scoped chat engine contract: commands such as start, sendMessage and end return nothing, and
 * callers watch their effects through the state and messages flows.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.Flow

import sk.o2.scoped.Scoped

public interface ChatEngine : Scoped {
    public fun start()

    public fun selectConversation(conversationId: String)

    public fun sendMessage(submission: MessageSubmission)

    public fun end()

    public fun restart()

    public fun close()

    /**
     * Idle until the engine has a conversation.
     */
    public val state: Flow<ChatState>

    public val messages: Flow<List<ChatMessage>>
}
