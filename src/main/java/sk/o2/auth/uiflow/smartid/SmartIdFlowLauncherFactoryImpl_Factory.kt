/*
 * Dagger Factory type for SmartIdFlowLauncherFactoryImpl, with no constructor parameters and an
 * empty companion object.
 */
package sk.o2.auth.uiflow.smartid

import dagger.internal.Factory

public class SmartIdFlowLauncherFactoryImpl_Factory :
    Factory<SmartIdFlowLauncherFactoryImpl> {
  public override fun `get`(): SmartIdFlowLauncherFactoryImpl = throw NullPointerException()

  public companion object
}
