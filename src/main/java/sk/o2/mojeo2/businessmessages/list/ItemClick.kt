package sk.o2.mojeo2.businessmessages.list

import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.businessmessages.detail.BusinessMessageDetailController

internal inline fun BusinessMessagesViewModel.onItemClick(
    item: Item
) {
    // Date items and the notifications-disabled disclaimer do nothing here. The disclaimer's
    // button has its own callback.
    when (item) {
        is NboItem -> {
            val nbo = item.nbo
            controller.router.pushController(controllerRegistryOf(controller).openBaseCompose(nbo).toClipRectTransaction())
        }
        is MessageItem -> {
            val messageId = item.message.id
            controller.router.pushController(BusinessMessageDetailController(messageId).toClipRectTransaction())
        }
        is NboShowMoreItem -> {
            // This handler only ever sets the flag to true; it never clears it.
            updateState { copy(showAllNbos = true) }
        }
        is ActivatePushItem -> {
            // The click is tracked before the confirmation dialog is shown.
            analytics.notificationsActivationClicked()
            val router = controller.router
            router.showIfAbsent("confirm") { controller.createConfirmDialog() }
        }
        else -> Unit
    }
}
