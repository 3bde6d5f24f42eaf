/*
 * Closes the screen by asking the view model's controller to pop itself from its router.
 */
package sk.o2.mojeo2.other.consent.management

import sk.o2.consent.ui.ConsentManagementViewModel

internal class ConsentManagementCloseAction(private val viewModel: ConsentManagementViewModel) : () -> Unit {
    override fun invoke() {
        val controller = viewModel.controller
        controller.router.popController(controller)
    }
}
