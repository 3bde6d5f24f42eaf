/*
 * Reports the credit of the subscriber bound to the subscriber scope. Each call loads that
 * subscriber from the DAO, so prepaid subscribers yield an amount and post-paid ones yield null.
 */
package sk.o2.mojeo2.di

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.di.SubscriberScope

import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.services.CreditProvider
import sk.o2.services.Service
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.ValidCredit

@ContributesBinding(SubscriberScope::class)
@Inject
internal class CreditProviderImpl(
    private val subscriberDao: SubscriberDao,
    private val subscriberId: SubscriberId
) : CreditProvider {
    /**
     * The service argument is not read. A prepaid subscriber with ValidCredit returns its amount,
     * and any other prepaid credit gives 0.0. Post-paid gives null, and any other lookup result
     * throws IllegalStateException.
     */
    override fun getCredit(service: Service): Double? =
        when (val subscriber = subscriberDao.getSubscriberById(subscriberId)) {
            is PrepaidLoadedSubscriber -> subscriber.credit.let { credit ->
                when (credit) {
                    is ValidCredit -> credit.amount
                    else -> 0.0
                }
            }

            is PostPaidLoadedSubscriber -> null
            else -> throw IllegalStateException("Should never happen")
        }
}
