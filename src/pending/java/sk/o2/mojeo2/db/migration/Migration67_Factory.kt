/*
 * Dagger factory that builds a new Migration67 on every get(), passing it the Json from
 * SerializationModule_JsonFactory.createJson().
 */
package sk.o2.mojeo2.db.migration

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory

public class Migration67_Factory : Factory<Migration67> {
  override fun get(): Migration67 = Migration67(json = SerializationModule_JsonFactory.createJson())

  public companion object
}
