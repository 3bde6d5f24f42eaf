/*
 * Handles a fetched ApiComplex for one subscriber, given whether it is postpaid.
 */
package sk.o2.complex

import sk.o2.complex.model.ApiComplex
import sk.o2.subscriber.SubscriberId

interface ApiComplexProcessor {
    fun process(apiComplex: ApiComplex, subscriberId: SubscriberId, isPostpaid: Boolean)
}
