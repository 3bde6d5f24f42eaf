package sk.o2.mojeo2.documents.ui

/**
 * Represents an abstract item in the documents list.
 */
sealed class DocumentItem {
    /**
     * Titles key by their text, documents by their id.
     */
    abstract val key: String
}
