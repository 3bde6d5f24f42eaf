/*
 * Exposes the eligibility info view-model factory as an accessor that Metro merges into the
 * SubscriberScope graph.
 */
package sk.o2.mojeo2.bundling.shareddata.eligibility.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SharedDataEligibilityInfoDialogControllerGraph {
    val sharedDataEligibilityInfoViewModelFactory: SharedDataEligibilityInfoViewModelFactory
}
