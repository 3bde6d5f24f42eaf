/*
 * Dagger factory that builds a new Migration17 on every get(), passing it the Json from
 * SerializationModule_JsonFactory.json().
 */
package sk.o2.mojeo2.db.migration

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory

public class Migration17_Factory : Factory<Migration17> {
  override fun get(): Migration17 = Migration17(json = SerializationModule_JsonFactory.json())

  public companion object
}
