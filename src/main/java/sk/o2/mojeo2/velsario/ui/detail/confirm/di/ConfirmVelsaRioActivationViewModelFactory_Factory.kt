/*
 * Declares a Dagger Factory contract for ConfirmVelsaRioActivationViewModelFactory; its companion
 * object is empty, so unlike the API client factory it offers no static newInstance helper.
 */
package sk.o2.mojeo2.velsario.ui.detail.confirm.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

/**
 * Dagger Factory for ConfirmVelsaRioActivationViewModelFactory; it takes no provider
 * dependencies.
 */
@StabilityInferred(parameters = 0)
public class ConfirmVelsaRioActivationViewModelFactory_Factory :
    Factory<ConfirmVelsaRioActivationViewModelFactory> {
  override fun `get`(): ConfirmVelsaRioActivationViewModelFactory =
      throw NullPointerException()

  public companion object
}
