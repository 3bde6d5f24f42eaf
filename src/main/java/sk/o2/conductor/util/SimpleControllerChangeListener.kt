/*
 * Implements Conductor's controller change listener with empty bodies, so a subclass such as the
 * bottom navigation helper's listener reacts only when a change starts.
 */
package sk.o2.conductor.util

import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler

/**
 * Empty defaults, so subclasses override only onChangeStarted(); onChangeCompleted() is final.
 */
open class SimpleControllerChangeListener : ControllerChangeHandler.ControllerChangeListener {
    final override fun onChangeCompleted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
    }

    /**
     * Called as a change begins; the default body ignores it.
     */
    override fun onChangeStarted(
        to: Controller?,
        from: Controller?,
        isPush: Boolean,
        container: ViewGroup,
        handler: ControllerChangeHandler
    ) {
    }
}
