/*
 * Maps ApiTariffPrice to and from a JSON object keyed tariffId, price and discountPrice. fromJson
 * gathers keys in any order and requires the first two. It leaves discountPrice null when that key
 * is absent or null. toJson passes all three keys to the writer.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ApiTariffPriceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTariffPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tariffId", "price", "discountPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A primitive double adapter for the required price, in contrast to the boxed one below that
   * lets the discount be null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "price")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "discountedPrice")

  override fun fromJson(reader: JsonReader): ApiTariffPrice {
    var tariffId: String? = null
    var price: Double? = null
    var discountPrice: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tariffId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
            "tariffId", reader)
        // A JSON null price is rejected here with the property and key names, while a null
        // discount on the next branch is accepted.
        1 -> price = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        2 -> discountPrice = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"tariffId":"T1","price":10.0} gives ApiTariffPrice("T1", 10.0, null); dropping
    // "price" throws a missing-property error for price.
    return ApiTariffPrice(
        tariffId ?: throw missingProperty("id", "tariffId", reader),
        price ?: throw missingProperty("price", "price", reader),
        discountPrice)
  }

  override fun toJson(writer: JsonWriter, ApiTariffPrice: ApiTariffPrice?) {
    if (ApiTariffPrice == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tariffId")
    stringAdapter.toJson(writer, ApiTariffPrice.id)
    writer.name("price")
    doubleAdapter.toJson(writer, ApiTariffPrice.price)
    writer.name("discountPrice")
    nullableDoubleAdapter.toJson(writer, ApiTariffPrice.discountedPrice)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiTariffPrice").append(')') }
}
