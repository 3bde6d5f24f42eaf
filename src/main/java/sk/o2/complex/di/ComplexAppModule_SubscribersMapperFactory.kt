package sk.o2.complex.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.complex.SubscribersMapper
import sk.o2.mojeo2.subscriber.LoadedSubscriberMapperImpl

/**
 * Each get() builds a new mapper around a new LoadedSubscriberMapperImpl, so nothing is shared.
 */
class ComplexAppModule_SubscribersMapperFactory(
  private val environmentConfig: Provider<EnvironmentConfig>,
) : Factory<SubscribersMapper> {
  override fun get(): SubscribersMapper =
      SubscribersMapper(LoadedSubscriberMapperImpl(environmentConfig.get()))

  companion object
}
