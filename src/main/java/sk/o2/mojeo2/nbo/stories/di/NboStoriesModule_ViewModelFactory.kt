/*
 * Implements Dagger's Factory for NboStoriesViewModel under NboStoriesModule's viewModel name,
 * taking no providers in its constructor and carrying an empty companion object.
 */
package sk.o2.mojeo2.nbo.stories.di

import dagger.internal.Factory
import sk.o2.mojeo2.nbo.stories.NboStoriesViewModel

@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class NboStoriesModule_ViewModelFactory : Factory<NboStoriesViewModel> {
  override fun `get`(): NboStoriesViewModel = throw NullPointerException()

  public companion object
}
