/*
 * Shows the eligibility dialog over the usage screen by pushing a new dialog controller onto that
 * screen's router. The tag lets the backstack check block a second copy on repeated taps.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.bundling.shareddata.eligibility.SharedDataEligibilityInfoDialogController

/**
 * The same tag is used for the push and the check.
 */
private const val sharedDataEligibilityTag = "shared_data_eligibility_info"

internal class ShowEligibilityInfoAction(
    private val viewModel: BundlingSharedDataUsageViewModel
) : () -> Unit {
    override fun invoke() {
        val router = viewModel.sharedDataUsageController.router
        // Nothing to do when the dialog is already on the backstack
        if (router.backstack.any { it.tag() == sharedDataEligibilityTag }) return
        router.pushController(
            SharedDataEligibilityInfoDialogController().buildTransaction(sharedDataEligibilityTag)
        )
    }
}
