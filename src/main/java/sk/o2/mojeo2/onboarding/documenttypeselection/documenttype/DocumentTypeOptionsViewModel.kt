package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.facereco.DocumentType

/**
 * A false key sorts before true, so IDENTITY_CARD comes first and the ties are ordered by enum
 * name.
 */
class DocumentTypeOptionsViewModel(
  provider: DispatcherProvider,
  val controller: DocumentTypeOptionsController,
  documentTypes: List<DocumentType>,
  selectedDocumentType: DocumentType?,
) : BaseViewModel<DocumentTypeOptionsViewModel.State>(
  initialState = State(
    // Identity card first, the rest by name
    documentTypes = documentTypes.sortedWith(
      compareBy<DocumentType> { it != DocumentType.IDENTITY_CARD }.thenBy { it.name }
    ),
    selectedDocumentType = selectedDocumentType,
  ),
  dispatcherProvider = provider,
) {

  fun close() {
    controller.dismiss()
  }

  // Reports only. This neither dismisses the sheet nor updates selectedDocumentType.
  fun documentTypeSelected(documentType: DocumentType) {
    (controller.getTargetController() as DocumentTypeOptionsListener?)
      ?.onDocumentTypeSelected(documentType)
  }

  data class State(
    val documentTypes: List<DocumentType>,
    val selectedDocumentType: DocumentType?,
  )
}
