package sk.o2.mojeo2.subscriber

import dagger.internal.Factory
import dagger.internal.Provider

import io.ktor.client.HttpClient

/**
 * Each get() resolves the ktor client provider the constructor takes.
 */
public class SubordinateSubscribersApiClientImpl_Factory(
  @JvmField
  public val ktorClientProvider: Provider<HttpClient>,
) : Factory<SubordinateSubscribersApiClientImpl> {
  override fun `get`(): SubordinateSubscribersApiClientImpl = SubordinateSubscribersApiClientImpl(ktorClientProvider.`get`())

  public companion object
}
