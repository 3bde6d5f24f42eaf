/*
 * Builds a ServiceRepositoryImpl for Dagger from seven injected providers. Each get() resolves
 * every provider once, in constructor order, and passes the instances to the static
 * serviceRepository method, so each call yields a new repository. Callers that already hold the
 * dependencies can call that static method directly and skip the providers.
 */
package sk.o2.services.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.auth.UrlAuthorizer
import sk.o2.mutation.MutationIdGenerator
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.CreditProvider
import sk.o2.services.ServiceDao
import sk.o2.services.ServiceRepository
import sk.o2.services.ServiceRepositoryImpl
import sk.o2.services.remote.ServiceApiClient
import sk.o2.subscriber.SubscriberId

public class ServiceModule_ServiceRepositoryFactory(
  private val serviceApiClient: Provider<ServiceApiClient>,
  private val serviceDao: Provider<ServiceDao>,
  private val subscriberId: Provider<SubscriberId>,
  private val serviceDetailsRepository: Provider<ServiceDetailsRepository>,
  private val creditProvider: Provider<CreditProvider>,
  private val mutationIdGenerator: Provider<MutationIdGenerator>,
  private val urlAuthorizer: Provider<UrlAuthorizer>,
) : Factory<ServiceRepository> {
  /**
   * Provider.get() runs on every call, so whether dependencies are shared between repositories
   * depends on how each provider is bound, not on this factory.
   */
  override fun get(): ServiceRepository = Companion.serviceRepository(serviceApiClient.get(),
      serviceDao.get(), subscriberId.get(), serviceDetailsRepository.get(), creditProvider.get(),
      mutationIdGenerator.get(), urlAuthorizer.get())

  public companion object {
    // The argument order here must match ServiceRepositoryImpl's constructor, because the values
    // are passed by position.
    @JvmStatic
    public fun serviceRepository(
      serviceApiClient: ServiceApiClient,
      serviceDao: ServiceDao,
      subscriberId: SubscriberId,
      serviceDetailsRepository: ServiceDetailsRepository,
      creditProvider: CreditProvider,
      mutationIdGenerator: MutationIdGenerator,
      urlAuthorizer: UrlAuthorizer,
    ): ServiceRepository = ServiceRepositoryImpl(serviceApiClient, serviceDao,
        subscriberId, serviceDetailsRepository, creditProvider, mutationIdGenerator, urlAuthorizer)
  }
}
