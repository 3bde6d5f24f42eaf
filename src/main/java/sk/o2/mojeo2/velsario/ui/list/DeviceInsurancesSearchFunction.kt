/*
 * Opens the search screen by pushing a controller tagged "search", unless some back stack entry
 * already carries that tag, in which case it does nothing.
 */
package sk.o2.mojeo2.velsario.ui.list

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.velsario.ui.search.VelsaRioSearchController

class DeviceInsurancesSearchFunction(private val receiver: DeviceInsurancesViewModel) : () -> Unit {
    override fun invoke() {
        val router = receiver.controller.router
        // Keep a single search screen on the back stack
        if (router.backstack.isNotEmpty() && router.backstack.any { it.tag() == "search" }) return
        val controller = VelsaRioSearchController()
        router.pushController(controller.buildTransaction("search"))
    }
}
