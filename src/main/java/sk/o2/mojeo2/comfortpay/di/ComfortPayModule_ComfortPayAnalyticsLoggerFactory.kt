/*
 * Builds ComfortPayAnalyticsLogger instances for Dagger by resolving a dispatcher provider, the
 * analytics service and the customer DAO, and passing them in that order to
 * ComfortPayAnalyticsLoggerImpl.
 */
package sk.o2.mojeo2.comfortpay.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.customer.CustomerDao
import sk.o2.customer.CustomerDaoImpl_Factory
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLogger
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLoggerImpl

internal class ComfortPayModule_ComfortPayAnalyticsLoggerFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val analyticsProvider: Provider<Analytics>,
  private val customerDaoProvider: CustomerDaoImpl_Factory,
) : Factory<ComfortPayAnalyticsLogger> {
  /**
   * Nothing is cached here, so each get call yields a new logger; the DAO comes straight from
   * CustomerDaoImpl_Factory and is cast to the CustomerDao interface that the constructor expects.
   */
  override fun get(): ComfortPayAnalyticsLogger =
      ComfortPayAnalyticsLoggerImpl(
      dispatcherProvider.get(),
      analyticsProvider.get(),
      customerDaoProvider.get() as CustomerDao
      )

  public companion object
}
