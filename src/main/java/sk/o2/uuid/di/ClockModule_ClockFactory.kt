/*
 * Dagger factory that returns a new RealClock on every get call.
 */
package sk.o2.uuid.di

import dagger.internal.Factory
import sk.o2.clock.Clock
import sk.o2.clock.RealClock

class ClockModule_ClockFactory : Factory<Clock> {
  override fun get(): Clock = RealClock()
}
