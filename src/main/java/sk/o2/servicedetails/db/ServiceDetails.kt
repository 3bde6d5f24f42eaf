/*
 * Holds one serviceDetails row as typed values, together with the column adapters that
 * ServiceDetailsQueries uses to turn those values into stored strings and back.
 */
package sk.o2.servicedetails.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.servicedetails.ServiceDetails.ProductClass
import sk.o2.servicedetails.ServiceTerm
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceRemoteId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.url.Url

/**
 * Only id, name and longName are non-nullable; every other field may be null, and the insert
 * binder then stores SQL NULL.
 */
public data class ServiceDetails(
    val id: ServiceRemoteId,
    val name: String,
    val longName: String,
    val resetId: ServiceRemoteId?,
    val resetAction: ServiceAction?,
    val hasUnlimitedFu: Boolean?,
    val serviceTerms: List<ServiceTerm>?,
    val googlePlayLink: Url?,
    val productClass: ProductClass?,
    val additionalActivationText: String?,
    val additionalDeactivationText: String?,
    val additionalActiveText: String?,
    val uiCategoryId: ServiceUiCategoryId?,
    val overridingActivationText: String?,
) {
    /**
     * There is one adapter for each column whose type isn't stored as-is: ids, reset action, link
     * and category go through IdColumnAdapter, terms go through JSON, and product class uses its
     * enum name. Name, longName, hasUnlimitedFu and the text fields need none.
     */
    public class Adapter(
        public val serviceIdAdapter: IdColumnAdapter<ServiceRemoteId>,
        public val resetIdAdapter: IdColumnAdapter<ServiceRemoteId>,
        public val resetActionAdapter: IdColumnAdapter<ServiceAction>,
        public val serviceTermsAdapter: JsonColumnAdapter<List<ServiceTerm>>,
        public val googlePlayLinkAdapter: IdColumnAdapter<Url>,
        public val productClassAdapter: EnumColumnAdapter<ProductClass>,
        public val uiCategoryIdAdapter: IdColumnAdapter<ServiceUiCategoryId>,
    )
}
