/*
 * Opens the about-shared-data screen on the usage screen's router. The transaction is tagged so
 * the backstack check can recognise it, and repeated taps push it only once.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.utils.controllerRegistryOf

/**
 * The same tag is used for the push and the check.
 */
private const val aboutSharedDataTag = "about_shared_data"

internal class ShowAboutSharedDataAction(
    private val viewModel: BundlingSharedDataUsageViewModel
) : () -> Unit {
    override fun invoke() {
        val controller = viewModel.sharedDataUsageController
        val router = controller.router
        // Nothing to do when the screen is already on the backstack
        if (router.backstack.any { it.tag() == aboutSharedDataTag }) return
        router.pushController(
            controllerRegistryOf(controller).openBundlingAboutSharedData().buildTransaction(aboutSharedDataTag)
        )
    }
}
