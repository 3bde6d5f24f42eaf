/*
 * Dagger factory that builds a new Migration6 on each get(), supplying the system clock.
 */
package sk.o2.mojeo2.db.migration

import dagger.internal.Factory
import kotlin.time.Clock

public class Migration6_Factory : Factory<Migration6> {
  override fun get(): Migration6 = Migration6(clock = Clock.System)

  public companion object
}
