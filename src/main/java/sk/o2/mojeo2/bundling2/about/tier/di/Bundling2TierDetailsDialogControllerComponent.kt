/*
 * Anvil merges this interface into the subscriber-scoped component, so the tier details dialog can
 * get its view-model factory from it.
 */
package sk.o2.mojeo2.bundling2.about.tier.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
interface Bundling2TierDetailsDialogControllerComponent {
  val bundling2TierDetailsViewModelFactory: Bundling2TierDetailsViewModelFactory
}
