/*
 * Dagger Factory for StoriesViewModel whose get throws NullPointerException instead of returning a
 * view model.
 */
package sk.o2.mojeo2.stories.di

import dagger.internal.Factory
import sk.o2.mojeo2.stories.general.StoriesViewModel

internal class LocalStoriesModule_ViewModelFactory : Factory<StoriesViewModel> {
  override fun `get`(): StoriesViewModel = throw NullPointerException()

  public companion object
}
