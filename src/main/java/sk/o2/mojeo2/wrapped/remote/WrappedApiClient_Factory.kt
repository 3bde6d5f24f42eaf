/*
 * Dagger Factory type for WrappedApiClient, which Dagger reaches through its get() method.
 */
package sk.o2.mojeo2.wrapped.remote

import dagger.internal.Factory

public class WrappedApiClient_Factory : Factory<WrappedApiClient> {
  override fun get(): WrappedApiClient {
    throw NullPointerException()
  }

  public companion object
}
