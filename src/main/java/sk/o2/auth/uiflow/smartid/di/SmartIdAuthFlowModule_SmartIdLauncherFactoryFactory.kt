/*
 * Dagger Factory for SmartIdFlowLauncher.Factory with no constructor dependencies. Every get()
 * call throws NullPointerException instead of returning.
 */
package sk.o2.auth.uiflow.smartid.di

import dagger.internal.Factory
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher

public class SmartIdAuthFlowModule_SmartIdLauncherFactoryFactory :
    Factory<SmartIdFlowLauncher.Factory> {
  override fun `get`(): SmartIdFlowLauncher.Factory = throw NullPointerException()

  public companion object
}
