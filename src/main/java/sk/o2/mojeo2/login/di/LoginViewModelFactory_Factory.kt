/*
 * Dagger Factory type for LoginViewModelFactory; a get() override and an empty companion object
 * are its only members, and it takes no constructor dependencies.
 */
package sk.o2.mojeo2.login.di

import dagger.internal.Factory

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RedundantVisibilityModifier",
  "RedundantSuppression",
  "DEPRECATION"
)
public class LoginViewModelFactory_Factory : Factory<LoginViewModelFactory> {
  override fun `get`(): LoginViewModelFactory {
    TODO("Verification of dagger.internal.codegen.ComponentProcessor is unsupported. Please run dagger.internal.codegen.ComponentProcessor instead, or set Anvil generateDaggerFactories property to 'true'.")
  }

  public companion object
}
