/*
 * Reads and writes ApiApps as a JSON object with a single optional app key. The array goes to a
 * Moshi list adapter for ApiApp elements, and other keys are skipped on input.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAppsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiApps>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app")

  private val nullableListOfApiAppAdapter: JsonAdapter<List<ApiApp>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiApp::class.java), emptySet(),
      "app")

  /**
   * Capacity 29 is 21 prefix characters, 7 for ApiApps and the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ApiApps").append(')') }

  override fun fromJson(reader: JsonReader): ApiApps {
    reader.beginObject()
    var app: List<ApiApp>?? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          app = nullableListOfApiAppAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiApps(
        app = app
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ApiApps?) {
    if (`value` == null) {
      // A null ApiApps itself is refused, while a null app list inside it is passed on to the list
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    nullableListOfApiAppAdapter.toJson(writer, `value`.app)
    writer.endObject()
  }
}
