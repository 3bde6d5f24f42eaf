/*
 * Maps ComplexResponse to a JSON object whose only known key, subscriberComplex, holds an
 * ApiComplex stored in the complex property. The nested object is parsed by the Moshi adapter for
 * ApiComplex. The key is required and must not be null, and any other keys are skipped.
 */
package sk.o2.complex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.complex.model.ApiComplex

internal class ComplexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComplexResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("subscriberComplex")

  private val complexAdapter: JsonAdapter<ApiComplex> =
      moshi.adapter(ApiComplex::class.java, emptySet(), "complex")

  /**
   * 37 is the exact length of the result: 21 prefix characters, 15 for ComplexResponse and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ComplexResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ComplexResponse {
    var complex: ApiComplex? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> complex = complexAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("complex", "subscriberComplex", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without a subscriberComplex key throws a missing-property error that names
    // both complex and subscriberComplex.
    return ComplexResponse(
        complex = complex ?: throw Util.missingProperty("complex", "subscriberComplex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComplexResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriberComplex")
    complexAdapter.toJson(writer, value_.complex)
    writer.endObject()
  }
}
