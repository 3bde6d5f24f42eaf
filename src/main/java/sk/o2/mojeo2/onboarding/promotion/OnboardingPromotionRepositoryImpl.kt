/*
 * Keeps the onboarding promotion list in a local store and checks or applies promo codes against
 * the remote API. syncOnboardingPromotions downloads promotions, maps them and hands them to the
 * dao. observePromotions and getOnboardingPromotionById read that store, so they only show what
 * the last sync wrote. checkPromoCode validates a typed code before building an MGM promotion.
 * applyPromotion attaches a code to a checkout session and turns 400 responses into
 * InvalidPromotionException with a reject reason.
 */
package sk.o2.mojeo2.onboarding.promotion

import sk.o2.onboarding.di.OnboardingScope

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.promotion.remote.ApiOnboardingPromoCode
import sk.o2.mojeo2.onboarding.promotion.remote.OnboardingPromotionApiClient
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.net.ApiException
import sk.o2.tariff.TariffId
import sk.o2.timestamp.TimestampParser
import sk.o2.timestamp.parseDateTimeMillis

@ContributesBinding(OnboardingScope::class)
@Inject
class OnboardingPromotionRepositoryImpl(
    dispatcherProvider: DispatcherProviderImpl,
    private val dao: OnboardingPromotionDao,
    internal val apiClient: OnboardingPromotionApiClient,
    private val clock: Clock,
) : OnboardingPromotionRepository {

    fun observePromotions(): Flow<List<OnboardingPromotion>> {
        // Emits the whole list again each time the underlying query reports a change, with query
        // execution on the IO dispatcher.
        return dao.onboardingPromotions().asFlow().mapToList(Dispatchers.IO)
    }

    /**
     * Fails with IllegalArgumentException unless the code is ACTIVE and now lies inside the
     * inclusive validity window; for example, validFrom 1000 and validTo 2000 accept now 1500 and
     * 2000 but reject 2500.
     */
    suspend fun checkPromoCode(text: String): OnboardingMgmPromotion = withContext(Dispatchers.IO) {
        with(apiClient.checkPromoCode(text)) {
            val validTo = promoCode.validTo.parseDateTimeMillis()
            val validFrom = promoCode.validFrom.parseDateTimeMillis()

            require(promoCode.status == ApiOnboardingPromoCode.ApiStatus.ACTIVE) { "Promo code is not active" }
            val now = clock.toEpochMillis()
            require(validFrom <= now && now <= validTo) { "Promo code period isn't valid" }
            // A type is set only when exactly one of PORTIN and ACTIVATION is allowed: ["PORTIN",
            // "X"] gives PORTIN, while both, neither or a null list give null.
            val transactionType = promo.allowedTransactionTypes?.let {
                when {
                    "PORTIN" in it && "ACTIVATION" !in it -> OnboardingMgmPromotion.TransactionType.PORTIN
                    "PORTIN" !in it && "ACTIVATION" in it -> OnboardingMgmPromotion.TransactionType.ACTIVATION
                    else -> null
                }
            }

            OnboardingMgmPromotion(
                id = PromotionId(promo.externalId),
                name = promo.name,
                code = PromotionItem.Code.Text(promoCode.text),
                promotedProductIds = promo.promotedProducts.map { TariffId(it) },
                transactionType = transactionType,
            )
        }
    }

    /**
     * Non-suspending read that runs on the caller's thread rather than switching to IO.
     */
    fun getOnboardingPromotionById(id: PromotionId): OnboardingPromotion? = dao.onboardingPromotionById(id)

    suspend fun applyPromotion(checkoutId: CheckoutSessionId, promotionCode: PromotionItem.Code.Text) {
        try {
            apiClient.applyPromotion(checkoutId, promotionCode)
        } catch (e: ApiException) {
            // Only status 400 is translated. Unknown messages become OTHER, and some server
            // messages share a reason: INVALID_TRANSACTION_TYPE and O2_MGM_SLAVE_NOT_MNP both map
            // to O2_MGM_SLAVE_NOT_MNP.
            if (e.code == 400) {
                val reason = when (e.errorMessage) {
                    "O2_MGM_SAME_CUSTOMER" -> InvalidPromotionException.RejectReason.O2_MGM_SAME_CUSTOMER
                    "INVALID_TRANSACTION_TYPE" -> InvalidPromotionException.RejectReason.O2_MGM_SLAVE_NOT_MNP
                    "O2_MGM_CODE_OWNER_MISSING" -> InvalidPromotionException.RejectReason.O2_MGM_MASTER_NOT_ACTIVE
                    "O2_MGM_SLAVE_ACTIVATION_WINDOW_EXCEEDED" -> InvalidPromotionException.RejectReason.O2_MGM_SLAVE_ACTIVATION_WINDOW_EXCEEDED
                    "O2_MGM_SLAVE_NOT_MNP" -> InvalidPromotionException.RejectReason.O2_MGM_SLAVE_NOT_MNP
                    "NEW_CUSTOMER_NEEDED" -> InvalidPromotionException.RejectReason.NEW_CUSTOMER_NEEDED
                    "O2_MGM_MASTER_NOT_ACTIVE" -> InvalidPromotionException.RejectReason.O2_MGM_MASTER_NOT_ACTIVE
                    "O2_MGM_SLAVE_TARIFF_NOT_ALLOWED" -> InvalidPromotionException.RejectReason.O2_MGM_SLAVE_TARIFF_NOT_ALLOWED
                    else -> InvalidPromotionException.RejectReason.OTHER
                }
                throw InvalidPromotionException(reason)
            }
            // Other ApiExceptions are rethrown unchanged, and non-API exceptions never enter this
            // catch.
            throw e
        }
    }

    suspend fun syncOnboardingPromotions() {
        withContext(Dispatchers.IO) {
            // A null response or null nested promotion list leaves promotions null. An absent
            // validTo stays null, while a present one is parsed with the ISO parser instead of
            // parseDateTimeMillis.
            val promotions = apiClient.dosPromotions()
                ?.dosPromotions?.promotions
                ?.map {
                    OnboardingPromotion(
                        id = PromotionId(it.id),
                        name = it.name,
                        code = PromotionItem.Code.Text(it.code),
                        validFromTimestamp = it.validFrom.parseDateTimeMillis(),
                        validToTimestamp = it.validTo?.let { validTo -> TimestampParser.parseIsoDateTimeMillis(validTo) },
                        discountedPrice = it.changeFee.newPrice,
                        discountValidityCycles = it.changeFee.cycleCount,
                        affectedTariffIds = it.promotedProducts
                    )
                }
            // The dao receives the complete mapped list at once, or null when the response carried
            // none.
            dao.replaceAll(promotions)
        }
    }
}
