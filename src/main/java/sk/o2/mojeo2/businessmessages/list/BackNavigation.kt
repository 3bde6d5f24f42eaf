package sk.o2.mojeo2.businessmessages.list

/**
 * Pops this screen off its own router.
 */
internal inline fun BusinessMessagesViewModel.onBackClick() {
    controller.router.popController(controller)
}
