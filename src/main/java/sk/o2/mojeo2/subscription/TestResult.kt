/*
 * Outcome of testing one subscription: either the exception raised or the list of affected
 * subscriptions.
 */
package sk.o2.mojeo2.subscription

sealed interface TestResult {

    val subscriptionId: SubscriptionId

    data class Error(
        override val subscriptionId: SubscriptionId,
        val throwable: Exception
    ) : TestResult

    data class Success(
        override val subscriptionId: SubscriptionId,
        val affectedSubscriptions: List<AffectedSubscription>
    ) : TestResult
}
