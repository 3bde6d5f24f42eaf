package sk.o2.mojeo2.tariffchange.di

import dagger.internal.Factory
import dagger.internal.Provider
import javax.annotation.processing.Generated
import sk.o2.auth.UrlAuthorizer
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepositoryImpl_Factory
import sk.o2.mojeo2.tariffchange.TariffChanger
import sk.o2.mojeo2.tariffchange.TariffChangerImpl
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepositoryImpl_Factory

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
internal class TariffChangeModule_TariffChangerFactory : Factory<TariffChanger> {
  @JvmField
  public val dispatcherProvider: Provider<*>

  @JvmField
  public val tariffChangeRepositoryFactory: TariffChangeRepositoryImpl_Factory

  @JvmField
  public val tariffDetailsRepositoryProvider: Provider<*>

  @JvmField
  public val urlAuthorizerProvider: Provider<*>

  public constructor(
    dispatcherProvider: Provider<*>,
    tariffChangeRepositoryFactory: TariffChangeRepositoryImpl_Factory,
    tariffDetailsRepositoryProvider: TariffDetailsRepositoryImpl_Factory,
    urlAuthorizerProvider: Provider<*>,
  ) {
    this.dispatcherProvider = dispatcherProvider
    this.tariffChangeRepositoryFactory = tariffChangeRepositoryFactory
    this.tariffDetailsRepositoryProvider = tariffDetailsRepositoryProvider
    this.urlAuthorizerProvider = urlAuthorizerProvider
  }

  public override fun `get`(): TariffChanger  {
    val dispatchers = dispatcherProvider.get() as DispatcherProvider
    val tariffChangeRepository = tariffChangeRepositoryFactory.get() as TariffChangeRepository
    val tariffDetailsRepository = tariffDetailsRepositoryProvider.get() as TariffDetailsRepository
    val urlAuthorizer = urlAuthorizerProvider.get() as UrlAuthorizer
    return TariffChangerImpl(dispatchers, tariffChangeRepository, tariffDetailsRepository, urlAuthorizer)
  }

  public companion object
}
