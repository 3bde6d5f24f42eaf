/*
 * Dagger Factory type for MainViewModelFactory; a get() override and an empty companion object are
 * its only members, and it takes no constructor dependencies.
 */
package sk.o2.mojeo2.main.di

import dagger.internal.Factory

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RedundantVisibilityModifier",
  "RedundantSuppression",
  "DEPRECATION"
)
public class MainViewModelFactory_Factory : Factory<MainViewModelFactory> {
  override fun `get`(): MainViewModelFactory {
    TODO("Verification of dagger.internal.codegen.ComponentProcessor is unsupported. Please run dagger.internal.codegen.ComponentProcessor instead, or set Anvil generateDaggerFactories property to 'true'.")
  }

  public companion object
}
