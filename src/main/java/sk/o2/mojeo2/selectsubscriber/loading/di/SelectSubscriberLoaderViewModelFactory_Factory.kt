/*
 * Dagger Factory type for SelectSubscriberLoaderViewModelFactory, through whose get() the graph
 * requests that binding.
 */
package sk.o2.mojeo2.selectsubscriber.loading.di

import dagger.internal.Factory

class SelectSubscriberLoaderViewModelFactory_Factory : Factory<SelectSubscriberLoaderViewModelFactory> {
  override fun get(): SelectSubscriberLoaderViewModelFactory = throw NullPointerException()

  public companion object
}
