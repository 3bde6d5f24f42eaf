/*
 * Dagger Factory type for LoginFlowLauncherFactoryImpl, with no constructor parameters and an
 * empty companion object.
 */
package sk.o2.auth.uiflow.login

import dagger.internal.Factory

public class LoginFlowLauncherFactoryImpl_Factory :
    Factory<LoginFlowLauncherFactoryImpl> {
  public override fun `get`(): LoginFlowLauncherFactoryImpl = throw NullPointerException()

  public companion object
}
