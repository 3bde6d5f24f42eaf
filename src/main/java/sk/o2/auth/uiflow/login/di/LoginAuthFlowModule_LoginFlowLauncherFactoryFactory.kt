/*
 * Dagger Factory for LoginFlowLauncher.Factory with no dependencies. Its get() throws
 * NullPointerException and never returns an instance.
 */
package sk.o2.auth.uiflow.login.di

import dagger.internal.Factory
import sk.o2.auth.uiflow.login.LoginFlowLauncher

public class LoginAuthFlowModule_LoginFlowLauncherFactoryFactory : Factory<LoginFlowLauncher.Factory>
    {
  override fun `get`(): LoginFlowLauncher.Factory = throw NullPointerException()

  public companion object
}
