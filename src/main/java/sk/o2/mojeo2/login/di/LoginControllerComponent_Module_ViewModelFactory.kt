/*
 * Dagger Factory for LoginViewModel whose get throws NullPointerException on each call.
 */
package sk.o2.mojeo2.login.di

import dagger.internal.Factory
import sk.o2.mojeo2.login.LoginViewModel

class LoginControllerComponent_Module_ViewModelFactory : Factory<LoginViewModel> {
  override fun get(): LoginViewModel {
    throw NullPointerException()
  }

  companion object
}
