/*
 * Dagger Factory class typed for UserLoggedOutUiHelperImpl, taking no constructor dependencies.
 */
package sk.o2.acitivtyuihelper

import dagger.internal.Factory

class UserLoggedOutUiHelperImpl_Factory : Factory<UserLoggedOutUiHelperImpl> {
  override fun get(): UserLoggedOutUiHelperImpl = throw NullPointerException()

  companion object
}
