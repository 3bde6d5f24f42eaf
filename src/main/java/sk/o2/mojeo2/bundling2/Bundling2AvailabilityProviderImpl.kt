/*
 * Answers from the global environment config's flavor ordinal, which is read again on every call,
 * and is bound in the subscriber scope.
 */
package sk.o2.mojeo2.bundling2

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.base.di.SubscriberScope

@ContributesBinding(SubscriberScope::class)
class Bundling2AvailabilityProviderImpl @Inject constructor() : Bundling2AvailabilityProvider {

    // Available only in the first two build flavors
    override fun isAvailable() = when (EnvironmentConfigHolder.config.flavor.ordinal) {
        0, 1 -> true
        // An ordinal above 3 throws rather than returning false.
        2, 3 -> false
        else -> throw NoWhenBranchMatchedException()
    }
}
