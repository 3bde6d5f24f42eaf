/*
 * Starts the engine's conversation when invoked as a suspend function.
 */
package sk.o2.chat

internal class ChatEngineStartLambda(
    private val engine: ChatEngineImpl,
) {

    suspend operator fun invoke() {
        engine.startConversation()
    }
}
