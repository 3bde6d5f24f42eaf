/*
 * Builds a touch interaction event for the most recently stored touch and hands it off.
 * reportTouch checks the server config, cancels any pending report job, asks the generator for the
 * touched element and an optional responder element, then turns the result into a JSON object for
 * the tracker. The bridge fills the stored touch and the job. The stored touch is cleared after
 * every attempt that passes the config check, so each touch is reported at most once.
 */
package com.dynatrace.agent.userinteraction.handler

import android.view.View
import android.view.ViewGroup

import com.dynatrace.agent.storage.preference.ServerConfigurationDataSourceImpl
import com.dynatrace.agent.userinteraction.model.TouchEvent
import com.dynatrace.agent.userinteraction.model.TouchUserInteractionGeneratorImpl
import com.dynatrace.agent.userinteraction.model.nameOriginToString
import com.dynatrace.agent.userinteraction.util.UserInteractionLogger
import com.dynatrace.agent.userinteraction.util.UserInteractionTracker
import com.dynatrace.agent.util.CoroutineHandler
import com.dynatrace.android.agent.util.Utility

import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ContextScope

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reports the last received touch event as a touch user interaction event.
 */
internal class TouchUserInteractionHandler internal constructor(
    scope: ContextScope,
    private val logger: UserInteractionLogger,
    private val tracker: UserInteractionTracker,
    private val generator: TouchUserInteractionGeneratorImpl,
    private val configDataSource: ServerConfigurationDataSourceImpl,
) : CoroutineHandler(scope), UserInteractionHandler {

    /**
     * This is the touch waiting to be reported; the bridge sets it on an up event and reportTouch
     * resets it to null.
     */
    internal var lastTouchEvent: TouchEvent? = null
    /**
     * This is the delayed report started by the bridge; while it is active, the stored touch is
     * still pending.
     */
    internal var job: Job? = null

    /**
     * view is null on the raw-touch path and holds the tapped view on the view-interaction path. A
     * null contentView skips generation but still clears the stored touch.
     */
    internal fun reportTouch(view: View?, contentView: ViewGroup?) {
        // touches are reported only when the config captures all user interactions
        if (!configDataSource.config.userInteractionsCapture.contains("all")) {
            Utility.log(
                "dtxUserInteraction",
                "Touch User Interaction cannot be tracked, userInteractions config disabled for touches",
            )
            return
        }

        // Cancelling stops a scheduled delayed report from sending this touch a second time after
        // this call has handled it.
        job?.cancel()

        if (contentView != null) {
            // With no stored touch there is nothing to send. The reset below is skipped, which is
            // harmless because the field is already null.
            val event = lastTouchEvent ?: return

            // Only the single stored touch is passed, and a null result means nothing is sent.
            val result = generator.generate(listOf(event), view, contentView)

            if (result != null) {
                val (touchEvents, element, originElement) = result
                Utility.log(
                    "dtxUserInteraction",
                    "Responder view " + (originElement?.let { logger.deb(it) } ?: "NULL") +
                        "\n\tElement view " + (logger.deb(element) ?: "NULL")
                )
                // Coordinates are truncated to whole numbers; for example, x 120.7 becomes 120.
                val positions = touchEvents.map { touchEvent ->
                    JSONObject().apply {
                        put("x", touchEvent.x.toInt())
                        put("y", touchEvent.y.toInt())
                    }
                }
                val touchEvent = JSONObject().apply {
                    put("characteristics.has_user_interaction", true)
                    put("interaction.name", "touch")
                    // Responder keys are written only when the generator returned an origin
                    // element, while the element keys below are always present.
                    if (originElement != null) {
                        put("ui_element.responder.detected_name", originElement.name.value)
                        put("ui_element.responder.name_origin", nameOriginToString(originElement.name.origin))
                        put("ui_element.responder.components", JSONArray(originElement.components))
                        put("ui_element.responder.id", originElement.id)
                    }
                    put("ui_element.detected_name", element.name.value)
                    put("ui_element.name_origin", nameOriginToString(element.name.origin))
                    put("ui_element.components", JSONArray(element.components))
                    put("ui_element.id", element.id)
                    put("positions", JSONArray(positions))
                }
                tracker.collectTouchEventEvent(touchEvent)
            }
        }

        // The touch is cleared even when the generator returned null or contentView was null, so a
        // touch that failed is not retried by a later call.
        lastTouchEvent = null
    }

}
