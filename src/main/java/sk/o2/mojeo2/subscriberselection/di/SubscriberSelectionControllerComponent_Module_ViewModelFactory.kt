/*
 * Dagger Factory type for SubscriberSelectionViewModel that holds no providers, so its get draws
 * on no injected dependencies.
 */
package sk.o2.mojeo2.subscriberselection.di

import dagger.internal.Factory
import sk.o2.mojeo2.subscriberselection.SubscriberSelectionViewModel

public class SubscriberSelectionControllerComponent_Module_ViewModelFactory : Factory<SubscriberSelectionViewModel> {
  override fun `get`(): SubscriberSelectionViewModel =
      throw NullPointerException()

  public companion object
}
