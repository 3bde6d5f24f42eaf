/*
 * Adds onboarding context to analytics params: sign-in status and subscriber id come from a
 * subscriber origin, with customer segment and a port-in flag added when known. A null state adds
 * nothing.
 */
package sk.o2.mojeo2.onboarding.analytics

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.onboarding.OnboardingState

fun Analytics.Params.addOnboardingParams(state: OnboardingState?) {
    state ?: return
    val maybeSubscriberId = (state.origin as? OnboardingState.Origin.User.Subscriber)?.subscriberId
    val customerSegment = state.customerType
    // Null when the transaction type is unknown, so is_mnp is omitted instead of being reported as
    // false.
    val isMnp = state.transactionType?.let { it == OnboardingState.TransactionType.PORTIN }
    // Always written, as "false" for any origin that is not a subscriber.
    putString("is_signed_in", (maybeSubscriberId != null).toString())
    if (maybeSubscriberId != null) putString("subscriber", maybeSubscriberId.value)
    customerSegment?.let { putString("customer_segment", it.name) }
    isMnp?.let { putString("is_mnp", it.toString()) }
}
