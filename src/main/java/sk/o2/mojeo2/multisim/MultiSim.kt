package sk.o2.mojeo2.multisim

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import sk.o2.base.Id
import sk.o2.base.value.Email
import sk.o2.country.Country
import sk.o2.country.CountryId
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * The subscriber's multi-SIM group: extra SIMs (slots) sharing the master's tariff. A subscriber
 * that may not have one is [Ineligible].
 */
@Serializable
sealed class MultiSim {

    @Serializable
    @SerialName("ineligible")
    data object Ineligible : MultiSim()

    /**
     * [groupId] is null until the group exists; [maxMembersReached] means no slot can be ordered.
     * Slots are ordered by their index.
     */
    @Serializable
    @SerialName("eligible")
    data class Eligible(
        val groupId: GroupId?,
        val maxMembersReached: Boolean,
        val master: Master?,
        val slots: List<Slot>,
    ) : MultiSim()

    @Serializable
    @JvmInline
    value class GroupId(override val value: String) : Id {
        init {
            validate(value)
        }

        companion object {
            fun validate(value: String) {
                require(value.isNotEmpty()) { "Invalid MultiSim group id '$value'" }
            }
        }
    }

    @Serializable
    @JvmInline
    value class IccId(override val value: String) : Id {
        init {
            validate(value)
        }

        companion object {
            fun validate(value: String) {
                require(value.isNotEmpty()) { "Invalid MultiSim ICCID '$value'" }
            }
        }
    }

    @Serializable
    @JvmInline
    value class OrderId(override val value: String) : Id {
        init {
            validate(value)
        }

        companion object {
            fun validate(value: String) {
                require(value.isNotEmpty()) { "Invalid MultiSim order id '$value'" }
            }
        }
    }

    @Serializable
    data class Master(
        val subscriberId: SubscriberId,
        val tariffId: TariffId,
        val msisdn: Msisdn,
    )

    @Serializable
    data class Slot(
        val slotIndex: Int,
        val categoryId: Category.Id,
        val status: Status,
        val substatus: Substatus?,
        val simType: SimType?,
        val subscriberId: SubscriberId?,
        val msisdn: Msisdn?,
        val iccId: IccId?,
        val orderId: OrderId?,
        val dataStatus: DataStatus?,
        val roamingStatus: RoamingStatus?,
    ) {
        /**
         * Timestamps are epoch millis.
         */
        @Serializable
        sealed class Status {
            @Serializable
            @SerialName("pending")
            data class Pending(val pendingTo: Long?) : Status()

            @Serializable
            @SerialName("active")
            data class Active(val activeFrom: Long?, val tariffActiveTo: Long?) : Status()

            @Serializable
            @SerialName("suspended")
            data object Suspended : Status()
        }

        @Serializable
        enum class Substatus {
            ACTIVATION_PENDING,
            ACTIVE,
            IN_DELIVERY,
            SUSPENDED,
            NOT_SUPPORTED,
            PENDING_NEW,
            PENDING_RECONTRACT,
            PENDING_TERMINATION,
            PENDING_TERMINATION_WITH_FREE_SLOT_SPACE,
        }

        @Serializable
        enum class DataStatus { ACTIVE, INACTIVE }

        @Serializable
        enum class RoamingStatus { ACTIVE, INACTIVE }
    }

    @Serializable
    enum class SimType {
        PHYSICAL_SIM,
        ESIM,
    }

    /**
     * A kind of device a slot can be ordered for. A SHARED category uses the master's MSISDN, an
     * INDEPENDENT one gets a number of its own.
     */
    @Serializable
    data class Category(
        val id: Id,
        val name: String,
        val description: String,
        val accessibilityLabel: String?,
        val msisdnBehavior: MsisdnBehavior,
        val imageUrl: Url?,
        val activationInstructionsUrl: Url?,
        val priority: Int,
    ) {
        @Serializable
        @JvmInline
        value class Id(override val value: String) : sk.o2.base.Id {
            init {
                validate(value)
            }

            companion object {
                fun validate(value: String) {
                    require(value.isNotEmpty()) { "Invalid MultiSim category id '$value'" }
                }
            }
        }

        @Serializable
        enum class MsisdnBehavior {
            INDEPENDENT,
            SHARED,
        }
    }

    /**
     * The slot order in progress, kept per subscriber while the order screens run.
     */
    @Serializable
    data class OrderState(
        val categoryId: String,
        val customerDetails: CustomerDetails,
        val simType: SimType? = null,
        val delivery: Delivery? = null,
    ) {
        @Serializable
        data class CustomerDetails(
            val name: String,
            val msisdn: Msisdn,
            val emailStatus: EmailStatus,
            val address: Address,
        ) {
            @Serializable
            sealed class EmailStatus {
                @Serializable
                @SerialName("notVerified")
                data object NotVerified : EmailStatus()

                @Serializable
                @SerialName("verified")
                data class Verified(val email: Email) : EmailStatus()
            }
        }

        @Serializable
        data class Address(
            val street: String,
            val streetNumber: String,
            val city: String,
            val postalCode: String,
            @Serializable(with = CountrySerializer::class)
            val country: Country,
        )

        @Serializable
        data class Delivery(
            val method: Method,
            val note: String?,
        ) {
            @Serializable
            sealed class Method {
                @Serializable
                @SerialName("byCourier")
                data class ByCourier(val address: Address) : Method()

                @Serializable
                @SerialName("storePickup")
                data object StorePickup : Method()

                @Serializable
                @SerialName("withoutDelivery")
                data object WithoutDelivery : Method()
            }
        }
    }
}

/**
 * Stores a country of an order address as its id and name.
 */
internal object CountrySerializer : KSerializer<Country> {
    @Serializable
    private data class Surrogate(val id: CountryId, val name: String)

    override val descriptor: SerialDescriptor = Surrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Country) {
        encoder.encodeSerializableValue(Surrogate.serializer(), Surrogate(value.id, value.name))
    }

    override fun deserialize(decoder: Decoder): Country {
        val surrogate = decoder.decodeSerializableValue(Surrogate.serializer())
        return Country(surrogate.id, surrogate.name)
    }
}

/**
 * How a multi-SIM row is stored: ineligible, or eligible with its group.
 */
enum class DbMultiSimType {
    INELIGIBLE,
    ELIGIBLE,
}
