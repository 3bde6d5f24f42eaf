/*
 * Pushes the company purchase dialog onto the disclaimer controller's router when invoked as a
 * click callback.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.utils.controllerRegistryOf

internal class CompanyPurchaseOpener(private val viewModel: DisclaimerViewModel) : () -> Unit {
    override fun invoke() {
        val controller = viewModel.controller
        val router = controller.router
        // Push only when the screen is not already in the backstack
        if (router.backstack.find { it.tag() == "company_purchase" } == null) {
            // The tag given to the transaction must match the one searched above, so repeated taps
            // push the dialog only once.
            val transaction = controllerRegistryOf(controller).openCompanyPurchaseDialog().buildTransaction(
                "company_purchase",
            )
            router.pushController(transaction)
        }
    }
}
