/*
 * Dagger Factory for DraraTecManageLimitsConfirmationViewModelFactory that takes no constructor
 * arguments. Every call to get() throws NullPointerException, so it never yields an instance.
 */
package sk.o2.mojeo2.draratec.management.confirmation.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
class DraraTecManageLimitsConfirmationViewModelFactory_Factory :
    Factory<DraraTecManageLimitsConfirmationViewModelFactory> {
  override fun get(): DraraTecManageLimitsConfirmationViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
