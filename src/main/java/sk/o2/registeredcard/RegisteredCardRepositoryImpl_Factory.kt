/*
 * Assembles a RegisteredCardRepositoryImpl from six dependencies: subscriber id, GDPR payment
 * consent helper, registered-card DAO, config DAO, remote API client and dispatcher provider.
 * Every get() calls get() on each provider, and the SubscriberId comes from a fixed
 * InstanceFactory.
 */
package sk.o2.registeredcard

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.payment.consent.GdprPaymentConsentHelperImpl_Factory
import sk.o2.registeredcard.remote.RegisteredCardApiClientImpl_Factory
import sk.o2.subscriber.SubscriberId

internal class RegisteredCardRepositoryImpl_Factory(
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val gdprPaymentConsentHelperProvider: GdprPaymentConsentHelperImpl_Factory,
  private val registeredCardDaoProvider: RegisteredCardDao_Factory,
  private val configDaoProvider: ConfigDaoImpl_Factory,
  private val registeredCardApiClientProvider: RegisteredCardApiClientImpl_Factory,
  private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<RegisteredCardRepositoryImpl> {
  override fun get(): RegisteredCardRepositoryImpl {
    // Argument order must match the RegisteredCardRepositoryImpl constructor; the repository gets
    // its own DAO, since RegisteredCardDao_Factory constructs a new one on each get().
    return RegisteredCardRepositoryImpl(subscriberIdProvider.get(),
        gdprPaymentConsentHelperProvider.get(), registeredCardDaoProvider.get(),
        configDaoProvider.get(), registeredCardApiClientProvider.get(), dispatcherProvider.get())
  }
}
