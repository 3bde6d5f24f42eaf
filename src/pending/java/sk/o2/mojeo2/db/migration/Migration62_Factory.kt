/*
 * Dagger factory that builds a new Migration62 on every get(), passing it the Json from
 * SerializationModule_JsonFactory.createJson().
 */
package sk.o2.mojeo2.db.migration

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory

public class Migration62_Factory : Factory<Migration62> {
  override fun get(): Migration62 = Migration62(json = SerializationModule_JsonFactory.createJson())

  public companion object
}
