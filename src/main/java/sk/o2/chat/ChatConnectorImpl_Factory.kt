/*
 * Builds ChatConnectorImpl on demand. Each get call reads every dependency once from its provider
 * or factory and passes it by name to the constructor. The JSON instance comes from a static
 * module call rather than an injected provider.
 */
package sk.o2.chat

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.chat.remote.ChatApiClient
import sk.o2.chat.remote.ChatApiClientImpl_Factory
import sk.o2.device.DeviceMetadataProvider
import sk.o2.install.InstallIdProvider
import sk.o2.serialization.SerializationModule_JsonFactory
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

internal class ChatConnectorImpl_Factory(
  conversationDaoFactory: ChatConversationDao_Factory,
  chatApiClientFactory: ChatApiClientImpl_Factory,
  val installIdProviderProvider: Provider<InstallIdProvider>,
  val chatLoggerProvider: Provider<ChatLogger>,
  subscriberDaoFactory: SubscriberAppModule_SubscriberDaoFactory,
  val deviceMetadataProviderProvider: Provider<DeviceMetadataProvider>,
  environmentConfigFactory: InstanceFactory<EnvironmentConfig>,
  val messagesDaoFactory: ChatMessagesDao_Factory,
) : Factory<ChatConnectorImpl> {
  /**
   * Concrete factory arguments are kept behind read-only Provider fields, so get reads all of them
   * through the same get call.
   */
  val conversationDaoProvider: Provider<out ChatConversationDao> = conversationDaoFactory
  val chatApiClientProvider: Provider<out ChatApiClient> = chatApiClientFactory
  val subscriberDaoProvider: Provider<out SubscriberDao> = subscriberDaoFactory
  val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigFactory

  /**
   * Each call constructs a new connector and nothing here caches it, so any reuse depends on how
   * the graph scopes this factory.
   */
  override fun get(): ChatConnectorImpl = ChatConnectorImpl(
    conversationDao = conversationDaoProvider.get(),
    apiClient = chatApiClientProvider.get(),
    json = SerializationModule_JsonFactory.json(),
    installIdProvider = installIdProviderProvider.get(),
    logger = chatLoggerProvider.get(),
    subscriberDao = subscriberDaoProvider.get(),
    deviceMetadataProvider = deviceMetadataProviderProvider.get(),
    environmentConfig = environmentConfigProvider.get(),
    messagesDao = messagesDaoFactory.get(),
  )
}
