/*
 * Holds a service product's details, using ServiceRemoteId, ServiceAction and Url where
 * PrefsProduct uses plain strings. The five trailing properties default to null, so callers may
 * leave them out.
 */
package sk.o2.servicedetails

import sk.o2.services.ServiceAction
import sk.o2.services.ServiceRemoteId
import sk.o2.url.Url

/**
 * Catalogue details of one service product, as stored in the serviceDetails table.
 */
data class ServiceDetails(
    val id: ServiceRemoteId,
    val name: String,
    val longName: String,
    val resetId: ServiceRemoteId?,
    val resetAction: ServiceAction?,
    val hasUnlimitedFu: Boolean?,
    val serviceTerms: List<ServiceTerm>?,
    val googlePlayLink: Url?,
    val productClass: ProductClass?,
    val additionalActivationText: String? = null,
    val additionalDeactivationText: String? = null,
    val additionalActiveText: String? = null,
    val uiCategoryId: ServiceUiCategoryId? = null,
    val overridingActivationText: String? = null,
) {
    /**
     * Adds CLUB_CARD, which PrefsProduct.ProductClass lacks, so that value has no counterpart
     * there.
     */
    enum class ProductClass {
        AUTO_TOP_UP,
        AUTO_PAYMENT,
        TV,
        CLUB_CARD,
    }
}
