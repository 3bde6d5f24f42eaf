/*
 * Exposes the shared-data view model factory from the subscriber-scoped graph, which Anvil merges
 * this interface into.
 */
package sk.o2.mojeo2.bundling2.about.shareddata.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface Bundling2AboutSharedDataDialogControllerComponent {
  fun getBundling2AboutSharedDataViewModelFactory():
      Bundling2AboutSharedDataViewModelFactory
}
