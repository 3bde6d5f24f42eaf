package sk.o2.conductor.util

import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler

/**
 * Empty defaults, so subclasses override only a(); b() is final.
 */
open class SimpleControllerChangeListener : ControllerChangeHandler.ControllerChangeListener {
    final override fun b(
        container: ViewGroup,
        changeHandler: ControllerChangeHandler
    ) {
    }

    override fun a(
        to: Controller?,
        container: ViewGroup,
        changeHandler: ControllerChangeHandler
    ) {
    }
}
