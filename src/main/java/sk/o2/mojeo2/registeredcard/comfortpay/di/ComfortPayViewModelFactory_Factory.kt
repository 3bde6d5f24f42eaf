/*
 * Supplies ComfortPayViewModelFactory through Dagger's Factory interface, but get() constructs
 * nothing and throws NullPointerException on every call.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.di

import dagger.internal.Factory

public class ComfortPayViewModelFactory_Factory : Factory<ComfortPayViewModelFactory> {
  override fun `get`(): ComfortPayViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
