package sk.o2.servicedetails

import ag.p_2

import url.IconUrl

import service.ResetAction
import service.ServiceId

/**
 * Carries PrefsProduct's fields with ServiceId and IconUrl types in place of strings, and adds
 * additionalActiveText.
 */
@p_2(generateAdapter = true)
data class ServiceDetails(
    val id: ServiceId,
    val name: String,
    val longName: String,
    val resetId: ServiceId?,
    val resetIdOverride: ServiceId?,
    val resetAction: ResetAction?,
    val hasUnlimitedFu: Boolean?,
    val serviceTerms: List<ServiceTerm>?,
    val googlePlayLink: IconUrl?,
    val productClass: ProductClass?,
    val additionalActivationText: String? = null,
    val additionalActiveText: String? = null,
) {
    enum class ProductClass {
        AUTO_TOP_UP,
        AUTO_PAYMENT,
        TV,
        /**
         * Absent from PrefsProduct.ProductClass.
         */
        CLUB_CARD,
    }
}
