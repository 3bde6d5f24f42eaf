/*
 * Anvil merges this interface into the SubscriberScope component, so code holding that component
 * can read the tier details factory.
 */
package sk.o2.mojeo2.bundling2.tierdetails.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface Bundling2TierDetailsDialogControllerComponent {
    val bundling2TierDetailsViewModelFactory: Bundling2TierDetailsViewModelFactory
}
