/*
 * Models a device keyed by IMEI with one insurance and a mutation state; the serializable
 * insurance state is either an active contract or an available offer.
 */
package sk.o2.mojeo2.velsario

import kotlinx.serialization.Serializable
import sk.o2.base.Id
import sk.o2.mutation.MutationState
import sk.o2.url.Url

data class VelsaRio(
    val imei: Imei,
    val deviceName: String,
    val imageUrl: Url?,
    val purchaseDate: Long?,
    val insurance: Insurance,
    val mutationState: MutationState,
) {

    /**
     * Construction throws IllegalArgumentException on an empty string, so every Imei holds at
     * least one character.
     */
    data class Imei(override val value: String) : Id {
        init {
            require(value.isNotEmpty()) { "Invalid IMEI '${value}'" }
        }

        override fun toString(): String = value
    }

    @Serializable
    data class Insurance(
        val productId: String,
        val state: InsuranceState,
        val name: String,
        val description: String,
        val price: Double,
        val listPrice: Double,
        val changeFeeCycles: Int?,
    )

    /**
     * Sealed, so a when over it is exhaustive with just Active and Available.
     */
    @Serializable
    sealed interface InsuranceState {
        @Serializable
        data class Active(
            val contractId: String,
            val activeFrom: Long,
            val activeTo: Long,
            val deductibleAmount: Double,
            val changeFeeActiveTo: Long?,
        ) : InsuranceState

        @Serializable
        data class Available(
            val eligibleTo: Long,
        ) : InsuranceState
    }
}
