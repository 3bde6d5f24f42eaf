/*
 * Holds the router's dependencies and a replaceable State (version support, onboarding checkpoint
 * presence, optional UserInfo), plus the ControllerSetter contract for switching between intro,
 * main, prospect and unsupported-version screens.
 */
package sk.o2.mojeo2

import sk.o2.dispatcherprovider.DispatcherProvider

class MainActivityRouterHelper(
    val dispatcherProvider: DispatcherProvider,
    val controllerSetter: ActivityControllerSetterImpl,
    var state: State,
) {

    /**
     * userInfo may be null.
     */
    data class State(
        val isVersionSupported: Boolean,
        val hasOnboardingCheckpoint: Boolean,
        val userInfo: UserInfo?,
    )

    interface ControllerSetter {
        fun showIntro()
        fun showMain()
        fun showProspectMain()
        fun showUnsupportedVersion()
    }
}
