/*
 * Supplies ServiceModifier to Dagger by building a ServiceModifierImpl from a dispatcher provider
 * and a ServiceRepository.
 */
package sk.o2.services.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.services.ServiceModifier
import sk.o2.services.ServiceModifierImpl
import sk.o2.services.ServiceRepository

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class ServiceModule_ServiceModificatorFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val serviceRepositoryProvider: Provider<ServiceRepository>
) : Factory<ServiceModifier> {
  /**
   * The return type is the interface, so callers never see ServiceModifierImpl; both dependencies
   * are fetched again on every call.
   */
  override fun `get`(): ServiceModifier = ServiceModifierImpl(dispatcherProvider.get(),
      serviceRepositoryProvider.get())

  public companion object
}
