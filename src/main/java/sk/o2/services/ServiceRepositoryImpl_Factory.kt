/*
 * Creates ServiceRepositoryImpl objects for Dagger from seven held providers: a remote API client,
 * the service DAO, the subscriber id, service details, credit, a modification id generator and a
 * URL authorizer. Each get() pulls every dependency once and passes them in constructor order.
 */
package sk.o2.services

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.auth.UrlAuthorizer
import sk.o2.mojeo2.CreditProviderImpl_Factory
import sk.o2.mutation.di.MutationModule_ModificationIdGeneratorFactory
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.remote.ServiceApiClient
import sk.o2.subscriber.SubscriberId

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
internal class ServiceRepositoryImpl_Factory(
  private val apiClientProvider: Provider<ServiceApiClient>,
  private val serviceDaoProvider: ServiceDaoImpl_Factory,
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val serviceDetailsRepositoryProvider: Provider<ServiceDetailsRepository>,
  private val creditProviderProvider: CreditProviderImpl_Factory,
  private val modificationIdGeneratorProvider: MutationModule_ModificationIdGeneratorFactory,
  private val urlAuthorizerProvider: Provider<UrlAuthorizer>
) : Factory<ServiceRepositoryImpl> {
  /**
   * A new repository is created on each call, and because the DAO factory also builds a new
   * ServiceDaoImpl, repositories from separate calls do not share a DAO.
   */
  override fun `get`(): ServiceRepositoryImpl = ServiceRepositoryImpl(apiClientProvider.get(),
      serviceDaoProvider.get(), subscriberIdProvider.get(), serviceDetailsRepositoryProvider.get(),
      creditProviderProvider.get(), modificationIdGeneratorProvider.get(),
      urlAuthorizerProvider.get())

  public companion object
}
