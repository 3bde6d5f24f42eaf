/*
 * Builds the email verification repository each time get is called. The Retrofit instance
 * generates the EmailVerificationApi service, which is wrapped with the API helper in an API
 * client, and that client is handed to the repository implementation. Providers are resolved on
 * every call, so no two calls share a repository or client.
 */
package sk.o2.mojeo2.onboarding.domain.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.bffapihelper.BffApiHelper
import sk.o2.mojeo2.onboarding.domain.EmailVerificationRepository
import sk.o2.mojeo2.onboarding.domain.EmailVerificationRepositoryImpl
import sk.o2.mojeo2.onboarding.domain.remote.EmailVerificationApi
import sk.o2.mojeo2.onboarding.domain.remote.EmailVerificationApiClientImpl

public class OnboardingDomainModule_EmailVerificationRepositoryFactory(
  private val retrofitProvider: Provider<Retrofit>,
  private val apiHelperProvider: Provider<BffApiHelper>,
) : Factory<EmailVerificationRepository> {
  override fun `get`(): EmailVerificationRepository {
    val retrofit = retrofitProvider.get()
    val apiHelper = apiHelperProvider.get()
    val api = retrofit.create(EmailVerificationApi::class.java)
    return EmailVerificationRepositoryImpl(EmailVerificationApiClientImpl(api, apiHelper))
  }
}
