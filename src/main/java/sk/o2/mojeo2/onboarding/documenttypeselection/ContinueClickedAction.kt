/*
 * Forwards the continue click directly to the view model's continueClicked, with no checks of its
 * own.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

internal class ContinueClickedAction(model: DocumentTypeSelectionViewModel) : () -> Unit {
    private val model = model
    override fun invoke() {
        model.continueClicked()
    }
}
