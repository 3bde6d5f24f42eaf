package sk.o2.mutation.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.clock.RealClock
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.SentMutationHelperImpl

public class MutationModule_SentMutationResetterFactory(
  configDaoImplFactory: ConfigDaoImpl_Factory,
) : Factory<SentMutationHelper> {
  /**
   * Untyped provider, so the result is cast to ConfigDao on each get().
   */
  @JvmField
  public val configDaoProvider: Provider<*> = configDaoImplFactory

  override fun get(): SentMutationHelper {
    // A fresh RealClock is created per instance rather than shared.
    return SentMutationHelperImpl(configDaoProvider.get() as ConfigDao, RealClock())
  }

  public companion object
}
