package sk.o2.chat.remote

import kotlinx.serialization.Serializable

/**
 * E.g `{"error":"null"}`
 *
 * or empty success `{}`.
 *
 * Literally no 'type' field, so we need to manually detect type, with overkill serializer
 *
 * @see IncomingHandshakeSerializer
 */
@Serializable(with = IncomingHandshakeSerializer::class)
internal sealed class IncomingHandshake {
    @Serializable
    data class Error(
        val error: String,
    ) : IncomingHandshake()

    /**
     * Has no fields; the serializer picks it only for an empty JSON object.
     */
    @Serializable
    data object Success : IncomingHandshake()
}
