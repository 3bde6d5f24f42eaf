/*
 * Converts incoming protocol messages into chat messages. parseTimestamp turns an ISO instant
 * string into epoch milliseconds, and toChatMessage calls it for every kind it maps: content-less
 * text, images and choice lists. Any other kind, carousel content, and any message whose timestamp
 * cannot be parsed all yield null, so callers have to skip nulls.
 */
package sk.o2.chat

import java.time.Instant
import java.time.format.DateTimeFormatter

import sk.o2.chat.remote.IncomingMessage
import sk.o2.logger.LOG

/**
 * Only the ISO_INSTANT form is accepted, which needs a trailing zone such as Z; any parse failure
 * is logged and becomes null instead of propagating.
 */
fun parseTimestamp(timestamp: String):Long?{
    return try {
        Instant
            .from(DateTimeFormatter.ISO_INSTANT.parse(timestamp))
            .toEpochMilli()
    } catch (e: Exception) {
        LOG.logThrowable(e)
        null
    }
}

/**
 * Every produced message starts with isSeen false and takes the incoming guid as its id.
 */
internal fun IncomingMessage.toChatMessage(conversationId: String): AgentMessage? {
  return when (this) {
    is IncomingMessage.Input -> null
    is IncomingMessage.Wait -> null
    is IncomingMessage.End -> null
    is IncomingMessage.Error -> null
    is IncomingMessage.Init -> null
    is IncomingMessage.Redirect -> null
    is IncomingMessage.Ack -> null
    is IncomingMessage.Message -> when (val content = content) {
      null -> {
          parseTimestamp(timestamp)?.let{ ts ->
              // Values wrapped in these marker sequences are not turned into messages
              if (value.startsWith("|||\u00a9\u00de\u00d0\u00ae\u00d0\u00de") && value.endsWith("\u00ae\u00d0\u00de\u00a9\u00de\u00d0|||")) {
                  null
              } else {
                  MarkdownMessage(
                      id = ChatMessageId(guid),
                      timestamp = ts,
                      isSeen = false,
                      conversationId = conversationId,
                      value = value,
                  )
              }
          }
      }
      is IncomingMessage.Message.Content.Carousel -> null
      is IncomingMessage.Message.Content.Image -> {
          parseTimestamp(timestamp)?.let{ ts ->
              ImageMessage(
                  id = ChatMessageId(guid),
                  timestamp = ts,
                  isSeen = false,
                  conversationId = conversationId,
                  url = content.src,
              )
          }
      }
    }
    is IncomingMessage.Choices -> {
        // Choices keep their incoming order, with each id wrapped in ChoiceId and the text
        // becoming value.
        parseTimestamp(timestamp)?.let{ ts ->
            ChoicesMessage(
                id = ChatMessageId(guid),
                timestamp = ts,
                isSeen = false,
                conversationId = conversationId,
                choices = value.map { ChoicesMessage.Choice(id = ChoicesMessage.ChoiceId(it.id), value = it.text) },
            )
        }
    }
  }
}
