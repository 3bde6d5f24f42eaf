/*
 * Implements Dagger's Factory contract for InitialOrUpdateStoriesViewModelFactory. It takes no
 * constructor dependencies, and its companion object holds no members.
 */
package sk.o2.mojeo2.stories.initialorupdate.di

import dagger.internal.Factory

/**
 * Dagger factory for [InitialOrUpdateStoriesViewModelFactory].
 */
public class InitialOrUpdateStoriesViewModelFactory_Factory :
    Factory<InitialOrUpdateStoriesViewModelFactory> {
  override fun get(): InitialOrUpdateStoriesViewModelFactory = throw NullPointerException()

  public companion object
}
