package sk.o2.chat

import io.ktor.websocket.Frame
import io.ktor.websocket.readText

// # Message Format
// In general the protocol is very simple. All messages are sent as UTF8 text messages ending with the special character (0x1E).
internal fun Frame.extractMessages(): List<String> =
  (this as? Frame.Text)?.readText()?.split(Char(0x1E))?.filter { it.isNotEmpty() } ?: emptyList()
