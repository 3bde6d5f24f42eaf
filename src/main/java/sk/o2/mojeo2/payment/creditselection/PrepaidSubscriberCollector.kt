/*
 * Forwards each non-null loaded prepaid subscriber's MSISDN value to the view model's
 * onMsisdnChanged with false; null emissions are ignored.
 */
package sk.o2.mojeo2.payment.creditselection

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber

class PrepaidSubscriberCollector(
    private val viewModel: CreditSelectionViewModel
) : FlowCollector<PrepaidLoadedSubscriber?> {
    override suspend fun emit(value: PrepaidLoadedSubscriber?) {
        with(viewModel) {
            value?.let { onMsisdnChanged(value.msisdn.value, false) }
        }
    }
}
