package sk.o2.productcatalogue

import kotlinx.serialization.Serializable

/**
 * One multi-SIM device category of the catalogue ("devices"), as MultiSimCategoriesProductCatalogueProcessor reads it.
 */
@Serializable
internal data class ApiMultiSimCategory(
    val mioId: String,
    val multiSimType: String?,
    val label: String,
    val description: String?,
    val detailType: String?,
    val roamingLink: String?,
    val activationInformation: String?,
    val imageUrl: String?,
)
