package sk.o2.conductor

import com.bluelinelabs.conductor.Controller

/**
 * The activity hosting the controllers.
 */
interface ControllerHost {
    /**
     * A controller got a permission result; the host refreshes what depends on permissions.
     */
    fun onPermissionsHandled()

    /**
     * [controller] could not find the graph its view model is built from (for example after the
     * user was logged out); the host resets the backstack to a screen that can be shown.
     */
    fun onControllerParentGraphNotFound(controller: Controller)
}
