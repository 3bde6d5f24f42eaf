/*
 * Shows the STB-needed dialog for the subscription ID held by the view model, keyed by the
 * stb_needed tag.
 */
package sk.o2.mojeo2.subscription.ui.detail

import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.subscription.ui.dialogs.stb.StbNeededDialogController

internal class StbNeededClick(private val receiver: SubscriptionDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        val id = receiver.subscriptionId
        val router = receiver.subscriptionDetailController.router
        // The detail controller is set as the dialog's target controller, so results can be
        // delivered back to this screen.
        router.showIfAbsent("stb_needed") { StbNeededDialogController(id).also { it.targetController = receiver.subscriptionDetailController } }
    }
}
