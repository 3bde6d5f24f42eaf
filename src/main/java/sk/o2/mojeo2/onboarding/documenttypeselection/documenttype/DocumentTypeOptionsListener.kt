/*
 * Callback the options sheet's target controller implements to receive the chosen type.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype

import sk.o2.facereco.DocumentType

fun interface DocumentTypeOptionsListener {

  fun onDocumentTypeSelected(documentType: DocumentType)
}
