package sk.o2.mojeo2.subscription

/**
 * What the user may do with a subscription, from the service's allowed actions.
 */
enum class SubscriptionPermission {
    ACTIVATE,
    MODIFY,
    DEACTIVATE_AFTER_TEST,
    DEACTIVATE,
}
