/*
 * Implements Dagger's Factory contract for EntrepreneurDetailsViewModel, the type that
 * EntrepreneurDetailsControllerComponent exposes as viewModel. The class has no fields or
 * constructor inputs.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsViewModel

@StabilityInferred(parameters = 0)
public class EntrepreneurDetailsControllerModule_EntrepreneurDetailsViewModelFactory : Factory<EntrepreneurDetailsViewModel> {
  override fun get(): EntrepreneurDetailsViewModel = throw NullPointerException()

  public companion object
}
