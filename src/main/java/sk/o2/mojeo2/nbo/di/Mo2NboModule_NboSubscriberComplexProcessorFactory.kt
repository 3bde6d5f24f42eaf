/*
 * Dagger factory that builds an ApiComplexProcessor by passing an NboDao, fetched from its
 * provider, to Mo2NboAppModule.nboSubscriberComplexProcessor.
 */
package sk.o2.mojeo2.nbo.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.complex.ApiComplexProcessor
import sk.o2.mojeo2.nbo.NboDao

public class Mo2NboModule_NboSubscriberComplexProcessorFactory(
  nboDao: dagger.internal.Provider<NboDao>,
) : Factory<ApiComplexProcessor> {
  private val nboDaoProvider: Provider<NboDao> = nboDao

  public override fun `get`(): ApiComplexProcessor {
    // The provider is queried on every get call.
    return Mo2NboAppModule.nboSubscriberComplexProcessor(nboDaoProvider.`get`())
  }

  public companion object
}
