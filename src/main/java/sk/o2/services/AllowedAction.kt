package sk.o2.services

import kotlinx.serialization.Serializable

/**
 * An action the backend allows on a service; stored as part of the service's JSON column.
 */
@Serializable
enum class AllowedAction {
    ACTIVATE,
    ACTIVATE_AFTER_TEST,
    ACTIVATE_IN_ESHOP,
    DEACTIVATE,
    DEACTIVATE_AFTER_TEST,
    MODIFY,
    GET_RETENTION_PROMO_OR_DEACTIVATE,
    RESET,
}
