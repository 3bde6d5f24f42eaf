/*
 * Declares a Dagger Factory for SmartIdRequiredViewModelFactory that takes no constructor
 * dependencies and carries an empty companion object.
 */
package sk.o2.mojeo2.bundling.bundling.smartid.di

import dagger.internal.Factory

public class SmartIdRequiredViewModelFactory_Factory : Factory<SmartIdRequiredViewModelFactory> {
  public override fun `get`(): SmartIdRequiredViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
