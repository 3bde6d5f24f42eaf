/*
 * Contributed to SubscriberScope, exposing the injected eligibility info view model factory to
 * code holding this component.
 */
package sk.o2.mojeo2.bundling2.shareddata.eligibility.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SharedDataEligibilityInfoDialogControllerComponent {
    val bundling2SharedDataEligibilityInfoViewModelFactory: SharedDataEligibilityInfoViewModelFactory
}
