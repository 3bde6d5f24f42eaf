/*
 * Adds a getter for ServiceUsageResetConfirmationViewModelFactory to the component Anvil merges
 * for SubscriberScope, so code holding that component can fetch it.
 */
package sk.o2.mojeo2.usage.resetconfirmation.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ServiceUsageResetConfirmationDialogControllerComponent {
  val serviceUsageResetConfirmationViewModelFactory: ServiceUsageResetConfirmationViewModelFactory

}
