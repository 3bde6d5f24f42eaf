/*
 * Exposes the bundling FAQ view model factory from any graph built for SubscriberScope.
 */
package sk.o2.mojeo2.bundling.about.faq.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingFaqControllerGraph {
    val bundlingFaqViewModelFactory: BundlingFaqViewModelFactory
}
