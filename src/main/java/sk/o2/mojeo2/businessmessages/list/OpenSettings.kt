package sk.o2.mojeo2.businessmessages.list

import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.businessmessages.settings.BusinessMessagesSettingsController

/**
 * Pushes the settings screen onto the same router.
 */
internal inline fun BusinessMessagesViewModel.openSettings() {
    controller.router.pushController(BusinessMessagesSettingsController().toClipRectTransaction())
}
