/*
 * Assembles the address autocomplete repository. The Retrofit instance creates the AddressApi
 * service, which is wrapped together with the API helper in an API client. The repository receives
 * that client plus the DispatcherProvider.
 */
package sk.o2.mojeo2.onboarding.domain.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.base.DispatcherProvider
import sk.o2.bffapihelper.BffApiHelper
import sk.o2.mojeo2.onboarding.domain.AddressAutoCompleteRepository
import sk.o2.mojeo2.onboarding.domain.AddressAutoCompleteRepositoryImpl
import sk.o2.mojeo2.onboarding.domain.remote.AddressApi
import sk.o2.mojeo2.onboarding.domain.remote.AddressApiClientImpl

public class OnboardingDomainModule_AddressAutoCompleteRepositoryFactory(
  private val retrofitProvider: Provider<Retrofit>,
  private val apiHelperProvider: Provider<BffApiHelper>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<AddressAutoCompleteRepository> {
  /**
   * Providers are resolved on each call, so every call yields a new repository and API client.
   */
  override fun `get`(): AddressAutoCompleteRepository {
    val retrofit = retrofitProvider.get()
    val apiHelper = apiHelperProvider.get()
    val dispatchers = dispatcherProvider.get()
    val api = retrofit.create(AddressApi::class.java)
    return AddressAutoCompleteRepositoryImpl(AddressApiClientImpl(api, apiHelper), dispatchers)
  }
}
