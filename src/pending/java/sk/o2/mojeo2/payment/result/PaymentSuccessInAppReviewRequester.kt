package sk.o2.mojeo2.payment.result

import javax.inject.Inject
import kotlinx.coroutines.withContext
import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl
import sk.o2.inappreview.InAppReviewRequester
import sk.o2.payment.successcounter.PaymentSuccessCounter
import sk.o2.payment.successcounter.PaymentSuccessCounterImpl

/**
 * Takes the Impl classes for injection but keeps them as interfaces.
 */
class PaymentSuccessInAppReviewRequester @Inject constructor(
    private val reviewRequester: InAppReviewRequester,
    paymentSuccessCounter: PaymentSuccessCounterImpl,
    configDao: ConfigDaoImpl,
    private val dispatcherProvider: DispatcherProvider
) {

    private val paymentSuccessCounter: PaymentSuccessCounter = paymentSuccessCounter
    private val configDao: ConfigDao = configDao

    /**
     * Both loads run on the io dispatcher. The comparison is strict: with the default threshold of
     * 3, a review is asked for from the fourth successful payment on, and on every later call.
     */
    suspend fun requestReviewIfNecessary() {
        withContext(dispatcherProvider.io) {
            if (
                paymentSuccessCounter.loadSuccessfulPaymentsCount() >
                configDao.load(SuccessfulPaymentsInAppReviewThresholdConfigKey)
            ) {
                reviewRequester.requestReview()
            }
        }
    }
}
