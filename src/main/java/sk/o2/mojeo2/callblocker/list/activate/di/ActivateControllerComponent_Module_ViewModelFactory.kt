/*
 * Declares the Dagger Factory type for the ActivateViewModel that the activation subcomponent's
 * Module supplies, with an empty companion object.
 */
package sk.o2.mojeo2.callblocker.list.activate.di

import dagger.internal.Factory
import sk.o2.mojeo2.callblocker.list.activate.ActivateViewModel

public class ActivateControllerComponent_Module_ViewModelFactory :
  Factory<ActivateViewModel> {
  public override fun `get`(): ActivateViewModel = throw NullPointerException()

  public companion object
}
