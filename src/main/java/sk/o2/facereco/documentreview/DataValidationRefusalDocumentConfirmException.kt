package sk.o2.facereco.documentreview

/**
 * The registers refused the confirmed document data (document data validation); [reason] is
 * the refusal the first register's code names.
 */
class DataValidationRefusalDocumentConfirmException(
    val reason: Reason,
) : RuntimeException("Document data refused: $reason") {
    enum class Reason {
        DOCUMENT_EXPIRED,
        BLACKLISTED,
        DECEASED,
        CITY_NOT_FOUND,
        STREET_NAME_NOT_FOUND,
        REGISTER_STREET_NUMBER_NOT_FOUND,
        STREET_NUMBER_NOT_FOUND,
        LEGALLY_INCOMPETENT,
        DOCUMENT_INCOMPLETE,
        NO_PERMANENT_RESIDENCE,
        DOCUMENT_NUMBER_NOT_FOUND,
        OTHER,
    }
}
