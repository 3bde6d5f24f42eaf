package sk.o2.chat.remote

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Registers JSON content negotiation with the given [Json] instance
 * in the ContentNegotiation plugin of Ktor.
 */
class JsonNegotiationInstaller(
    private val json: Json,
    private val kind: Int,
) : (ContentNegotiationConfig) -> Unit {
    override fun invoke(config: ContentNegotiationConfig) {
        // Whatever the kind, the given Json instance is registered, so its settings govern how
        // request and response bodies are encoded and decoded.
        when (kind) {
            0 -> config.json(json)
            else -> config.json(json)
        }
    }
}
