/*
 * Pushes the member invoice screen that the controller registry builds for the current member id.
 * Does nothing without a member id.
 */
package sk.o2.mojeo2.bundling.member

import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction

internal class OpenSubscriberAction(private val model: BundlingMemberViewModel) : Function0<Unit> {
    override fun invoke() {
        val memberId = model.state.value.memberId ?: return
        val controller = model.controller
        controller.router.pushController(
            controllerRegistryOf(controller).openBundlingMemberInvoice(memberId).toClipRectTransaction()
        )
    }
}
