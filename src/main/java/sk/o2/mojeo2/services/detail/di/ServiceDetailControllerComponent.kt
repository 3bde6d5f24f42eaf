/*
 * Lets holders of the SubscriberScope component read a ServiceDetailViewModelFactory once Anvil
 * merges this interface in.
 */
package sk.o2.mojeo2.services.detail.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ServiceDetailControllerComponent {
    val serviceDetailViewModelFactory: ServiceDetailViewModelFactory
}
