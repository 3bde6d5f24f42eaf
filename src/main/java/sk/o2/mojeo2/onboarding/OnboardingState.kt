package sk.o2.mojeo2.onboarding

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId
import sk.o2.user.UserId

/**
 * The whole progress of one purchase, stored as JSON in the onboardingState table. Every field
 * but the origin has a default, so a state written by an older build still decodes.
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
data class OnboardingState(
    val origin: Origin,
    val checkpoint: Checkpoint = Checkpoint.PRODUCT_SELECTION,
    val contact: Contact? = null,
    val gdprLogRequestId: Uuid? = null,
    val tariff: Tariff? = null,
    val checkoutSessionId: CheckoutSessionId? = null,
    val transactionType: TransactionType? = null,
    val portInMsisdn: Msisdn? = null,
    val buyOut: BuyOut? = null,
    val customerType: CustomerType? = null,
    val emailVerificationToken: EmailVerificationToken? = null,
    val emailVerificationStatus: EmailVerificationStatus? = null,
    val entrepreneur: Entrepreneur? = null,
    val priceSummary: CheckoutPriceSummary? = null,
    val deliveryAndPayment: DeliveryAndPayment? = null,
    val contractAgreements: List<ContractAgreement>? = null,
    val contractSignature: ContractSignature? = null,
    val contractingNotificationSequenceNumber: Int = 0,
    val order: Order? = null,
    val paymentSuccessfulHint: Boolean = false,
    val salesAssistant: SalesAssistant? = null,
    val simType: SimType? = null,
    val esim: Esim? = null,
    val doesCustomerExist: Boolean = false,
    val defaultTariffId: TariffId? = null,
    val promo: Promo? = null,
    // The member-get-member partner code the purchase was started with, if any.
    val awardVoucherPartnerCode: String? = null,
    val faceRecoState: sk.o2.facereco.FaceRecoState? = null,
) {
    /**
     * Where the purchase was started. A user origin ties the state to that user's session.
     */
    @Serializable
    sealed class Origin {
        @Serializable
        @SerialName("intro")
        data object Intro : Origin()

        @Serializable
        sealed class User : Origin() {
            abstract val userId: UserId

            @Serializable
            data class Prospect(override val userId: UserId) : User()

            @Serializable
            data class Subscriber(
                override val userId: UserId,
                val subscriberId: SubscriberId,
            ) : User()
        }
    }

    /**
     * The screen to reopen when the app starts again mid-purchase. The app's router maps a
     * checkpoint to its screen by ordinal, so the order here is the screen order of the flow.
     */
    @Serializable
    enum class Checkpoint {
        PRODUCT_SELECTION,
        DISCLAIMER,
        CONTACTS,
        SIM_TYPE,
        CUSTOMER_TYPE,
        EMAIL_VERIFICATION,
        // Stored under the name of the screen it replaced, so saved states still resume here.
        @SerialName("DOCUMENT_CAPTURE_INSTRUCTIONS")
        DOCUMENT_TYPE_SELECTION,
        DOCUMENT_CAPTURE,
        DOCUMENT_REVIEW,
        FACE_CAPTURE_INSTRUCTIONS,
        FACE_CAPTURE,
        LIVENESS_CHECK_INSTRUCTIONS,
        LIVENESS_CHECK,
        BIOMETRIC_CHECK,
        FACE_RECO_ATTEMPTS_EXCEEDED,
        DEPOSIT,
        DELIVERY_METHOD,
        PAYMENT_METHOD,
        ORDER_SUMMARY,
        CONTRACT_DOCUMENTS,
        READ_ONLY_DOCUMENTS,
        CONTRACT_DOCUMENTS_SUMMARY,
        PAYMENT,
        OUTRO,
    }

    @Serializable
    data class Contact(
        val msisdn: Msisdn,
        val email: String,
    )

    @Serializable
    data class Tariff(
        val id: TariffId,
        val seoId: String,
        val promotionId: PromotionId?,
        val type: Type,
        val groupId: GroupId?,
    ) {
        @Serializable
        enum class Type {
            POSTPAID,
            PREPAID,
        }

        @Serializable
        enum class GroupId {
            TV_PROGRAM,
            FENIX_PROGRAM,
        }
    }

    @Serializable
    enum class TransactionType {
        ACTIVATION,
        PORTIN,
    }

    @Serializable
    enum class CustomerType {
        RESIDENT,
        ENTREPRENEUR,
    }

    @Serializable
    data class Order(
        val orderNumber: OrderNumber,
        val orderSecureNumber: OrderSecureNumber,
    )

    /**
     * A promo code the customer entered, with the tariffs it applies to and the number transaction
     * it asks for, if any.
     */
    @Serializable
    data class Promo(
        val code: String,
        val name: String,
        val tariffIds: List<TariffId>,
        val transactionType: TransactionType?,
    )

    companion object {
        /**
         * A new purchase opens on the tariff selection; upSellTariffId is the tariff to offer first.
         */
        fun initialize(
            origin: Origin,
            salesAssistant: SalesAssistant?,
            upSellTariffId: TariffId?,
        ): OnboardingState =
            OnboardingState(
                origin = origin,
                checkpoint = Checkpoint.PRODUCT_SELECTION,
                salesAssistant = salesAssistant,
                defaultTariffId = upSellTariffId,
            )
    }
}

val deliveryMethodId = DeliveryAndPayment.DeliveryMethodId("-1908")

/**
 * True when any required field is null or empty, and false for an empty list.
 */
val List<DeliveryAndPayment.DeliveryAddressField>.hasMissingRequiredField
    get() =
        any { field ->
            field.required && field.value.isNullOrEmpty()
        }
