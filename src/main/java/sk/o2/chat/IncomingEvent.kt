/*
 * Pairs a received envelope with the conversation it arrived in. equals and hashCode cover both
 * properties, so two events match only when the conversation id and the envelope are both equal.
 */
package sk.o2.chat

import sk.o2.chat.remote.IncomingEnvelope

internal class IncomingEvent(
  val conversationId: String,
  val incomingEnvelope: IncomingEnvelope,
) {

  override fun equals(other: Any?): Boolean =
    this === other || other is IncomingEvent && conversationId == other.conversationId && incomingEnvelope == other.incomingEnvelope

  override fun hashCode(): Int =
    31 * conversationId.hashCode() + incomingEnvelope.hashCode()

  override fun toString(): String =
    "IncomingEvent(conversationId=$conversationId, incomingEnvelope=$incomingEnvelope)"

}
