/*
 * Wraps a string value as a typed chat message identifier.
 */
package sk.o2.chat

import sk.o2.base.Id

@JvmInline
value class ChatMessageId(override val value: String) : Id {
    override fun toString() = "ChatMessageId(value=$value)"
}
