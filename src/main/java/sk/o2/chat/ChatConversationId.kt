/*
 * Inline string id for a conversation; toString returns the raw value.
 */
package sk.o2.chat

import sk.o2.base.Id

@JvmInline
public value class ChatConversationId(
    public override val value: String,
) : Id {
    override fun toString(): String = value
}
