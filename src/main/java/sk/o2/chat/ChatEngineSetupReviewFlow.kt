/*
 * Narrows incoming chat events to reviews. Only an invocation envelope whose first argument is a
 * plain text message framed by fixed start and end markers is decoded as ChatReview JSON. An event
 * that fails any step is dropped without emitting. A decoded review is emitted as a ReviewEvent
 * carrying the event's conversation id.
 */
package sk.o2.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import sk.o2.chat.remote.IncomingEnvelope
import sk.o2.chat.remote.IncomingMessage
import sk.o2.serialization.decodeOrNull
import sk.o2.serialization.defaultJson

internal class ChatEngineSetupReviewFlow(
  private val upstream: Flow<IncomingEvent>
): Flow<ReviewEvent> {
  override suspend fun collect(collector: FlowCollector<ReviewEvent>) {
    upstream.collect { event ->
      // A review arrives as JSON wrapped between marker sequences in a text message.
      val reviewAny = (event.incomingEnvelope as? IncomingEnvelope.Invocation)
        ?.firstArgument()
        ?.takeIf {
          // These exclusions leave only Message for the when below. Any subtype not listed here
          // reaches the else branch and throws NoWhenBranchMatchedException.
          it !is IncomingMessage.Choices
              && it !is IncomingMessage.Input
              && it !is IncomingMessage.Init
              && it !is IncomingMessage.Ack
              && it !is IncomingMessage.Error
              && it !is IncomingMessage.End
              && it !is IncomingMessage.Redirect
              && it !is IncomingMessage.Wait
        }
        ?.let { with(it) {
          when (this) {
            is IncomingMessage.Message -> this.value
            else -> throw NoWhenBranchMatchedException()
          }
        }}
        ?.takeIf { it.startsWith("|||©ÞÐ®ÐÞ") }
        ?.takeIf { it.endsWith("®ÐÞ©ÞÐ|||") }
        ?.substringAfter("|||©ÞÐ®ÐÞ")
        ?.substringBefore("®ÐÞ©ÞÐ|||")
        ?.let { rawKey ->
          Json.defaultJson.decodeOrNull(ChatReview.serializer(), rawKey, logException = true)
        }

      if (reviewAny != null) {
        collector.emit(
          ReviewEvent(
            chatConversationId = event.conversationId,
            review = reviewAny
          )
        )
      }
    }
  }
}
