/*
 * Records whether input is enabled for one conversation. equals and hashCode cover both
 * properties, so two events for the same conversation differ only when the flag differs.
 */
package sk.o2.chat

internal class InputEnableChangedEvent(
  val chatConversationId: String,
  val isInputEnabled: Boolean,
) {

  override fun equals(other: Any?): Boolean =
    this === other || other is InputEnableChangedEvent && chatConversationId == other.chatConversationId && isInputEnabled == other.isInputEnabled

  override fun hashCode(): Int =
    31 * chatConversationId.hashCode() + isInputEnabled.hashCode()

  override fun toString(): String =
    "InputEnableChangedEvent(chatConversationId=$chatConversationId, isInputEnabled=$isInputEnabled)"

}
