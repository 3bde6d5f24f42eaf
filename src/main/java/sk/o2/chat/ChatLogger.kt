package sk.o2.chat

import sk.o2.logger.LOG

/**
 * Chat engine and connector log. Each level includes the ones before it: IMPORTANT logs
 * connection milestones, DEFAULT adds the protocol steps, WEBSOCKET adds every raw frame. NONE
 * logs nothing, and messages are not even built then.
 */
class ChatLogger(val level: Level) {

    enum class Level {
        NONE,
        IMPORTANT,
        DEFAULT,
        WEBSOCKET,
    }

    inline fun important(message: () -> String) = log(Level.IMPORTANT, message)

    fun important(message: String) = important { message }

    inline fun default(message: () -> String) = log(Level.DEFAULT, message)

    inline fun websocket(message: () -> String) = log(Level.WEBSOCKET, message)

    inline fun log(messageLevel: Level, message: () -> String) {
        if (level != Level.NONE && messageLevel <= level) LOG.debug(message(), "Chat")
    }
}
