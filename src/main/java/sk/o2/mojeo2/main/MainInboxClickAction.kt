/*
 * Opens the business messages screen: logs an analytics event, then pushes the screen on the main
 * controller's router, skipping the push when no router is attached.
 */
package sk.o2.mojeo2.main

import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction

internal class MainInboxClickAction(private val receiver: MainViewModel) : () -> Unit {
    override fun invoke() {
        receiver.analytics.trackEvent("push_notifications_open_inbox")
        val controller = receiver.mainController
        controller.router?.pushController(
            controller.controllerRegistryOf().openBusinessMessages().toClipRectTransaction(),
        )
    }
}
