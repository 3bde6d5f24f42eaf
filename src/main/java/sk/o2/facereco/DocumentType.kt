package sk.o2.facereco

import kotlinx.serialization.Serializable

/**
 * A kind of identity document; [code] is the id the eligible-documents API lists it under.
 */
@Serializable
enum class DocumentType(val code: String) {
    IDENTITY_CARD("IDENTITY_CARD"),
    PASSPORT("PASSPORT"),
    RESIDENCE_PERMIT_PERMANENT("RESIDENCE_PERMIT_PERMANENT"),
    RESIDENCE_PERMIT_TEMPORARY("RESIDENCE_PERMIT_TEMPORARY");

    companion object {
        val all: List<DocumentType> = entries
    }
}
