/*
 * Builds a ChatSubmitter on each get call from the injected connector, messages DAO and logger.
 */
package sk.o2.chat

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.time.Clock
import sk.o2.uuid.RealUuidGenerator

internal class ChatSubmitter_Factory(
  val chatConnectorProvider: Provider<ChatConnector>,
  val chatMessagesDaoFactory: ChatMessagesDao_Factory,
  val chatLoggerProvider: Provider<ChatLogger>,
) : Factory<ChatSubmitter> {
  /**
   * Clock.System and a new RealUuidGenerator are set here instead of being injected, so neither
   * can be replaced through the graph.
   */
  override fun get(): ChatSubmitter = ChatSubmitter(
    connector = chatConnectorProvider.get(),
    clock = Clock.System,
    uuidGenerator = RealUuidGenerator(),
    messagesDao = chatMessagesDaoFactory.get(),
    logger = chatLoggerProvider.get(),
  )
}
