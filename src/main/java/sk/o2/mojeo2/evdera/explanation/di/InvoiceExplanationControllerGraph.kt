/*
 * Exposes the invoice explanation view model factory from the SubscriberScope graph through Metro
 * contribution.
 */
package sk.o2.mojeo2.evdera.explanation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InvoiceExplanationControllerGraph {
    val invoiceExplanationViewModelFactory: InvoiceExplanationViewModelFactory
}
