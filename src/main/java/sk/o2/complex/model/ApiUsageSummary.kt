package sk.o2.complex.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Contextual Any needs a serializer registered in the Json module, else serialization fails.
 */
@Serializable
data class ApiUsageSummary(
    val priceAfterAppliedFU: Double,
    val priceAfterAppliedFUWithVAT: Double,
    val accummulatedCharges: List<@Contextual Any>
)
