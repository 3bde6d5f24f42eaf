/*
 * Bundle keys for the options sheet's document types and its preselected type.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype

internal const val KEY_DOCUMENT_TYPES = "key.document_types"

internal const val KEY_SELECTED_DOCUMENT_TYPE = "key.selected_document_type"
