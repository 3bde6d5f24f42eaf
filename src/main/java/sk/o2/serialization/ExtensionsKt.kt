/*
 * Holds one lazily built tolerant Json configuration, and a decode helper that returns null
 * instead of throwing for null, empty or unparsable text.
 */
@file:JvmName("ExtensionsKt")

package sk.o2.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import sk.o2.logger.LOG

/**
 * Ignores unknown keys, accepts lenient syntax, coerces invalid values to defaults and writes
 * defaults on encode; it is built on first access.
 */
private val lazyJson: Lazy<Json> = lazy {
    Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        encodeDefaults = true
    }
}

public val Json.Default.defaultJson: Json
    get() = lazyJson.value

/**
 * Use parameter [logException] to enable/disable logging exception if it occurs.
 */
public fun <T> Json.decodeOrNull(
    serializer: KSerializer<T>,
    text: String?,
    logException: Boolean
): T? {
    return try {
        // An empty string becomes null here, so neither null nor empty text reaches the decoder.
        text?.ifEmpty { null }?.let { decodeFromString(serializer, it) }
    } catch (e: Exception) {
        if (logException) LOG.logThrowable(e)
        null
    }
}
