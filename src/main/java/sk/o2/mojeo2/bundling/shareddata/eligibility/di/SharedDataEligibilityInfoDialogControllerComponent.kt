/*
 * Contributes this interface to the SubscriberScope component through Anvil, so that component
 * exposes the shared-data eligibility info view model factory as a property.
 */
package sk.o2.mojeo2.bundling.shareddata.eligibility.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SharedDataEligibilityInfoDialogControllerComponent {

    val sharedDataEligibilityInfoViewModelFactory: SharedDataEligibilityInfoViewModelFactory

}
