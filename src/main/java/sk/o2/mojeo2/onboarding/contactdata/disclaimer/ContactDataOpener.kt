/*
 * Click callback that pushes a fresh ContactDataController with a clip-rect transaction, without
 * the backstack check the dialog openers make.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer

import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.contactdata.ContactDataController

internal class ContactDataOpener(private val viewModel: DisclaimerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.controller.router.pushController(
            ContactDataController().toClipRectTransaction()
        )
    }
}
