package sk.o2.mojeo2.db.migration

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.Serializable
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.BuyOut
import sk.o2.mojeo2.onboarding.CheckoutPriceSummary
import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.onboarding.ContractSignature
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.EmailVerificationStatus
import sk.o2.mojeo2.onboarding.EmailVerificationToken
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.Esim
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.SimType
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId

/**
 * Onboarding state in its legacy stored form, read during database migration.
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
internal data class LegacyBefore108OnboardingState(
    val origin: OnboardingState.Origin,
    val checkpoint: OnboardingState.Checkpoint = OnboardingState.Checkpoint.DISCLAIMER,
    val contact: OnboardingState.Contact? = null,
    val gdprLogRequestId: Uuid? = null,
    val tariff: OnboardingState.Tariff? = null,
    val checkoutSessionId: CheckoutSessionId? = null,
    val transactionType: OnboardingState.TransactionType? = null,
    val portInMsisdn: Msisdn? = null,
    val buyOut: BuyOut? = null,
    val customerType: OnboardingState.CustomerType? = null,
    val emailVerificationToken: EmailVerificationToken? = null,
    val emailVerificationStatus: EmailVerificationStatus? = null,
    val entrepreneur: Entrepreneur? = null,
    val faceRecoState: LegacyBefore108FaceRecoState? = null,
    val priceSummary: CheckoutPriceSummary? = null,
    val deliveryAndPayment: DeliveryAndPayment? = null,
    val contractAgreements: List<ContractAgreement>? = null,
    val contractSignature: ContractSignature? = null,
    val contractingNotificationSequenceNumber: Int = 0,
    val order: OnboardingState.Order? = null,
    val paymentSuccessfulHint: Boolean = false,
    val salesAssistant: SalesAssistant? = null,
    val simType: SimType? = null,
    val esim: Esim? = null,
    val doesCustomerExist: Boolean = false,
    val defaultTariffId: TariffId? = null,
)
