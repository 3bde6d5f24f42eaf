/*
 * Converts FullTariff.EligibleProduct.Subscription.PriceLevel to and from a JSON object with two
 * required keys, type and price. fromJson reads type through the
 * SubscriptionPriceLevel.PriceLevelType adapter taken from Moshi and price as a primitive double,
 * skips any other key, and rejects the object if either key is absent or null; toJson writes both
 * keys in that order.
 */
package sk.o2.mojeo2.tariff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel

class FullTariff_EligibleProduct_Subscription_PriceLevelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FullTariff.EligibleProduct.Subscription.PriceLevel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "price")

  private val typeAdapter: JsonAdapter<SubscriptionPriceLevel.PriceLevelType> =
      moshi.adapter<SubscriptionPriceLevel.PriceLevelType>(SubscriptionPriceLevel.PriceLevelType::class.java, emptySet(), "type")

  /**
   * java.lang.Double.TYPE selects the primitive double adapter, so a JSON number such as 4 or 4.99
   * is read as a Double, while a JSON null fails during the read.
   */
  private val priceAdapter: JsonAdapter<Double> = moshi.adapter<Double>(java.lang.Double.TYPE,
      emptySet(), "price")

  /**
   * 72 is the exact length of the result: 21 for the prefix, 50 for the qualified type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("FullTariff.EligibleProduct.Subscription.PriceLevel").append(')') }

  override fun fromJson(reader: JsonReader): FullTariff.EligibleProduct.Subscription.PriceLevel {
    var type: SubscriptionPriceLevel.PriceLevelType? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> price = this.priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FullTariff.EligibleProduct.Subscription.PriceLevel(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: FullTariff.EligibleProduct.Subscription.PriceLevel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.typeAdapter.toJson(writer, value.type)
    writer.name("price")
    this.priceAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
