/*
 * Dagger Factory type for Scoped values under this module's name; its only members are a get()
 * override and an empty companion object, with no constructor dependencies.
 */
package sk.o2.mojeo2.main.di

import dagger.internal.Factory

import sk.o2.scoped.Scoped

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RedundantVisibilityModifier",
  "RedundantSuppression",
  "DEPRECATION"
)
public class ChatTooltipHelperScopedModule_ChatTooltipHelperScopedFactory : Factory<Scoped> {
  override fun `get`(): Scoped {
    TODO("Verification of dagger.internal.codegen.ComponentProcessor is unsupported. Please run dagger.internal.codegen.ComponentProcessor instead, or set Anvil generateDaggerFactories property to 'true'.")
  }

  public companion object
}
