package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.facereco.DocumentType

/**
 * In the initial sort, the key `it != IDENTITY_CARD` is false only for the identity card, and
 * false sorts before true, so the identity card leads. The remaining types all share the key true
 * and are then ordered by enum name, for example B before C.
 */
@AssistedInject
class DocumentTypeOptionsViewModel(
  provider: DispatcherProvider,
  @Assisted val controller: DocumentTypeOptionsController,
  @Assisted documentTypes: List<DocumentType>,
  @Assisted selectedDocumentType: DocumentType?,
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

  // If there is no target controller, the choice is dropped. If the target is not a
  // DocumentTypeOptionsListener, the cast throws. This method neither dismisses the sheet nor
  // updates state.selectedDocumentType.
  fun documentTypeSelected(documentType: DocumentType) {
    (controller.getTargetController() as DocumentTypeOptionsListener?)
      ?.onDocumentTypeSelected(documentType)
  }

  // Snapshot the screen collects; selectedDocumentType is null when nothing is preselected.
  data class State(
    val documentTypes: List<DocumentType>,
    val selectedDocumentType: DocumentType?,
  )
}
