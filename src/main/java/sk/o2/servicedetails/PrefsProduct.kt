/*
 * A kotlinx.serialization data class for a product, with nested serializable Term and Options
 * types and a ProductClass enum. Only additionalActivationText has a default, so it is the one
 * property that decoded input may omit.
 */
package sk.o2.servicedetails

import kotlinx.serialization.Serializable

@Serializable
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
    @Serializable
    data class Term(
        val id: String,
        val text: String,
    )

    @Serializable
    data class Options(
        val description: String,
        val items: List<Item>,
    ) {
        @Serializable
        data class Item(
            val id: String,
            val name: String,
            val longName: String,
            val autoResetCount: Int,
        )
    }

    /**
     * Encoded by constant name, so any other name in the input fails decoding.
     */
    enum class ProductClass {
        AUTO_TOP_UP,
        AUTO_PAYMENT,
        TV,
    }
}
