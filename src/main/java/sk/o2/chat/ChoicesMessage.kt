/*
 * An agent message that offers the user a list of choices, each pairing a serializable Long-backed
 * id with the text value it stands for.
 */
package sk.o2.chat

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

data class ChoicesMessage(
    override val id: ChatMessageId,
    override val timestamp: Long,
    val isSeen: Boolean,
    val conversationId: String,
    val choices: List<Choice>,
) : AgentMessage() {

  @JvmInline
  @Serializable
  value class ChoiceId(val value: Long)

  @Serializable
  data class Choice(
      val id: ChoiceId,
      val value: String,
  )
}
