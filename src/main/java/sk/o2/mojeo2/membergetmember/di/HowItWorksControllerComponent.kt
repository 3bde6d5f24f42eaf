/*
 * Makes the HowItWorksControllerFactory binding reachable from the subscriber-scoped graph, which
 * Anvil merges this interface into.
 */
package sk.o2.mojeo2.membergetmember.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface HowItWorksControllerComponent {
    val howItWorksControllerFactory: HowItWorksControllerFactory
}
