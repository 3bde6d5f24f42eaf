/*
 * Dagger factory that wraps the environment config in a LoadedSubscriberMapperImpl, then wraps
 * that in a SubscribersMapper.
 */
package sk.o2.complex.di

import dagger.internal.Factory
import sk.o2.complex.SubscribersMapper
import sk.o2.mojeo2.subscriber.LoadedSubscriberMapperImpl

class ComplexAppModule_SubscribersMapperFactory(val env: javax.inject.Provider<sk.o2.base.EnvironmentConfig>) : Factory<SubscribersMapper> {
  /**
   * env is read on every call, so each get() builds a fresh pair of mappers.
   */
  override fun get(): SubscribersMapper =
      SubscribersMapper(LoadedSubscriberMapperImpl(env.get()))

  companion object
}
