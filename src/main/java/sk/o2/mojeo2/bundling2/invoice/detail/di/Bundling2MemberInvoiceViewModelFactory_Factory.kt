/*
 * Declares a Dagger factory type for the invoice view-model factory holder, with an empty
 * companion object.
 */
package sk.o2.mojeo2.bundling2.invoice.detail.di

import dagger.internal.Factory

public class Bundling2MemberInvoiceViewModelFactory_Factory : Factory<Bundling2MemberInvoiceViewModelFactory> {
	override fun `get`(): Bundling2MemberInvoiceViewModelFactory = throw NullPointerException()

	public companion object
}
