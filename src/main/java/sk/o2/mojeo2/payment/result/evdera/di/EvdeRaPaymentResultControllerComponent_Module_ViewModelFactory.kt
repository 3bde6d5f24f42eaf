/*
 * Declares a Dagger Factory typed to EvdeRaPaymentResultViewModel. Factory extends
 * javax.inject.Provider, so callers reach the view model only through get(). The empty companion
 * object adds no members.
 */
package sk.o2.mojeo2.payment.result.evdera.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.payment.result.evdera.EvdeRaPaymentResultViewModel

/**
 * Dagger Factory registered for EvdeRaPaymentResultViewModel, serving requests through get().
 */
@StabilityInferred(parameters = 0)
public class EvdeRaPaymentResultControllerComponent_Module_ViewModelFactory :
    Factory<EvdeRaPaymentResultViewModel> {
  override fun get(): EvdeRaPaymentResultViewModel {
    throw NullPointerException()
  }

  public companion object {}
}
