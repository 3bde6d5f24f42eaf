/*
 * Declares the Dagger factory type for SubscriberSelectionViewModelFactory, annotated with
 * Compose's inferred stability of zero parameters.
 */
package sk.o2.mojeo2.subscriberselection.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class SubscriberSelectionViewModelFactory_Factory : Factory<SubscriberSelectionViewModelFactory> {
  override fun `get`(): SubscriberSelectionViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
