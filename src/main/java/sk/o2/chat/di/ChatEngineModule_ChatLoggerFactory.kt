/*
 * Provides a new ChatLogger on each get call, taking the environment config through an
 * InstanceFactory that it stores as a plain Provider field.
 */
package sk.o2.chat.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.chat.ChatLogger

class ChatEngineModule_ChatLoggerFactory(environmentConfigFactory: InstanceFactory<EnvironmentConfig>) :
    Factory<ChatLogger> {
  val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigFactory

  override fun get(): ChatLogger {
    environmentConfigProvider.get()
    // The log level is always NONE, whatever the environment config.
    return ChatLogger(ChatLogger.Level.NONE)
  }
}
