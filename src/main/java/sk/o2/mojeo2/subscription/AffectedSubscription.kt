/*
 * Carries only the display name of a subscription affected by some change.
 */
package sk.o2.mojeo2.subscription

data class AffectedSubscription(
    val name: String
)
