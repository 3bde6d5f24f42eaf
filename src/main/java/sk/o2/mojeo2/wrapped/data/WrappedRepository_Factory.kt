/*
 * Dagger Factory type for WrappedRepository, which Dagger reaches through its get() method.
 */
package sk.o2.mojeo2.wrapped.data

import dagger.internal.Factory

public class WrappedRepository_Factory : Factory<WrappedRepository> {
  override fun get(): WrappedRepository {
    throw NullPointerException()
  }

  public companion object
}
