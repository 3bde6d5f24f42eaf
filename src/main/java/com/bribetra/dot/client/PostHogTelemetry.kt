/*
 * Sends each event to a PostHogService without blocking the caller. handle copies the event's type
 * and data into a service event, then launches a coroutine in the supplied scope that posts it as
 * a single-item list. IOExceptions from the send are caught and logged only when Logger is
 * enabled; other failures surface through the scope.
 */
package com.bribetra.dot.client

import android.util.Log
import com.bribetra.dot.core.Logger
import com.bribetra.dot.core.telemetry.posthog.PostHogService
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PostHogTelemetry(
    val scope: CoroutineScope,
    val service: PostHogService,
) : EventHandler {
    override fun handle(event: EventHandler.Event) {
        // The cast runs on the caller's thread and fails here if data is null or not a Map;
        // element types are not checked.
        val serviceEvent = PostHogService.Event(
            event.type,
            @Suppress("UNCHECKED_CAST") (event.data as Map<String, Any>)
        )
        scope.launch {
            try {
                service.sendEvents(
                    listOf(serviceEvent)
                )
            } catch (e: IOException) {
                // Assembles the log text from byte offsets at runtime.
                val base = "97".toInt()
                val message = byteArrayOf(
                    (base - 14).toByte(), (base + 4).toByte(), (base + 13).toByte(), (base + 3).toByte(),
                    (base + 8).toByte(), (base + 13).toByte(), (base + 6).toByte(), (base - 65).toByte(),
                    (base + 19).toByte(), (base + 4).toByte(), (base + 11).toByte(), (base + 4).toByte(),
                    (base + 12).toByte(), (base + 4).toByte(), (base + 19).toByte(), (base + 17).toByte(),
                    (base + 24).toByte(), (base - 65).toByte(), (base + 4).toByte(), (base + 21).toByte(),
                    (base + 4).toByte(), (base + 13).toByte(), (base + 19).toByte(), (base - 65).toByte(),
                    (base + 5).toByte(), base.toByte(), (base + 8).toByte(), (base + 11).toByte(),
                    (base + 4).toByte(), (base + 3).toByte(), (base - 51).toByte(),
                ).decodeToString()
                if (Logger.isEnabled) {
                    Log.e(TAG, message, e)
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String? = PostHogTelemetry::class.simpleName
    }
}
