/*
 * Asks the in-app review requester for a review once the stored count of successful payments
 * passes a configured threshold. Both the count and the threshold are loaded on the io dispatcher.
 */
package sk.o2.mojeo2.payment.result

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.withContext
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.inappreview.InAppReviewRequester
import sk.o2.payment.successcounter.PaymentSuccessCounter

@Inject
internal class PaymentSuccessInAppReviewRequester(
    private val reviewRequester: InAppReviewRequester,
    private val paymentSuccessCounter: PaymentSuccessCounter,
    private val configDao: ConfigDao,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun requestReviewIfNecessary() {
        withContext(dispatcherProvider.io) {
            // The comparison is strict. With a threshold of 3, a count of 3 requests nothing and a
            // count of 4 triggers the request.
            if (
                paymentSuccessCounter.loadSuccessfulPaymentsCount() >
                configDao.load(SuccessfulPaymentsInAppReviewThresholdConfigKey)
            ) {
                reviewRequester.requestReview()
            }
        }
    }
}
