package sk.o2.mojeo2.subscription

/**
 * Remote status of a subscription: "A" is active, "D" is inactive.
 */
enum class SubscriptionStatus {
    ACTIVE,
    INACTIVE,
}
