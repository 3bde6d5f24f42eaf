/*
 * Adds to the subscriber-scoped graph an accessor that hands out the retention offer dialog's view
 * model factory.
 */
package sk.o2.mojeo2.services.detail.retentiondialog.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ServiceRetentionOfferDialogControllerGraph {
    val serviceRetentionOfferDialogViewModelFactory: ServiceRetentionOfferDialogViewModelFactory
}
