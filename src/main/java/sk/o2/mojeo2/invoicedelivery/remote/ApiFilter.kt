/*
 * Serializable filter wrapping an operator/value pair, with a shortcut for the equality case.
 */
package sk.o2.mojeo2.invoicedelivery.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiFilter(
    val value: ApiValue,
) {
    @Serializable
    data class ApiValue(
        val op: String,
        val value: String,
    ) {
        // Equality filter on the given value.
        constructor(value: String) : this("EQ", value)
    }

    companion object {
        /**
         * Example: fromValue("x") yields ApiFilter(ApiValue(op = "EQ", value = "x")).
         */
        fun fromValue(value: String) = ApiFilter(ApiValue(value))
    }
}
