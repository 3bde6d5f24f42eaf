/*
 * Dagger Factory type for InitialOrUpdateStoriesViewModel, with a get() override and an empty
 * companion object.
 */
package sk.o2.stories.ui.di

import dagger.internal.Factory
import sk.o2.stories.ui.InitialOrUpdateStoriesViewModel

class StoriesModule_ViewModelFactory : Factory<InitialOrUpdateStoriesViewModel> {
  override fun `get`(): InitialOrUpdateStoriesViewModel = throw NullPointerException()

  companion object
}
