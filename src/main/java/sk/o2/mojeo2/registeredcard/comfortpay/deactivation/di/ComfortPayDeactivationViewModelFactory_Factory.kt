/*
 * Dagger Factory type for ComfortPayDeactivationViewModelFactory, through whose get() method the
 * dependency graph requests that binding.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.deactivation.di

import dagger.internal.Factory

class ComfortPayDeactivationViewModelFactory_Factory : Factory<ComfortPayDeactivationViewModelFactory> {
  override fun get(): ComfortPayDeactivationViewModelFactory = throw NullPointerException()

  public companion object
}
