/*
 * Converts OverriddenPrice to and from a JSON object with a required numeric price and an optional
 * discountedPrice. Each key is read through its own Moshi Double adapter and collected into a
 * local nullable variable. The values are checked only after the whole object has been consumed.
 */
package sk.o2.mojeo2.tariffchange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OverriddenPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OverriddenPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "discountedPrice")

  /**
   * The primitive double adapter serves the non-null price, and the boxed one below serves the
   * nullable discount.
   */
  private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  private val discountedPriceAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "discountedPrice")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OverriddenPrice").append(')')
  }

  override fun fromJson(reader: JsonReader): OverriddenPrice {
    var price: Double? = null
    var discountedPrice: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        // Unlike price, a JSON null is accepted here and stored as null.
        1 -> discountedPrice = discountedPriceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"price":10.0} yields price 10.0 and discountedPrice null, while an object
    // lacking price throws.
    return OverriddenPrice(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        discountedPrice = discountedPrice
    )
  }

  override fun toJson(writer: JsonWriter, value: OverriddenPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("discountedPrice")
    // discountedPrice is always named, so a null discount is still passed to the writer.
    discountedPriceAdapter.toJson(writer, value.discountedPrice)
    writer.endObject()
  }
}
