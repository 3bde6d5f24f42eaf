/*
 * Dagger factory that produces the ApiComplexProcessor for NBO data by passing the DAO from its
 * provider to Mo2NboAppModule.nboSubscriberComplexProcessor.
 */
package sk.o2.mojeo2.nbo.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.complex.ApiComplexProcessor
import sk.o2.mojeo2.nbo.NboDao

public class Mo2NboAppModule_NboSubscriberComplexProcessorFactory(
  public val nboDaoProvider: Provider<NboDao>,
) : Factory<ApiComplexProcessor> {

  public override fun `get`(): ApiComplexProcessor {
    return Mo2NboAppModule.nboSubscriberComplexProcessor(nboDaoProvider.get())
  }

  public companion object
}
