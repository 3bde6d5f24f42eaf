/*
 * Bottom-sheet controller that decodes its argument bundle into a list of document types and an
 * optional preselection. It passes both to its graph's factory to build the view model, then
 * renders that view model with the options screen.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype

import kotlin.reflect.KClass

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.facereco.DocumentType
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.di.DocumentTypeOptionsControllerGraph

class DocumentTypeOptionsController(
  args: Bundle,
) : BaseComposeBottomSheetController<DocumentTypeOptionsControllerGraph, DocumentTypeOptionsViewModel>(args),
  DocumentTypeOptionsNavigator {

  @Composable
  override fun DocumentTypeOptionsViewModel.renderScreen() = DocumentTypeOptionsScreen(
    model = this
  )

  override fun createViewModel(graph: DocumentTypeOptionsControllerGraph, savedState: String?): DocumentTypeOptionsViewModel {
    // Stored values are enum ordinals, so [0, 2] becomes entries[0] and entries[2]. A missing key
    // gives an empty list, and each value must be a valid index into DocumentType.entries.
    val documentTypes = args.getIntegerArrayList(KEY_DOCUMENT_TYPES)?.map { DocumentType.entries[it] }
      ?: emptyList()
    // -1 is the default when the key is absent and means there is no preselection; any negative
    // value is treated the same way.
    val selectedDocumentTypeIndex = args.getInt(KEY_SELECTED_DOCUMENT_TYPE, -1)
    val selectedDocumentType = if (selectedDocumentTypeIndex >= 0) {
      DocumentType.entries[selectedDocumentTypeIndex]
    } else {
      null
    }
    return graph.documentTypeOptionsViewModelFactory.create(this, documentTypes, selectedDocumentType)
  }

  override val parentGraphClass: KClass<DocumentTypeOptionsControllerGraph>
        get() = DocumentTypeOptionsControllerGraph::class
}
