/*
 * Records the payment card consent as a GDPR log entry built from the stored user and the default
 * subscriber, and returns the Uuid that the logger gives back. Both lookups happen before logging,
 * so a missing user or default subscriber throws IllegalStateException and nothing is logged.
 */
package sk.o2.payment.consent

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.gdpr.GdprLogEntry
import sk.o2.gdpr.GdprLogger
import sk.o2.subscriber.SubscriberDao
import sk.o2.base.di.SubscriberScope
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import sk.o2.user.UserDao

@Inject
@ContributesBinding(SubscriberScope::class)
@OptIn(ExperimentalUuidApi::class)
public class GdprPaymentConsentHelperImpl(
    private val gdprLogger: GdprLogger,
    private val userDao: UserDao,
    private val subscriberDao: SubscriberDao,
) : GdprPaymentConsentHelper {

    override suspend fun recordPaymentConsent(langAgnosticTosUrl: String): Uuid {
        val user = userDao.loadUser() ?: error("No user")
        val subscriber = subscriberDao.getAllSubscribers().firstOrNull { it.isDefault } ?: error("No default subscriber")
        val (subscriberId, subscriberType) = subscriber.id.split()
        // The subscriber id part is parsed as a Long and turned back into a string, so "0042" is
        // logged as "42" and a non-numeric id throws NumberFormatException. The triple-quoted
        // string wraps the URL in double quotes.
        val logEntry = GdprLogEntry(
            params = mapOf(
                "Name of consent" to "Payment card consent MIT",
                "Short text of the consent and URL" to """"$langAgnosticTosUrl"""",
                "Submitted state of consent" to "Checked",
                "Identification of the person submitting the form" to subscriber.msisdn.value,
                "auth.userLogin" to user.username,
                "auth.authenticatedVia" to user.authenticatedVia.orEmpty(),
                "auth.customerId" to subscriber.customerId.value,
                "auth.subscriberId" to subscriberId.toLong().toString(),
                "auth.subscriberType" to subscriberType,
            ),
        )
        return gdprLogger.log(logEntry)
    }
}
