/*
 * Assembles the contract documents repository. The Retrofit instance creates the
 * ContractDocumentsApi service, and an API client combines that service with the Json instance and
 * the API helper. The repository receives that client together with the onboarding storage helper,
 * the dispatchers and a clock. All dependencies are resolved anew on each get call, so each call
 * returns a new repository.
 */
package sk.o2.mojeo2.onboarding.domain.di

import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.serialization.json.Json
import retrofit2.Retrofit
import sk.o2.base.DispatcherProvider
import sk.o2.bffapihelper.BffApiHelper
import sk.o2.clock.Clock
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.domain.ContractDocumentsRepository
import sk.o2.mojeo2.onboarding.domain.ContractDocumentsRepositoryImpl
import sk.o2.mojeo2.onboarding.domain.remote.ContractDocumentsApi
import sk.o2.mojeo2.onboarding.domain.remote.ContractDocumentsApiClientImpl
import sk.o2.uuid.di.ClockModule_ClockFactory

public class OnboardingDomainModule_ContractDocumentsRepositoryFactory(
  private val jsonProvider: Provider<Json>,
  private val retrofitProvider: Provider<Retrofit>,
  private val apiHelperProvider: Provider<BffApiHelper>,
  private val onboardingStorageHelperProvider: Provider<OnboardingStorageHelper>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<ContractDocumentsRepository> {
  /**
   * The clock provider is ClockModule_ClockFactory itself, fixed here instead of passed in, so
   * callers of this constructor cannot substitute another clock.
   */
  private val clockProvider: Provider<Clock> = ClockModule_ClockFactory

  override fun `get`(): ContractDocumentsRepository {
    val json = jsonProvider.get()
    val retrofit = retrofitProvider.get()
    val apiHelper = apiHelperProvider.get()
    val onboardingStorageHelper = onboardingStorageHelperProvider.get()
    val dispatchers = dispatcherProvider.get()
    val clock = clockProvider.get()
    val api = retrofit.create(ContractDocumentsApi::class.java)
    return ContractDocumentsRepositoryImpl(
      ContractDocumentsApiClientImpl(json, api, apiHelper),
      onboardingStorageHelper,
      dispatchers,
      clock,
    )
  }
}
