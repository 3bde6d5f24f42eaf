/*
 * Singleton Dagger factory whose get builds a new DispatcherProviderImpl on every call and returns
 * it as DispatcherProvider.
 */
package sk.o2.base.di

import dagger.internal.Factory
import sk.o2.base.DispatcherProvider
import sk.o2.dispatcherprovider.DispatcherProviderImpl

public object DispatcherModule_DispatcherProviderFactory : Factory<DispatcherProvider> {
  public override fun `get`(): DispatcherProvider = DispatcherProviderImpl()
}
