/*
 * Back tap pops the view model's own controller from its router.
 */
package sk.o2.mojeo2.documents.ui

internal fun DocsViewModel.handleBackClick() {
    controller.router.popController(controller)
}
