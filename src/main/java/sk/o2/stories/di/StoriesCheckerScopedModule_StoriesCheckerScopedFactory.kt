package sk.o2.stories.di

import dagger.internal.Factory

import sk.o2.scoped.Scoped

public class StoriesCheckerScopedModule_StoriesCheckerScopedFactory : Factory<Scoped> {
  override fun `get`(): Scoped {
    // This factory never provides an instance.
    throw NullPointerException()
  }

  public companion object
}
