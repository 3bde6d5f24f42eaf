package sk.o2.servicedetails

import ag.p_2

/**
 * Only additionalActivationText has a default; the other nullable fields must still be passed,
 * even as null.
 */
@p_2(generateAdapter = true)
data class PrefsProduct(
    val id: String,
    val resetIdOverride: String?,
    val name: String,
    val longName: String,
    val resetId: String?,
    val resetAction: String?,
    val hasUnlimitedFu: Boolean?,
    val serviceTerms: List<Term>?,
    val googlePlayLink: String?,
    val productClass: ProductClass?,
    val additionalActivationText: String? = null,
) {
    @p_2(generateAdapter = true)
    data class Term(
        val id: String,
        val text: String,
    )

    @p_2(generateAdapter = true)
    data class Options(
        val description: String,
        val items: List<Item>,
    ) {
        @p_2(generateAdapter = true)
        data class Item(
            val id: String,
            val name: String,
            val longName: String,
            val autoResetCount: Int,
        )
    }

    /**
     * Lacks CLUB_CARD, unlike ServiceDetails.ProductClass, so that value has no counterpart here.
     */
    enum class ProductClass {
        AUTO_TOP_UP,
        AUTO_PAYMENT,
        TV,
    }
}
