/*
 * Ends and deletes the current conversation before starting a fresh one.
 */
package sk.o2.chat

internal suspend fun restartEngine(engine: ChatEngineImpl) {
    engine.endAndDeleteConversation()
    engine.startConversation()
}
