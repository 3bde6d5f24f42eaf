/*
 * Converts FullTariff.EligibleProduct.Subscription to and from a JSON object whose three keys,
 * priority, id and priceLevels, are all required. fromJson collects each into a nullable local and
 * skips unknown keys, and only after endObject does it check that all three arrived; toJson writes
 * them in the order of the options table. priceLevels is read as a list whose elements go through
 * the PriceLevel adapter that Moshi resolves for that element type.
 */
package sk.o2.mojeo2.tariff

import subscription.SubscriptionId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FullTariff_EligibleProduct_SubscriptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FullTariff.EligibleProduct.Subscription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("priority", "id", "priceLevels")

  /**
   * The primitive int adapter reads priority as an int, so a JSON null or a fractional number such
   * as 2.5 fails while reading.
   */
  private val priorityAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Integer.TYPE, emptySet(),
      "priority")

  private val idAdapter: JsonAdapter<SubscriptionId> =
      moshi.adapter<SubscriptionId>(SubscriptionId::class.java, emptySet(), "id")

  private val priceLevelsAdapter:
      JsonAdapter<List<FullTariff.EligibleProduct.Subscription.PriceLevel>> =
      moshi.adapter<List<FullTariff.EligibleProduct.Subscription.PriceLevel>>(Types.newParameterizedType(List::class.java,
      FullTariff.EligibleProduct.Subscription.PriceLevel::class.java), emptySet(), "priceLevels")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("FullTariff.EligibleProduct.Subscription").append(')') }

  override fun fromJson(reader: JsonReader): FullTariff.EligibleProduct.Subscription {
    var priority: Int? = null
    var id: SubscriptionId? = null
    var priceLevels: List<FullTariff.EligibleProduct.Subscription.PriceLevel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> priority = this.priorityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        1 -> id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty array is accepted and gives an empty list; only a null value or a missing key
        // is rejected.
        2 -> priceLevels = this.priceLevelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "priceLevels", "priceLevels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor argument order, so an object missing both id and priceLevels
    // reports id.
    return FullTariff.EligibleProduct.Subscription(
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        priceLevels = priceLevels ?: throw Util.missingProperty("priceLevels", "priceLevels",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FullTariff.EligibleProduct.Subscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    this.priorityAdapter.toJson(writer, value.priority)
    writer.name("id")
    this.idAdapter.toJson(writer, value.id)
    writer.name("priceLevels")
    this.priceLevelsAdapter.toJson(writer, value.priceLevels)
    writer.endObject()
  }
}
