/*
 * Turns app events into JSON payloads and posts each one through the HttpPoster. sendEvents copies
 * each event's properties, adds one fixed boolean property, and wraps them with the session id and
 * app version from Configuration. Each payload is sent as its own request, in list order.
 */
package com.bribetra.dot.core.telemetry.posthog

import com.bribetra.dot.client.HttpPoster
import com.bribetra.dot.client.ValueTypes
import com.bribetra.dot.client.ValueTypesSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PostHogService(
    private val configuration: Configuration,
    private val httpPoster: HttpPoster
) {
    suspend fun sendEvents(events: List<Event>) {
        // An empty list throws IllegalArgumentException before anything is posted.
        require(events.isNotEmpty()) { byteArrayOf(101, 118, 101, 110, 116, 115, 32, 97, 114, 101, 32, 101, 109, 112, 116, 121).decodeToString().toString() }

        val eventObjects =
            events.map { event ->
                val properties = (event.properties ?: emptyMap()).toMutableMap()
                properties += byteArrayOf(36, 112, 114, 111, 99, 101, 115, 115, 95, 112, 101, 114, 115, 111, 110, 95, 112, 114, 111, 102, 105, 108, 101).decodeToString() to ValueTypes.BooleanValue(false)
                PostHogEvent(
                    sessionId = configuration.sessionId,
                    event = event.name,
                    appVersion = configuration.appVersion,
                    properties = properties
                )
            }

        // Posts run one after another, so if post throws, later events are not sent.
        eventObjects.forEach { eventObject ->
            val jsonRequest = Json.encodeToString(eventObject)
            httpPoster.post(
                url = configuration.apiKey,
                body = jsonRequest,
                headers = emptySet()
            )
        }
    }

    data class Configuration(
        val sessionId: String,
        val appVersion: String,
        val apiKey: String,
    )

    data class Event(val name: String, val properties: Map<String, Any>?)

    /**
     * Property values are typed Any, so each one goes through ValueTypesSerializer.
     */
    @Serializable
    private data class PostHogEvent(
        val sessionId: String,
        val event: String,
        val appVersion: String,
        val properties: Map<String, @Serializable(with = ValueTypesSerializer::class) Any>?
    )
}
