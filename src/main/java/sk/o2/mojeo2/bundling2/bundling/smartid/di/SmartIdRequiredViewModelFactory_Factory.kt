/*
 * Declares a Dagger-style Factory for SmartIdRequiredViewModelFactory, alongside an empty
 * companion object.
 */
package sk.o2.mojeo2.bundling2.bundling.smartid.di

import dagger.internal.Factory

public class SmartIdRequiredViewModelFactory_Factory : Factory<SmartIdRequiredViewModelFactory> {
  override fun `get`(): SmartIdRequiredViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
