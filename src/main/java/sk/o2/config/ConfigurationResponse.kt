/*
 * Serializable model of the configuration reply: an optional object holding an optional list of
 * name-value records.
 */
package sk.o2.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
internal data class ConfigurationResponse(
    val configuration: ApiConfig?,
) {

    @Serializable
    data class ApiConfig(
        val record: List<NameValue>?,
    ) {

        /**
         * JsonPrimitive keeps numbers, strings and booleans as received and leaves conversion to
         * the reader.
         */
        @Serializable
        data class NameValue(
            val name: String,
            val value: JsonPrimitive,
        )
    }
}
