/*
 * Builds GdprPaymentConsentHelperImpl from a GDPR logger, a user DAO and a subscriber DAO, and
 * exposes it as GdprPaymentConsentHelper.
 */
package sk.o2.payment.consent.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.gdpr.GdprLogger
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.payment.consent.GdprPaymentConsentHelperImpl
import sk.o2.subscriber.SubscriberDao
import sk.o2.user.UserDao

public class GdprPaymentConsentModule_GdprPaymentConsentHelperFactory(
  private val gdprLogger: Provider<GdprLogger>,
  private val userDao: Provider<UserDao>,
  private val subscriberDao: Provider<SubscriberDao>,
) : Factory<GdprPaymentConsentHelper> {
  /**
   * Every call resolves all three providers and constructs a new helper, with no caching here.
   */
  public override fun `get`(): GdprPaymentConsentHelper =
      GdprPaymentConsentHelperImpl(gdprLogger.get(), userDao.get(), subscriberDao.get())

  public companion object
}
