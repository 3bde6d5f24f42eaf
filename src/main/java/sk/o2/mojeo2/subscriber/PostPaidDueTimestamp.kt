package sk.o2.mojeo2.subscriber

/** When a change planned for this postpaid subscriber takes effect: the end of its billing cycle. */
fun PostPaidLoadedSubscriber.dueTimestamp(): Long = billingCycleEndTimestamp
