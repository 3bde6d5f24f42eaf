/*
 * Sends ComfortPay events to analytics under one context and tags each event with the customer's
 * segment when it is known. After setup runs, a coroutine on the IO dispatcher keeps
 * customerSegment in step with the stored customer. log reads that field on each call, so events
 * logged before the first customer emission carry no segment.
 */
package sk.o2.mojeo2.comfortpay

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlinx.coroutines.launch

import sk.o2.analytics.Analytics
import sk.o2.customer.CustomerDao
import sk.o2.customer.CustomerSegment
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped

@ContributesBinding(SubscriberScope::class, binding = binding<ComfortPayAnalyticsLogger>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@SingleIn(SubscriberScope::class)
@Inject
internal class ComfortPayAnalyticsLoggerImpl(
  dispatcherProvider: DispatcherProvider,
  val analytics: Analytics,
  val customerDao: CustomerDao,
) : BaseScoped(dispatcherProvider.io), ComfortPayAnalyticsLogger {
  /**
   * Written by the collector in setup and read by log on any thread. It stays null until a
   * customer arrives, and again whenever no customer is stored.
   */
  @Volatile var customerSegment: CustomerSegment? = null

  override fun log(
    category: String,
    action: String,
    label: String?,
    detail: String?,
    result: ComfortPayAnalyticsResult?,
  ) {
    // The segment is read when the event is built, not when it is logged
    analytics.trackEvent(ANALYTICS_CONTEXT) {
      putString("category", category)
      putString("action", action)
      label?.let { putString("label", it) }
      customerSegment?.let { putString("customer_segment", it.name) }
      detail?.let { putString("detail", it) }
      // The value sent is the result constant's name in lower case.
      result?.let { putString("result", it.name.lowercase()) }
    }
  }

  override fun setup() {
    scope.launch {
      // Each emission overwrites the segment, including with null when the customer goes away.
      customerDao.customer().collect { customer -> customerSegment = customer?.segment }
    }
  }
}
