/*
 * Builds a SentMutationHelperImpl from a ConfigDao provider and the system clock. Each get() call
 * fetches the DAO from the provider again and creates a new helper, so nothing is cached here.
 */
package sk.o2.mutation.di

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.time.Clock
import sk.o2.config.ConfigDao
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.SentMutationHelperImpl

public class MutationModule_SentMutationResetterFactory(
  configDaoImplFactory: Provider<out ConfigDao>,
) : Factory<SentMutationHelper> {
  /**
   * This provider is stored untyped, so get() casts its result back to ConfigDao, and a wrong type
   * fails with ClassCastException.
   */
  @JvmField
  public val configDaoProvider: Provider<*> = configDaoImplFactory

  override fun get(): SentMutationHelper {
    // Reads the system time, like the Clock the app graph provides.
    return SentMutationHelperImpl(configDaoProvider.get() as ConfigDao, Clock.System)
  }

  public companion object
}
