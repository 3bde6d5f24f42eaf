package sk.o2.chat

/**
 * The interface of the chat launcher.
 */
interface ChatLauncher {

    /**
     * Launches the chat.
     */
    suspend fun launchChat()

    /**
     * The factory interface.
     */
    interface Factory
}
