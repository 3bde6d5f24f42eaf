package sk.o2.mojeo2

import sk.o2.dispatcherprovider.DispatcherProvider

class MainActivityRouterHelper(
    private val dispatcherProvider: DispatcherProvider,
    private val activityControllerSetter: ActivityControllerSetterImpl?,
    private var state: State?,
) {

    /**
     * userInfo may be null, and the helper's state itself may be null.
     */
    data class State(
        val isVersionSupported: Boolean,
        val hasOnboarding: Boolean,
        val userInfo: UserInfo?,
    )

    interface ControllerSetter
}
