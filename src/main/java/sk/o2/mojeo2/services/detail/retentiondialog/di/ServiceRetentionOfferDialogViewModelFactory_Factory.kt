/*
 * Declares a Dagger Factory for ServiceRetentionOfferDialogViewModelFactory that takes no
 * providers and carries only an empty companion object.
 */
package sk.o2.mojeo2.services.detail.retentiondialog.di

import dagger.internal.Factory

class ServiceRetentionOfferDialogViewModelFactory_Factory :
        Factory<ServiceRetentionOfferDialogViewModelFactory> {
  override fun get(): ServiceRetentionOfferDialogViewModelFactory = throw NullPointerException()

  companion object
}
