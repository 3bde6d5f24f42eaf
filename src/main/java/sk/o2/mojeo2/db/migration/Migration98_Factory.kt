/*
 * Dagger factory that builds a new Migration98 on every get(), passing it the Json from
 * SerializationModule_JsonFactory.json().
 */
package sk.o2.mojeo2.db.migration

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory

public class Migration98_Factory : Factory<Migration98> {
  override fun get(): Migration98 = Migration98(json = SerializationModule_JsonFactory.json())

  public companion object
}
