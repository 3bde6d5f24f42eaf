/*
 * The chat connection's states: Connecting and Connected each carry a conversation id, while
 * Disconnected carries none.
 */
package sk.o2.chat

sealed class ConnectionState {

  data object Disconnected : ConnectionState()

  data class Connecting(
      val conversationId: String
  ) : ConnectionState()

  data class Connected(
      val conversationId: String
  ) : ConnectionState()
}
