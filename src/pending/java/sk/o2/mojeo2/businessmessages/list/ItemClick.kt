package sk.o2.mojeo2.businessmessages.list

import sk.o2.conductor.util.showDialog
import sk.o2.mojeo2.base.utils.asTransaction
import sk.o2.mojeo2.base.utils.controllerFactory
import sk.o2.mojeo2.businessmessages.detail.BusinessMessageDetailController

internal inline fun BusinessMessagesViewModel.onItemClick(
    item: Item
) {
    // Date items and the notifications-disabled disclaimer do nothing here. The disclaimer's
    // button has its own callback.
    when (item) {
        is NboItem -> {
            val nbo = item.nbo
            controller.router.pushController(controller.controllerFactory().detailNbo(nbo).asTransaction())
        }
        is MessageItem -> {
            val messageId = item.message.id
            controller.router.pushController(BusinessMessageDetailController(messageId).asTransaction())
        }
        is NboShowMoreItem -> {
            // This handler only ever sets the flag to true; it never clears it.
            updateState { copy(nboExpanded = true) }
        }
        is ActivatePushItem -> {
            // The click is tracked before the confirmation dialog is shown.
            analytics.notificationsActivationClicked()
            val router = controller.router
            router.showDialog("confirm") { controller.createConfirmDialog() }
        }
        else -> Unit
    }
}
