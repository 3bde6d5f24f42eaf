/*
 * Dagger factory that builds a new Migration88 on every get(), passing it the Json from
 * SerializationModule_JsonFactory.json().
 */
package sk.o2.mojeo2.db.migration

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory

public class Migration88_Factory : Factory<Migration88> {
  override fun get(): Migration88 = Migration88(json = SerializationModule_JsonFactory.json())

  public companion object
}
