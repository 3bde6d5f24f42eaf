package sk.o2.complex.di

import dagger.internal.Factory
import sk.o2.complex.SubscribersMapper
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.mojeo2.subscriber.LoadedSubscriberMapperImpl

public data class ComplexAppModule_UserAndSubscribersMapperFactory(
  private val subscribersMapper2Factory: ComplexAppModule_SubscribersMapper2Factory,
) : Factory<UserCustomerSubscribersMapper> {
  /**
   * Each call creates a new SubscribersMapper and a new SubscribersMapper2, each with a separate
   * LoadedSubscriberMapperImpl.
   */
  override fun `get`(): UserCustomerSubscribersMapper = UserCustomerSubscribersMapper(
      SubscribersMapper(LoadedSubscriberMapperImpl()),
      subscribersMapper2Factory.get())

  public companion object
}
