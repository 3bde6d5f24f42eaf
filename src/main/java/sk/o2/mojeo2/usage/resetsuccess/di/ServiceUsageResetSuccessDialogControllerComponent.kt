/*
 * Adds a getter for ServiceUsageResetSuccessViewModelFactory to the component Anvil merges for
 * SubscriberScope, for code holding that component.
 */
package sk.o2.mojeo2.usage.resetsuccess.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ServiceUsageResetSuccessDialogControllerComponent {
  val serviceUsageResetSuccessViewModelFactory: ServiceUsageResetSuccessViewModelFactory
}
