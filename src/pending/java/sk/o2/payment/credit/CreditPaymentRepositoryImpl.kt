package sk.o2.payment.credit

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.msisdn.Msisdn
import sk.o2.net.ApiException
import sk.o2.payment.toPaymentInfo
import sk.o2.payment.toPaymentMethods
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.payment.model.ExpiredCardException
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentInfo
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.model.PaymentMethodsInfo
import sk.o2.registeredcard.LatestRegisteredCardConsentConfigKey

@ContributesBinding
@SingleIn
@Inject
class CreditPaymentRepositoryImpl(
    private val apiClient: CreditPaymentApiClient,
    private val configDao: ConfigDao,
    private val json: Json,
    private val consentHelper: GdprPaymentConsentHelper,
    private val dispatcherProvider: DispatcherProvider,
) : CreditPaymentRepository {

    /**
     * Built once per instance. When an account arrives whose msisdn differs from the stored one,
     * the stored msisdn and methods are deleted before the transform runs.
     */
    private val paymentMethodsFlow by lazy {
        onEachBootstrapSoap {
            with(configDao) {
                val paymentMethodsMsisdn = load(ApiPaymentMethodsMsisdnKey)
                if (paymentMethodsMsisdn != it.msisdn) {
                    paymentMethodsMsisdn?.let { delete(ApiPaymentMethodsMsisdnKey) }
                    paymentMethodsMsisdn?.let { delete(ApiPaymentMethodsKey) }
                }
            }
        }.mapNotNull(
            transform = { fastAccount ->
                val hasMsisdnChanged = configDao.load(ApiPaymentMethodsMsisdnKey) != fastAccount.msisdn
                val methodsInfo = configDao.load(ApiPaymentMethodsKey)?.let { methods ->
                    if (hasMsisdnChanged) {
                        // Methods are withheld whenever the stored msisdn differs, including when
                        // none was stored and nothing was deleted. mapNotNull then emits nothing
                        // for that account, and distinctUntilChanged drops repeats.
                        null
                    } else methods
                }
                methodsInfo
            }
        ).distinctUntilChanged()
    }

    override suspend fun initiatePayment(
        paymentMethodId: PaymentMethodId,
        amount: Long,
        reference: String,
        creditCardToken: NativePaymentToken,
        consentKey: String?,
    ): PaymentInfo = withContext<PaymentInfo>(dispatcherProvider.io) {
        // Fails with IllegalStateException before any consent is recorded or the API is called.
        val registeredCardConsent = configDao.load(LatestRegisteredCardConsentConfigKey)
            ?: error("No card consent")
        // The consent is recorded before the payment call, so it stays recorded even if the
        // payment fails.
        val consentId = consentKey?.let { consentHelper.recordPaymentConsent(consentKey) }
        try {
            apiClient.initiatePayment(
                spendLimit = amount,
                rechargeCustomId = reference,
                creditCardId = paymentMethodId,
                registeredCardConsent = registeredCardConsent,
                gdprConfirmationId = consentId,
                creditCardToken = creditCardToken,
            ).toPaymentInfo()
        } catch (e: ApiException) {
            // Only a 400 carrying RC_EXPIRED_CARD becomes ExpiredCardException. Every other
            // ApiException is rethrown unchanged.
            if (e.code == 400 && e.message == "RC_EXPIRED_CARD") throw ExpiredCardException() else throw e
        }
    }

    override fun observePaymentMethods(): Flow<PaymentMethodsInfo> {
        return paymentMethodsFlow
    }

    override suspend fun fetchPaymentMethods(amount: Double, msisdn: Msisdn) =
        withContext(dispatcherProvider.io) {
            // A null payment method list yields an empty list rather than an error.
            with(apiClient.fetchPaymentMethods(amount = amount, msisdn = msisdn)) {
                PaymentMethodsInfo(
                    idempotencyId = rechargeId,
                    idempotencyHash = rechargeHash,
                    methods = (paymentMethods?.paymentMethods ?: emptyList()).toPaymentMethods(),
                )
            }
        }
}
