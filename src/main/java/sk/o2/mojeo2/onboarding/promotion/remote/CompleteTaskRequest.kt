/*
 * Serializable request naming a task and carrying its attributes, each a name, value and type.
 */
package sk.o2.mojeo2.onboarding.promotion.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class CompleteTaskRequest(
    val taskName: String,
    val attributes: List<Attribute>,
) {

    @Serializable
    internal data class Attribute(
        val name: String,
        val value: String,
        val type: String = "string"
    ) {
        /**
         * Builds a promoCode attribute of type string from just its value.
         */
        constructor(value: String): this(
            name = "promoCode",
            value = value,
            type = "string"
        )

    }
}
