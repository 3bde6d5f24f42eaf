/*
 * Supplies the ChatEngine binding by constructing ChatEngineImpl, so consumers depend only on the
 * interface. Each get call reads every injected provider once and passes the results by name. It
 * also adds a new RealUuidGenerator, which is created here rather than injected.
 */
package sk.o2.chat.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.chat.ChatConnector
import sk.o2.chat.ChatConversationDao
import sk.o2.chat.ChatEngine
import sk.o2.chat.ChatEngineImpl
import sk.o2.chat.ChatMessagesDao
import sk.o2.chat.ChatMessagesDao_Factory
import sk.o2.chat.ChatConversationDao_Factory
import sk.o2.chat.ChatSubmitter
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.sync.SyncConditions
import sk.o2.user.UserDao
import sk.o2.user.UserDaoImpl_Factory
import sk.o2.uuid.RealUuidGenerator

internal class ChatEngineModule_ChatEngineFactory(
  val dispatcherProvider: Provider<DispatcherProvider>,
  val chatConnectorProvider: Provider<ChatConnector>,
  val chatSubmitterProvider: Provider<ChatSubmitter>,
  val syncConditionsProvider: Provider<SyncConditions>,
  configDaoFactory: ConfigDaoImpl_Factory,
  chatConversationDaoFactory: ChatConversationDao_Factory,
  chatMessagesDaoFactory: ChatMessagesDao_Factory,
  userDaoFactory: UserDaoImpl_Factory,
) : Factory<ChatEngine> {
  /**
   * The four DAO factories arrive as concrete types and are stored as covariant Provider fields,
   * so get reads them the same way as the injected providers.
   */
  val configDaoProvider: Provider<out ConfigDao> = configDaoFactory
  val chatConversationDaoProvider: Provider<out ChatConversationDao> = chatConversationDaoFactory
  val chatMessagesDaoProvider: Provider<out ChatMessagesDao> = chatMessagesDaoFactory
  val userDaoProvider: Provider<out UserDao> = userDaoFactory

  /**
   * No caching happens here, so each call yields a distinct engine unless the graph scopes this
   * binding.
   */
  override fun get(): ChatEngine = ChatEngineImpl(
    dispatcherProvider = dispatcherProvider.get(),
    connector = chatConnectorProvider.get(),
    submitter = chatSubmitterProvider.get(),
    syncConditions = syncConditionsProvider.get(),
    configDao = configDaoProvider.get(),
    uuidGenerator = RealUuidGenerator(),
    conversationDao = chatConversationDaoProvider.get(),
    messagesDao = chatMessagesDaoProvider.get(),
    userDao = userDaoProvider.get(),
  )
}
