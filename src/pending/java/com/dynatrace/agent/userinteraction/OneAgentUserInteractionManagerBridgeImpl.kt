/*
 * Feeds raw touch events and view interactions into the manager's touch handler. On an up event it
 * stores the touch as the handler's last event and starts an async job that reports it later. If a
 * new touch arrives while that job is still active, the stored touch is reported at once. View
 * interactions are reported immediately, with the tapped view as the element. Both paths share the
 * handler's lastTouchEvent and job fields.
 */
package com.dynatrace.agent.userinteraction

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.dynatrace.agent.userinteraction.model.TouchAction
import com.dynatrace.agent.userinteraction.model.TouchEvent
import com.dynatrace.android.agent.useraction.OneAgentUserInteractionManagerBridge
import com.dynatrace.android.agent.util.Utility

internal class OneAgentUserInteractionManagerBridgeImpl(
    private val manager: OneAgentUserInteractionManagerImpl,
) : OneAgentUserInteractionManagerBridge {

    override fun onTouchEvent(rootView: View, event: MotionEvent) {
        // Non-ViewGroup roots are ignored, because reportTouch needs a ViewGroup as its content
        // view.
        if (rootView !is ViewGroup) return

        with(manager.touchHandler) {
            // a still pending report of the previous touch is sent right away
            if (job?.isActive == true) {
                reportTouch(null, rootView)
            }

            // Only the first pointer's coordinates are read, so the other pointers of a
            // multi-touch gesture are not recorded.
            val x = event.getX(0)
            val y = event.getY(0)
            val touchAction = when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> TouchAction.DOWN
                MotionEvent.ACTION_UP -> TouchAction.UP
                MotionEvent.ACTION_MOVE -> TouchAction.MOVE
                MotionEvent.ACTION_POINTER_DOWN -> TouchAction.POINTER_DOWN
                MotionEvent.ACTION_POINTER_UP -> TouchAction.POINTER_UP
                else -> TouchAction.UNKNOWN
            }

            val touchEvent = TouchEvent(action = touchAction, x = x, y = y)

            // Move events are left out of the log so that a drag does not flood it.
            if (touchAction != TouchAction.MOVE) {
                Utility.log("dtxUserInteraction",
                    "Received Touch event ${touchAction.name} with coordinates [${x.toInt()}:${y.toInt()}]",
                )
            }

            // event.action equals ACTION_UP only when the last pointer lifts. POINTER_UP and every
            // other action are classified and logged, but never stored or scheduled here.
            if (event.action == MotionEvent.ACTION_UP) {
                lastTouchEvent = touchEvent
                job = launchAsync {
                    reportTouch(null, rootView)
                }
            }
        }
    }

    override fun onViewInteraction(view: View) {
        with(manager.touchHandler) {
            // The tapped view's rootView supplies the content view, and the interaction is dropped
            // if that root is not a ViewGroup.
            val contentView = view.rootView as? ViewGroup ?: return
            // The report uses whatever touch is currently stored; with none stored, nothing is
            // generated.
            reportTouch(view, contentView)
        }
    }
}
