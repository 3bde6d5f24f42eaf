/*
 * Opens the document type picker with the state's available types and the current choice. It runs
 * only when a country is already chosen and document type selection is enabled; otherwise the
 * click is ignored.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

internal class DocumentTypeSelectionAction(model: DocumentTypeSelectionViewModel) : () -> Unit {
    private val model = model
    override fun invoke() {
        val state: DocumentTypeSelectionViewModel.State = model.state.value
        val selectedCountry = state.selectedCountry
        if (selectedCountry != null && state.isDocumentTypeSelectionEnabled) {
            val controller = model.controller
            val documentTypes = state.documentTypes
            val selectedDocumentType = state.selectedDocumentType
            controller.showDocumentTypeSelection(documentTypes, selectedDocumentType)
        }
    }
}
