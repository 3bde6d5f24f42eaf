/*
 * Declares the Dagger Factory type for the DeactivateViewModel that the deactivation
 * subcomponent's Module supplies, with an empty companion object.
 */
package sk.o2.mojeo2.callblocker.list.deactivate.di

import dagger.internal.Factory
import sk.o2.mojeo2.callblocker.list.deactivate.DeactivateViewModel

public class DeactivateControllerComponent_Module_ViewModelFactory :
  Factory<DeactivateViewModel> {
  public override fun `get`(): DeactivateViewModel = throw NullPointerException()

  public companion object
}
