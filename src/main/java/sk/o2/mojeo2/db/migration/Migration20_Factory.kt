/*
 * Dagger factory that creates a new Migration20 with no arguments on each get().
 */
package sk.o2.mojeo2.db.migration

import dagger.internal.Factory

public class Migration20_Factory : Factory<Migration20> {
  override fun get(): Migration20 = Migration20()

  public companion object {
    // The factory holds no state, so this one shared instance can serve every caller.
    @JvmField
    public val INSTANCE: Migration20_Factory = Migration20_Factory()
  }
}
