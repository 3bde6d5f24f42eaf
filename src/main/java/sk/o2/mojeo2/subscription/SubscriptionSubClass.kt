package sk.o2.mojeo2.subscription

/**
 * Product class of a subscription in the catalogue ("CLS_SUBSCRIPTION_O2TV",
 * "CLS_SUBSCRIPTION_NETFLIX"); other classes are stored as null.
 */
enum class SubscriptionSubClass {
    O2TV,
    NETFLIX,
    FIXED_LINE,
}
