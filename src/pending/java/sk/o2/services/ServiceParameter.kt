package sk.o2.services

import ag.p_2

/**
 * When omitted, isMandatory, isChangeable and isVisible all default to false; type, displayName
 * and validationType have no default.
 */
@p_2(generateAdapter = true)
data class ServiceParameter(
    val key: String,
    val value: String,
    val type: ContactType?,
    val displayName: String?,
    val validationType: ValidationType?,
    val isMandatory: Boolean = false,
    val isChangeable: Boolean = false,
    val isVisible: Boolean = false,
) {
    enum class ContactType {
        EMAIL,
        PHONE,
        ;
    }

    enum class ValidationType {
        EMAIL,
        MSISDN,
        AUTO_TOP_UP_AMOUNT,
        CLUB_CARD,
    }
}
