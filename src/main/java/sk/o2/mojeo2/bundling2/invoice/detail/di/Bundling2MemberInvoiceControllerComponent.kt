/*
 * Contributes to the subscriber-scoped graph so controllers can pull the invoice view-model
 * factory from it.
 */
package sk.o2.mojeo2.bundling2.invoice.detail.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface Bundling2MemberInvoiceControllerComponent {

	val bundling2MemberInvoiceViewModelFactory: Bundling2MemberInvoiceViewModelFactory
}
