/*
 * Fetches the remote configuration over HTTP and flattens its records into a name-to-value map
 * whose values carry a parsed type.
 */
package sk.o2.config

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull
import sk.o2.net.validatedBody

@Inject
class ConfigApiClient(
    private val ktorClient: HttpClient
) {
    suspend fun config(): Map<String, Any?> {
        val response = ktorClient.get("api/configuration/1.0.0")

        val body: ConfigurationResponse = response.validatedBody()

        // A null configuration or record list yields an empty map, and a repeated name keeps its
        // last value.
        return body.configuration?.record?.associate { configEntry ->
            val name = configEntry.name
            val rawValue = configEntry.value
            // Tries a boolean, then a whole number, then a decimal number, and finally the raw
            // string content.
            val parsedValue: Any = rawValue.booleanOrNull
                ?: rawValue.longOrNull
                ?: rawValue.content.toDoubleOrNull()
                ?: rawValue.content
            // For example, 12 becomes Long 12, 1.5 becomes Double 1.5, and any other text stays a
            // String.
            name to parsedValue
        } ?: emptyMap()
    }
}
