/*
 * Creates a new ChatTooltipHelper on each get(), passing it a DispatcherProvider from one provider
 * and a ConfigDao from the ConfigDaoImpl factory; neither the inputs nor the helper are cached by
 * this class.
 */
package sk.o2.mojeo2.main.di

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.mojeo2.main.ChatTooltipHelper

public class ChatTooltipHelperModule_ChatTooltipHelperFactory(
  dispatcherProvider: Provider<*>,
  configDaoFactory: ConfigDaoImpl_Factory
) : Factory<ChatTooltipHelper> {

  private val dispatcherProvider: Provider<DispatcherProvider> =
      dispatcherProvider as Provider<DispatcherProvider>

  /**
   * Stored as Provider<*>, so get() casts its value to ConfigDao before building the helper.
   */
  private val configDaoFactory: Provider<*> = configDaoFactory

  override fun `get`(): ChatTooltipHelper = ChatTooltipHelper(dispatcherProvider.get(),
      configDaoFactory.get() as ConfigDao)

  public companion object
}
