/*
 * Converts ApiPriceLevel to and from JSON. The price-list string and priceWithVAT are required,
 * and the two flags are optional. The JSON key "priceList" is stored in the property named type,
 * and toJson writes it back under the same key, so a round trip keeps the JSON names.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiPriceLevelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPriceLevel>() {
  /**
   * Position 0, "priceList", feeds the property type; positions 1 to 3 match their property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priceList", "priceWithVAT",
      "isEnabled", "isActive")

  /**
   * Non-null string adapter, used only for the price-list value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "priceWithVAT")

  /**
   * Boxed Boolean adapter shared by isEnabled and isActive, so a JSON null or an absent key leaves
   * the flag null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

  override fun toString(): String = "GeneratedJsonAdapter(ApiPriceLevel)"

  override fun fromJson(reader: JsonReader): ApiPriceLevel {
    reader.beginObject()

    var type: String? = null
    var priceWithVAT: Double? = null
    var isEnabled: Boolean? = null
    var isActive: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "priceList", reader)
          }
        }

        1 -> {
          priceWithVAT = doubleAdapter.fromJson(reader)
          if (priceWithVAT == null) {
            throw Util.unexpectedNull("priceWithVAT", "priceWithVAT", reader)
          }
        }

        2 -> {
          isEnabled = nullableBooleanAdapter.fromJson(reader)
        }

        3 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This covers a missing "priceList" key; a present-but-null value was already rejected inside
    // the loop.
    if (type == null) {
      throw Util.missingProperty("type", "priceList", reader)
    }
    if (priceWithVAT == null) {
      throw Util.missingProperty("priceWithVAT", "priceWithVAT", reader)
    }
    // Arguments are positional, so their order must match the ApiPriceLevel constructor: type,
    // priceWithVAT, isEnabled, isActive.
    return ApiPriceLevel(type, priceWithVAT, isEnabled, isActive)
  }

  override fun toJson(writer: JsonWriter, value_: ApiPriceLevel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The type property goes out under "priceList", the same key fromJson reads it from.
    writer.name("priceList")
    stringAdapter.toJson(writer, value_.type)
    writer.name("priceWithVAT")
    doubleAdapter.toJson(writer, value_.priceWithVAT)
    writer.name("isEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
