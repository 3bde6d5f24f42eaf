/*
 * Builds a FinDocsRepositoryImpl for one subscriber. get() resolves the nine injected providers
 * plus a fixed clock provider. It then creates an EvdeRaApi Retrofit service, wraps that service
 * with ApiHelper in an EvdeRaApiClient, and passes the client with the other dependencies to a new
 * repository. The factory keeps no results, so each call creates a new service, client and
 * repository.
 */
package sk.o2.mojeo2.evdera.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.base.DispatcherProvider
import sk.o2.clock.Clock
import sk.o2.config.ConfigDao
import sk.o2.mojeo2.fileshelper.FilesHelper
import sk.o2.mojeo2.evdera.EvdeRaDao
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.evdera.FinDocsRepositoryImpl
import sk.o2.mojeo2.evdera.remote.EvdeRaApi
import sk.o2.mojeo2.evdera.remote.EvdeRaApiClient
import sk.o2.net.ApiHelper
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.uuid.di.ClockModule_ClockFactory

public class FinDocsModule_FunDocsRepositoryFactory(
  private val subscriberId: Provider<SubscriberId>,
  private val retrofit: Provider<Retrofit>,
  private val apiHelper: Provider<ApiHelper>,
  private val consentHelper: Provider<GdprPaymentConsentHelper>,
  private val subscriberDao: Provider<SubscriberDao>,
  private val evdeRaDao: Provider<EvdeRaDao>,
  private val filesHelper: Provider<FilesHelper>,
  private val configDao: Provider<ConfigDao>,
  private val dispatcherProvider: Provider<DispatcherProvider>
) : Factory<FinDocsRepository> {
  /**
   * The clock comes straight from ClockModule_ClockFactory rather than from the constructor, so
   * callers and tests cannot substitute it.
   */
  private val clockProvider: Provider<Clock> = ClockModule_ClockFactory

  override fun get(): FinDocsRepository {
      val id = subscriberId.get()
      val retrofitInstance = retrofit.get()
      val helper = apiHelper.get()
      val paymentConsentHelper = consentHelper.get()
      val subscribers = subscriberDao.get()
      val finDocs = evdeRaDao.get()
      val files = filesHelper.get()
      val config = configDao.get()
      val dispatchers = dispatcherProvider.get()
      val clock = clockProvider.get()
      // The Retrofit service must exist before EvdeRaApiClient can wrap it with ApiHelper.
      val api = retrofitInstance.create(EvdeRaApi::class.java)
      val client = EvdeRaApiClient(api, helper)
      // The raw Retrofit service is not passed on, so the repository reaches it only through the
      // client.
      return FinDocsRepositoryImpl(id, client, paymentConsentHelper, subscribers, finDocs, files, config,
          dispatchers, clock)
  }

  public companion object
}
