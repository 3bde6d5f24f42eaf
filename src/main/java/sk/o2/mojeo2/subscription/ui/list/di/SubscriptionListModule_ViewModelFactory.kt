/*
 * A Dagger Factory for SubscriptionsListViewModel that stores no providers, so constructing it
 * needs no arguments.
 */
package sk.o2.mojeo2.subscription.ui.list.di

import dagger.internal.Factory

import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListViewModel

public class SubscriptionListModule_ViewModelFactory : Factory<SubscriptionsListViewModel> {
  companion object {}

  override public fun `get`(): SubscriptionsListViewModel = throw NullPointerException()
}
