/*
 * Turns Android touch and click callbacks into calls on the touch interaction handler of the
 * interaction manager. Each touch on a ViewGroup root is mapped to a TouchAction with the
 * coordinates of its first pointer, and it is logged unless it is a move. On ACTION_UP the event
 * is stored as lastTouchEvent and a new processing job is launched. A click resolves the view's
 * root and passes the view straight to handleInteraction.
 */
package com.dynatrace.agent.api

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.c_2
import com.dynatrace.agent.userinteraction.OneAgentUserInteractionManagerImpl
import com.dynatrace.agent.userinteraction.model.TouchAction
import com.dynatrace.agent.userinteraction.model.TouchEvent
import com.dynatrace.android.agent.useraction.OneAgentUserInteractionManagerBridge
import com.dynatrace.android.agent.util.Utility

internal class OneAgentUserInteractionManagerBridgeImpl(
    private val interactionManager: OneAgentUserInteractionManagerImpl,
) : OneAgentUserInteractionManagerBridge {
    override fun onTouchEvent(
        rootView: View,
        event: MotionEvent,
    ) {
        val handler = interactionManager.touchUserInteractionHandler
        // A root that is not a ViewGroup drops the event before any earlier job is finished, so
        // nothing is recorded.
        if (rootView !is ViewGroup) return
        // A still running processing is finished before the new touch is taken
        if (handler.processingJob?.isActive == true) {
            handler.handleInteraction(null, rootView)
        }
        // Index 0 is the first pointer, so POINTER_DOWN and POINTER_UP still report the first
        // finger's position, not the position of the finger that changed.
        val x = event.getX(0)
        val y = event.getY(0)
        val action =
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> TouchAction.DOWN
                MotionEvent.ACTION_UP -> TouchAction.UP
                MotionEvent.ACTION_MOVE -> TouchAction.MOVE
                MotionEvent.ACTION_POINTER_DOWN -> TouchAction.POINTER_DOWN
                MotionEvent.ACTION_POINTER_UP -> TouchAction.POINTER_UP
                else -> TouchAction.UNKNOWN
            }
        val touchEvent = TouchEvent(action, x, y)
        // Moves arrive in large numbers, so only the other actions are logged.
        if (action != TouchAction.MOVE) {
            Utility.log(
                "dtxUserInteraction",
                "Received Touch event " + action.name + " with coordinates [" + x.toInt() + ":" + y.toInt() + "]",
            )
        }
        // This compares the raw action, so only the release of the last pointer starts processing;
        // POINTER_UP does not.
        if (event.action == MotionEvent.ACTION_UP) {
            handler.lastTouchEvent = touchEvent
            // The job is kept so that the next touch can find it still active and finish it early.
            handler.processingJob = handler.launchProcessing(c_2(28, handler, rootView))
        }
    }

    /**
     * Processes a click on the given view within its root view.
     */
    override fun onViewClicked(view: View) {
        val handler = interactionManager.touchUserInteractionHandler
        // A click whose root is not a ViewGroup is ignored.
        val rootView = view.rootView as? ViewGroup ?: return
        handler.handleInteraction(view, rootView)
    }
}
