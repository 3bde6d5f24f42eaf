/*
 * Supplies a SubscribersMapper2 to Dagger, building a new LoadedSubscriberMapperImpl with its
 * no-argument constructor on each get().
 */
package sk.o2.complex.di

import dagger.internal.Factory
import sk.o2.complex.SubscribersMapper2
import sk.o2.mojeo2.subscriber.LoadedSubscriberMapperImpl

public class ComplexAppModule_SubscribersMapper2Factory : Factory<SubscribersMapper2> {
  override fun `get`(): SubscribersMapper2 =
      SubscribersMapper2(loadedSubscriberMapper = LoadedSubscriberMapperImpl())

  public companion object
}
