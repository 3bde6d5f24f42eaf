/*
 * Supplies a UserCustomerSubscribersMapper to Dagger by nesting three objects: a
 * LoadedSubscriberMapperImpl built from EnvironmentConfig, wrapped in a SubscribersMapper, wrapped
 * in the returned mapper.
 */
package sk.o2.complex.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.complex.SubscribersMapper
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.mojeo2.subscriber.LoadedSubscriberMapperImpl

public data class ComplexAppModule_UserAndSubscribersMapperFactory(
  private val environmentConfig: Provider<EnvironmentConfig>,
) : Factory<UserCustomerSubscribersMapper> {
  /**
   * Each call creates a new SubscribersMapper with a separate
   * LoadedSubscriberMapperImpl.
   */
  override fun `get`(): UserCustomerSubscribersMapper = UserCustomerSubscribersMapper(
      SubscribersMapper(LoadedSubscriberMapperImpl(environmentConfig.get())))

  public companion object
}
