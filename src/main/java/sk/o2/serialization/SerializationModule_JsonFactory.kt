package sk.o2.serialization

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.serialization.json.Json

class SerializationModule_JsonFactory : Factory<Json> {
  override fun `get`(): Json = SerializationModule_JsonFactory.json()

  companion object {
    @JvmStatic
    fun json(): Json {
      // Nothing is cached here: every json() call asks the module again.
      val json = SerializationModule.json()
      // Fails fast if the module returns null.
      Preconditions.checkNotNull(json, "Cannot return null from a non-@Nullable @Provides method")
      return json
    }
  }
}
