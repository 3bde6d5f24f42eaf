/*
 * Dagger factory that builds a new Migration87 on every get(), passing it the Json from
 * SerializationModule_JsonFactory.json().
 */
package sk.o2.mojeo2.db.migration

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory

public class Migration87_Factory : Factory<Migration87> {
  override fun get(): Migration87 = Migration87(json = SerializationModule_JsonFactory.json())

  public companion object
}
