/*
 * Handles back: the controller's handleBack gets the first chance, and if it returns false the
 * controller pops itself.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

internal class BackAction(model: DocumentTypeSelectionViewModel) : () -> Unit {
    private val model = model
    override fun invoke() {
        val controller = model.controller
        if (!controller.handleBack()) controller.router.popController(controller)
    }
}
