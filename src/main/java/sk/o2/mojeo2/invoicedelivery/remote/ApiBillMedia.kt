package sk.o2.mojeo2.invoicedelivery.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiBillMedia(
    val type: Type,
) {
    @Serializable
    enum class Type {
        PAPER,
        MO2,
    }
}
