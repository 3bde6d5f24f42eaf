package com.bribetra.dot.capture

/**
 * Keys of the face auto-capture instruction texts, by validator identifier (the same feedback as
 * [CaptureFeedback]).
 */
enum class MessageKey {
    MULTIPLE_FACES,
    MOVE_BACKWARDS,
    MOVE_FORWARDS,
    TOO_FAR_FROM_CENTER,
    TOO_FAR_FROM_TOP,
}

/**
 * Instruction texts of the face auto-capture screen: each key's default text, and an alternative
 * text where one exists (none does for these keys).
 */
object LocalizedMessages {
    class Texts(val defaultText: Int, val alternativeText: Int? = null)

    val messages: Map<MessageKey, Texts> = MessageKey.values().associateWith { key ->
        Texts(MessageResourceMap.resourceIds.getValue(CaptureFeedback.valueOf(key.name)))
    }
}
