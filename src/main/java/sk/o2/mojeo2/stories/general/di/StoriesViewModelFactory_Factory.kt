/*
 * Implements Dagger's Factory contract for StoriesViewModelFactory. It takes no constructor
 * dependencies and keeps no state.
 */
package sk.o2.mojeo2.stories.general.di

import dagger.internal.Factory

/**
 * Dagger factory for [StoriesViewModelFactory].
 */
public class StoriesViewModelFactory_Factory : Factory<StoriesViewModelFactory> {
  override fun get(): StoriesViewModelFactory = throw NullPointerException()

  public companion object
}
