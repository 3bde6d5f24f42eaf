/*
 * Models one product option group: a description plus options read from the JSON key option.
 */
package sk.o2.productcatalogue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiProductOptions(
    val description: String,
    @SerialName("option")
    val options: List<Option>
) {
    /**
     * All five fields are required, non-null values.
     */
    @Serializable
    data class Option(
        val optionId: String,
        val optionName: String,
        val optionLongName: String,
        val optionAutoResetCount: Int,
        val serviceProvider: String
    )
}
