/*
 * Builds a new RealClock on every get, through the static newInstance.
 */
package sk.o2.clock

import dagger.internal.Factory

public class RealClock_Factory() : Factory<RealClock> {
  public override fun `get`(): RealClock = newInstance()

  public companion object {
    @JvmStatic
    public fun newInstance(): RealClock = RealClock()
  }
}
