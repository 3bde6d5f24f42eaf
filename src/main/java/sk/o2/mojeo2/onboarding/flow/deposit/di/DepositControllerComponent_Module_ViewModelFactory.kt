/*
 * Implements Dagger's Factory contract for DepositViewModel. It has no constructor parameters or
 * fields, so get draws on no injected dependencies.
 */
package sk.o2.mojeo2.onboarding.flow.deposit.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.deposit.DepositViewModel

@StabilityInferred(parameters = 0)
public class DepositControllerComponent_Module_ViewModelFactory :
    Factory<DepositViewModel> {
  override fun get(): DepositViewModel = throw NullPointerException()

  public companion object
}
