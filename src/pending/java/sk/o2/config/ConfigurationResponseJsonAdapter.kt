/*
 * Converts ConfigurationResponse to and from a JSON object. The JSON key "configuration" maps onto
 * the config property, and its content goes to the Moshi adapter for ApiConfig. Other keys are
 * skipped, and the property stays null when the key is absent.
 */
package sk.o2.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConfigurationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigurationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configuration")

  /**
   * The "config" argument names the property for Moshi's error messages. It does not set the JSON
   * key, which comes from options.
   */
  private val configAdapter: JsonAdapter<ApiConfig> = moshi.adapter(ApiConfig::class.java,
      emptySet(), "config")

  public override fun fromJson(reader: JsonReader): ConfigurationResponse {
    var config: ApiConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> config = configAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigurationResponse(
        config = config
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConfigurationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configuration")
    configAdapter.toJson(writer, value.config)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConfigurationResponse").append(')') }
}
