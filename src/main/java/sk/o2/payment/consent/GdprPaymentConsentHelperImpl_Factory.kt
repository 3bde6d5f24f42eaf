/*
 * Builds a GdprPaymentConsentHelperImpl for Dagger from a GdprLogger plus user and subscriber
 * DAOs, taking each from its provider whenever get is called.
 */
package sk.o2.payment.consent

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.gdpr.GdprLogger
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.user.UserDao
import sk.o2.user.UserDaoImpl_Factory

internal class GdprPaymentConsentHelperImpl_Factory(
    @JvmField
    public val gdprLoggerProvider: Provider<GdprLogger>,
    userDaoFactory: UserDaoImpl_Factory,
    subscriberDaoFactory: SubscriberAppModule_SubscriberDaoFactory,
) : Factory<GdprPaymentConsentHelperImpl> {
    /**
     * The DAO providers are held as Provider<*>, so get casts their results to UserDao and
     * SubscriberDao. A mismatched bound type fails there with ClassCastException.
     */
    @JvmField
    public val userDaoProvider: Provider<*> = userDaoFactory

    @JvmField
    public val subscriberDaoProvider: Provider<*> = subscriberDaoFactory

    public override fun `get`(): GdprPaymentConsentHelperImpl =
            GdprPaymentConsentHelperImpl(gdprLoggerProvider.`get`(), userDaoProvider.`get`() as UserDao,
            subscriberDaoProvider.`get`() as SubscriberDao)

    public companion object
}
