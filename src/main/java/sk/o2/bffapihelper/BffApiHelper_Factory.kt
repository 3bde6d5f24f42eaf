package sk.o2.bffapihelper

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory

public class BffApiHelper_Factory : Factory<BffApiHelper> {
  /**
   * Each get() builds a new helper with Json from SerializationModule_JsonFactory.json().
   */
  override fun `get`(): BffApiHelper = BffApiHelper(SerializationModule_JsonFactory.json())

  public companion object
}
