/*
 * Helpers on loaded subscribers: balance is prepaid valid credit or 0.0, or postpaid actual price;
 * the postpaid due time is one month after billing-cycle start.
 */
package sk.o2.mojeo2.subscriber

import sk.o2.subscriber.ValidCredit
import sk.o2.timestamp.addMonthsMillis

fun LoadedSubscriber.creditBalance(): Double =
    when (this) {
        is PrepaidLoadedSubscriber -> (credit as? ValidCredit)?.amount ?: 0.0
        is PostPaidLoadedSubscriber -> actualPrice
    }

val LoadedSubscriber.isDraraTec get() = tariff.type == Tariff.Type.KID_SIM

val PostPaidLoadedSubscriber.dueTimestamp: Long get() = addMonthsMillis(billingCycleStartTimestamp, +1L)
