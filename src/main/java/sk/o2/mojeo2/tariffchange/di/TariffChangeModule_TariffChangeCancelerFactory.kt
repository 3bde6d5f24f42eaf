package sk.o2.mojeo2.tariffchange.di

import dagger.internal.Factory
import dagger.internal.Provider
import javax.annotation.processing.Generated
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.tariffchange.TariffChangeCanceler
import sk.o2.mojeo2.tariffchange.TariffChangeCancelerImpl
import sk.o2.services.ServiceRepository

@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev",
)
@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
)
public class TariffChangeModule_TariffChangeCancelerFactory : Factory<TariffChangeCanceler> {
  @JvmField
  public val dispatcherProvider: Provider<*>

  @JvmField
  public val serviceRepositoryProvider: Provider<*>

  public constructor(dispatcherProvider: Provider<*>, serviceRepositoryProvider: Provider<*>) {
    this.dispatcherProvider = dispatcherProvider
    this.serviceRepositoryProvider = serviceRepositoryProvider
  }

  public override fun `get`(): TariffChangeCanceler  {
    val dispatchers = dispatcherProvider.get() as DispatcherProvider
    val serviceRepository = serviceRepositoryProvider.get() as ServiceRepository
    return TariffChangeCancelerImpl(dispatchers, serviceRepository)
  }

  public companion object
}
