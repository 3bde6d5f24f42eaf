/*
 * Declares a Dagger Factory for LegacyMccViewModelFactory that takes no constructor dependencies
 * and carries an empty companion object.
 */
package sk.o2.mojeo2.bundling.bundling.legacymcc.di

import dagger.internal.Factory

public class LegacyMccViewModelFactory_Factory : Factory<LegacyMccViewModelFactory> {
  public override fun `get`(): LegacyMccViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
