/*
 * Dagger Factory type for WrappedControllerFactory, which Dagger reaches through its get() method.
 */
package sk.o2.mojeo2.wrapped.di

import dagger.internal.Factory

public class WrappedControllerFactory_Factory : Factory<WrappedControllerFactory> {
  override fun get(): WrappedControllerFactory {
    throw NullPointerException()
  }

  public companion object
}
