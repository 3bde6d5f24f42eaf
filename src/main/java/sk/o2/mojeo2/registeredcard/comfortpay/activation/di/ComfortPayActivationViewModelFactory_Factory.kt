/*
 * Dagger Factory type for ComfortPayActivationViewModelFactory, through whose get() the graph
 * requests that binding.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.activation.di

import dagger.internal.Factory

class ComfortPayActivationViewModelFactory_Factory : Factory<ComfortPayActivationViewModelFactory> {
  override fun get(): ComfortPayActivationViewModelFactory = throw NullPointerException()

  public companion object
}
