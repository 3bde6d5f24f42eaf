/*
 * Dagger Factory type declared for NboConfirmActivationViewModelFactory, with no constructor
 * dependencies and an empty companion object.
 */
package sk.o2.mojeo2.nbo.confirmactivation.di

import dagger.internal.Factory

public class NboConfirmActivationViewModelFactory_Factory : Factory<NboConfirmActivationViewModelFactory> {
  public override fun `get`(): NboConfirmActivationViewModelFactory = throw NullPointerException()

  public companion object
}
