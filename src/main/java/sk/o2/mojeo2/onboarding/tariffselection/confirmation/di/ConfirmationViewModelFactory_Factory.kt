/*
 * Dagger factory shell for ConfirmationViewModelFactory: get() throws NullPointerException on
 * every call and the companion object is empty, so nothing here builds an instance.
 */
package sk.o2.mojeo2.onboarding.tariffselection.confirmation.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class ConfirmationViewModelFactory_Factory : Factory<ConfirmationViewModelFactory> {
  // Not meant to be called; always fails.
  override fun get(): ConfirmationViewModelFactory = throw NullPointerException()

  public companion object
}
