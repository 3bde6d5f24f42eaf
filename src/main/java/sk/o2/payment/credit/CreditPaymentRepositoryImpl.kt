/*
 * Implements the credit top-up repository. The config flow is read straight from stored config,
 * while fetching methods and initiating a payment run on the IO dispatcher and call the API
 * client. A payment needs a stored registered card consent and may record a payment consent to get
 * its request id. An expired-card API error is mapped to ExpiredCardException.
 */
package sk.o2.payment.credit

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sk.o2.base.di.SubscriberScope
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.msisdn.Msisdn
import sk.o2.net.ApiException
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.payment.model.ExpiredCardException
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentInfo
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.model.PaymentMethodsInfo
import sk.o2.payment.toPaymentInfo
import sk.o2.payment.toPaymentMethods
import sk.o2.registeredcard.LatestRegisteredCardConsentConfigKey

@ContributesBinding(SubscriberScope::class)
@Inject
internal class CreditPaymentRepositoryImpl(
    private val apiClient: CreditPaymentApiClient,
    private val configDao: ConfigDao,
    private val consentHelper: GdprPaymentConsentHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val json: Json,
) : CreditPaymentRepository {

    /**
     * Reads the value stored under the same key that the config parse entry writes.
     */
    override fun observePaymentMethods(): Flow<CreditPaymentConfig> =
        configDao.observe(CreditPaymentConfigKey(json))

    /**
     * withContext makes the consent load, the consent recording and the API call all run on the IO
     * dispatcher.
     */
    override suspend fun initiatePayment(
        paymentMethodId: PaymentMethodId,
        rechargeId: Long,
        rechargeHash: String,
        nativePaymentToken: NativePaymentToken?,
        consentText: String?,
    ): PaymentInfo = withContext(dispatcherProvider.io) {
        // ifEmpty { null } treats a stored empty consent the same as a missing one, so both end in
        // the error.
        val registeredCardConsent = configDao.load(LatestRegisteredCardConsentConfigKey).ifEmpty { null }
            ?: error("No card consent")
        // The consent is recorded before the payment call, so it stays recorded even if the
        // payment fails. Its record id identifies the request; without one a fresh id is sent.
        val clientRequestUniqueId = consentText?.let { consentHelper.recordPaymentConsent(it) } ?: Uuid.random()
        try {
            apiClient.initiatePayment(
                paymentMethodId = paymentMethodId,
                rechargeId = rechargeId,
                rechargeHash = rechargeHash,
                consent = registeredCardConsent,
                clientRequestUniqueId = clientRequestUniqueId,
                nativePaymentToken = nativePaymentToken,
            ).toPaymentInfo()
        } catch (e: ApiException) {
            // Only a 400 with exactly this message is translated. Every other ApiException,
            // including other 400s, is rethrown unchanged.
            if (e.code == 400 && e.errorMessage == "RC_EXPIRED_CARD") throw ExpiredCardException() else throw e
        }
    }

    override suspend fun fetchPaymentMethods(amount: Double, msisdn: Msisdn): PaymentMethodsInfo =
        withContext(dispatcherProvider.io) {
            with(apiClient.fetchPaymentMethods(amount = amount, msisdn = msisdn)) {
                // A response with no payment methods block yields an empty method list rather than
                // failing.
                PaymentMethodsInfo(
                    idempotencyId = idempotencyId,
                    idempotencyHash = idempotencyHash,
                    methods = (paymentMethods?.paymentMethods ?: emptyList()).toPaymentMethods(),
                )
            }
        }
}
