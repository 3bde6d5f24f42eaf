/*
 * Converts a single free-unit allowance between JSON and ApiFullTariff.FuAllowance. It has four
 * string fields and one number, all optional. fromJson accepts any subset of keys, leaving the
 * missing ones null, and skips unknown keys. toJson writes all five keys back.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiFullTariff_FuAllowanceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFullTariff.FuAllowance>() {
  /**
   * Branch indexes follow this order, from 0 for "quantity" to 4 for "rateAfterFU".
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "quantity", "unitText", "quantityZoneEU", "unitZoneEUText", "rateAfterFU"
  )
  /**
   * Shared by the four string fields: quantity, unit, EU quantity and EU unit.
   */
  private val quantityAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "quantity")
  /**
   * The boxed Double class lets the rate stay null when absent.
   */
  private val rateAfterFuAdapter: JsonAdapter<Double?> =
    moshi.adapter(java.lang.Double::class.java, emptySet(), "rateAfterFu")

  /**
   * An empty object {} yields an allowance with all five values null. For a repeated key, the last
   * one wins.
   */
  public override fun fromJson(reader: JsonReader): ApiFullTariff.FuAllowance {
    var quantity: String? = null
    var unitText: String? = null
    var quantityZoneEU: String? = null
    var unitZoneEUText: String? = null
    var rateAfterFU: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quantity = quantityAdapter.fromJson(reader)
        1 -> unitText = quantityAdapter.fromJson(reader)
        2 -> quantityZoneEU = quantityAdapter.fromJson(reader)
        3 -> unitZoneEUText = quantityAdapter.fromJson(reader)
        4 -> rateAfterFU = rateAfterFuAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so they must follow the constructor's parameter order;
    // renaming or reordering a parameter there changes which value lands where.
    return ApiFullTariff.FuAllowance(quantity, unitText,
        quantityZoneEU, unitZoneEUText, rateAfterFU)
  }

  public override fun toJson(writer: JsonWriter, value_: ApiFullTariff.FuAllowance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    quantityAdapter.toJson(writer, value_.quantity)
    writer.name("unitText")
    // The property unit is written under the JSON key unitText, matching the key read in fromJson.
    quantityAdapter.toJson(writer, value_.unit)
    writer.name("quantityZoneEU")
    quantityAdapter.toJson(writer, value_.quantityZoneEu)
    writer.name("unitZoneEUText")
    quantityAdapter.toJson(writer, value_.unitZoneEu)
    writer.name("rateAfterFU")
    rateAfterFuAdapter.toJson(writer, value_.rateAfterFu)
    writer.endObject()
  }

  /**
   * 21 + 25 for "ApiFullTariff.FuAllowance" + 1 = 47, the exact length.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ApiFullTariff.FuAllowance").append(')')
  }
}
