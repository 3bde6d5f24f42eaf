package sk.o2.mojeo2.onboarding.flow.simtype.di

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
)
/**
 * Dagger Factory contract: each get() call is one separate request for the view model factory.
 */
public class ChooseSimTypeViewModelFactory_Factory : Factory<ChooseSimTypeViewModelFactory> {
  // No provision backs this factory, so every request fails.
  override fun get(): ChooseSimTypeViewModelFactory = throw NullPointerException()

  public companion object
}
