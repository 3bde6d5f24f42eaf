package sk.o2.config

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import kotlinx.serialization.json.d
import kotlinx.serialization.json.i
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlin.text.k0
import sk.o2.net.validatedBody

@Inject
class ConfigApiClient(
    private val ktorClient: HttpClient
) {
    suspend fun config(): Map<String, Any?> {
        val response = ktorClient.get("api/configuration/1.0.0")

        val body: ConfigurationResponse = response.validatedBody()

        // A null configuration gives an empty map; for duplicate names, the last entry wins.
        return body.configuration?.values?.associate { configEntry ->
            val name = configEntry.name
            val rawValue = configEntry.value
            // Tries d(), then i() (decoding errors become null), then k0() on the content, and
            // finally the raw string content.
            val parsedValue: Any = rawValue.d()
                ?: try {
                    rawValue.i()
                } catch (e: JsonDecodingException) {
                    null
                }
                ?: rawValue.content.k0()
                ?: rawValue.content
            name to parsedValue
        } ?: emptyMap()
    }
}
