/*
 * Declares a Dagger Factory for SubscriberSelectionUserPermissionsEvaluatorViewModelFactory; it
 * takes no providers, and its only other member is an empty companion object.
 */
package sk.o2.mojeo2.selectsubscriber.permissions.di

import dagger.internal.Factory

class SubscriberSelectionUserPermissionsEvaluatorViewModelFactory_Factory :
        Factory<SubscriberSelectionUserPermissionsEvaluatorViewModelFactory> {
  override fun get(): SubscriberSelectionUserPermissionsEvaluatorViewModelFactory =
      throw NullPointerException()

  companion object
}
