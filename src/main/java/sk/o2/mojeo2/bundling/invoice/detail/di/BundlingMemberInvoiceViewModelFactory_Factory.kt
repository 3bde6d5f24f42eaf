/*
 * Implements Dagger's Factory contract for BundlingMemberInvoiceViewModelFactory, taking no
 * providers or constructor parameters and declaring only an empty companion object.
 */
package sk.o2.mojeo2.bundling.invoice.detail.di

import dagger.internal.Factory

public class BundlingMemberInvoiceViewModelFactory_Factory :
    Factory<BundlingMemberInvoiceViewModelFactory> {
  override public fun `get`(): BundlingMemberInvoiceViewModelFactory = throw NullPointerException()

  public companion object
}
