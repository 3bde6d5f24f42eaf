package sk.o2.chat

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.clock.RealClock
import sk.o2.uuid.RealUuidGenerator

class ChatSubmitter_Factory(
  val chatConnectorProvider: Provider<ChatConnector>,
  val chatMessagesDaoFactory: ChatMessagesDao_Factory,
  val chatLoggerProvider: Provider<ChatLogger>,
) : Factory<ChatSubmitter> {
  /**
   * The clock and the UUID generator are real implementations created on every call, so injection
   * cannot replace them.
   */
  override fun get(): ChatSubmitter = ChatSubmitter(
    chatConnector = chatConnectorProvider.get(),
    clock = RealClock(),
    uuidGenerator = RealUuidGenerator(),
    chatMessagesDao = chatMessagesDaoFactory.get(),
    chatLogger = chatLoggerProvider.get(),
  )
}
