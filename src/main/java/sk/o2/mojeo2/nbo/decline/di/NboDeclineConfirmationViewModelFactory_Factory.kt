/*
 * Dagger Factory type declared for NboDeclineConfirmationViewModelFactory, with no constructor
 * dependencies and an empty companion object.
 */
package sk.o2.mojeo2.nbo.decline.di

import dagger.internal.Factory

public class NboDeclineConfirmationViewModelFactory_Factory : Factory<NboDeclineConfirmationViewModelFactory> {
  public override fun `get`(): NboDeclineConfirmationViewModelFactory = throw NullPointerException()

  public companion object
}
