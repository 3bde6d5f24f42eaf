/*
 * Builds a new ApiHelper on every get call, passing it the Json instance returned by
 * SerializationModule_JsonFactory.json().
 */
package sk.o2.net

import dagger.internal.Factory
import sk.o2.serialization.SerializationModule_JsonFactory

public class ApiHelper_Factory : Factory<ApiHelper> {
  public override fun `get`(): ApiHelper = ApiHelper(SerializationModule_JsonFactory.json())

  public companion object
}
