package sk.o2.mojeo2.subscriber

import dagger.internal.Factory
import dagger.internal.Provider

import retrofit2.Retrofit

import sk.o2.net.ApiHelper

/**
 * Each get() resolves both providers, Retrofit before ApiHelper, in the same order the constructor
 * takes them.
 */
public class SubordinateSubscribersApiClientImpl_Factory(
  @JvmField
  public val retrofitProvider: Provider<Retrofit>,
  @JvmField
  public val apiHelperProvider: Provider<ApiHelper>,
) : Factory<SubordinateSubscribersApiClientImpl> {
  override fun `get`(): SubordinateSubscribersApiClientImpl = SubordinateSubscribersApiClientImpl(retrofitProvider.`get`(),
      apiHelperProvider.`get`())

  public companion object
}
