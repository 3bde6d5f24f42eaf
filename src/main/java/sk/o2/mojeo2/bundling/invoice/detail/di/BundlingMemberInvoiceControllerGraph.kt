/*
 * Exposes the view model factory for the member invoice detail screen through a graph contributed
 * to SubscriberScope.
 */
package sk.o2.mojeo2.bundling.invoice.detail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingMemberInvoiceControllerGraph {
    val bundlingMemberInvoiceViewModelFactory: BundlingMemberInvoiceViewModelFactory
}
