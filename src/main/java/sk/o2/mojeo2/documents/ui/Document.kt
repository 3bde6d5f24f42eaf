/*
 * Wraps one document as a list row keyed by its id's value.
 */
package sk.o2.mojeo2.documents.ui

import sk.o2.mojeo2.documents.DocumentId

/**
 * List item for a document.
 */
data class Document(
        val docId: DocumentId,
        val title: String,
        val label: String
) : DocumentItem() {

    override val key: String
        get() = docId.value
}
