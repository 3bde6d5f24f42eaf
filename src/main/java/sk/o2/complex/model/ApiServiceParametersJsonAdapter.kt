/*
 * Reads and writes ApiServiceParameters, a wrapper whose single required property, parameter,
 * holds a list of ApiServiceParameter entries. Each element is converted by whatever adapter the
 * Moshi instance provides for that type.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiServiceParametersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiServiceParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parameter")

  /**
   * Built once from the Moshi instance, with List<ApiServiceParameter> as its type.
   */
  private val parameterListAdapter: JsonAdapter<List<ApiServiceParameter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiServiceParameter::class.java),
      emptySet(), "parameter")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiServiceParameters").append(')') }

  override fun fromJson(reader: JsonReader): ApiServiceParameters {
    var parameter: List<ApiServiceParameter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here at once, while an absent key is only caught after
            // the loop. If the key repeats, the last list read wins.
            parameter = parameterListAdapter.fromJson(reader) ?: throw unexpectedNull("parameter",
                "parameter", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // parameter is still null here only if the key never appeared, which raises the
    // missing-property error.
    return ApiServiceParameters(
        parameter = parameter ?: throw missingProperty("parameter", "parameter", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiServiceParameters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameter")
    parameterListAdapter.toJson(writer, value.parameter)
    writer.endObject()
  }
}
