package sk.o2.payment.nativeauthorizer.model

import kotlinx.serialization.Serializable

/**
 * @param merchantName name of the merchant.
 */
@Serializable
data class MerchantInfo(
    val merchantName: String,
)
