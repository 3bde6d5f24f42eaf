/*
 * Dagger Factory type for DynatraceLoginFlowLauncherLogger, with no constructor parameters and an
 * empty companion object.
 */
package sk.o2.auth.uiflow.login

import dagger.internal.Factory

public class DynatraceLoginFlowLauncherLogger_Factory :
    Factory<DynatraceLoginFlowLauncherLogger> {
  public override fun `get`(): DynatraceLoginFlowLauncherLogger = throw NullPointerException()

  public companion object
}
