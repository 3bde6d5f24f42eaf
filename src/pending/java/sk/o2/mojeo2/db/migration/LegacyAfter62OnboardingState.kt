/*
 * Describes a serializable snapshot of onboarding progress that reuses several current onboarding
 * types alongside its own legacy origin and face recognition types. Its fields cover contact
 * details, tariff choice, transaction and customer type, email verification, pricing, delivery,
 * contract signing, order, SIM or eSIM details and the sales assistant.
 */
package sk.o2.mojeo2.db.migration

import kotlinx.serialization.Serializable
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.BuyOut
import sk.o2.mojeo2.onboarding.CheckoutPriceSummary
import sk.o2.mojeo2.onboarding.ContractSignature
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.Esim
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.SimType
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId

/**
 * Every property has a default, so an encoded object missing any key still decodes into a state at
 * the DISCLAIMER checkpoint with origin INTRO, sequence number 0, payment hint false and the other
 * fields null.
 */
@Serializable
data class LegacyAfter62OnboardingState(
    val origin: LegacyOrigin = LegacyOrigin.INTRO,
    val checkpoint: OnboardingState.Checkpoint = OnboardingState.Checkpoint.DISCLAIMER,
    val contact: OnboardingState.Contact? = null,
    val gdprLogRequestId: String? = null,
    val tariff: Tariff? = null,
    val checkoutSessionId: CheckoutSessionId? = null,
    val transactionType: OnboardingState.TransactionType? = null,
    val portInMsisdn: Msisdn? = null,
    val buyOut: BuyOut? = null,
    val customerType: OnboardingState.CustomerType? = null,
    val emailVerificationToken: EmailVerificationToken? = null,
    val emailVerificationStatus: EmailVerificationStatus? = null,
    val entrepreneur: Entrepreneur? = null,
    val faceRecoState: LegacyFaceRecoState? = null,
    val priceSummary: CheckoutPriceSummary? = null,
    val deliveryAndPayment: DeliveryAndPayment? = null,
    val contractAgreements: List<String>? = null,

    val contractSignature: ContractSignature? = null,
    val contractingNotificationSequenceNumber: Int = 0,
    val order: OnboardingState.Order? = null,
    val paymentSuccessfulHint: Boolean = false,
    val salesAssistant: SalesAssistant? = null,
    val simType: SimType? = null,
    val esim: Esim? = null,
) {
    /**
     * The tariff id and seoId have no defaults, so an encoded tariff lacking either key cannot be
     * decoded.
     */
    @Serializable
    data class Tariff(
        val id: TariffId,
        val seoId: String,
        val promotionId: PromotionId?,
    )
}
