/*
 * Metro assisted factory that builds a document type options view model from arguments known only
 * at call time.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.facereco.DocumentType
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsController
import sk.o2.mojeo2.onboarding.documenttypeselection.documenttype.DocumentTypeOptionsViewModel

@AssistedFactory
public fun interface DocumentTypeOptionsViewModelFactory {
    /**
     * The three arguments are supplied by the caller; Metro injects the view model's other
     * dependencies. The selected type may be null.
     */
    public fun create(
        controller: DocumentTypeOptionsController,
        documentTypes: List<DocumentType>,
        selectedDocumentType: DocumentType?,
    ): DocumentTypeOptionsViewModel
}
