/*
 * Converts FullTariff.EligibleSubscriptions to and from a JSON object in which priceLevelType is
 * required and label and popUp are optional. fromJson fills nullable locals from recognised keys
 * and skips the others; only priceLevelType is checked, both for an explicit null while reading
 * and for absence after endObject. toJson writes all three keys and hands popUp to the PopUp
 * adapter obtained from Moshi.
 */
package sk.o2.mojeo2.tariff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel

class FullTariff_EligibleSubscriptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<FullTariff.EligibleSubscriptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("priceLevelType", "label", "popUp")

  private val priceLevelTypeAdapter: JsonAdapter<SubscriptionPriceLevel.PriceLevelType> =
      moshi.adapter<SubscriptionPriceLevel.PriceLevelType>(SubscriptionPriceLevel.PriceLevelType::class.java, emptySet(), "priceLevelType")

  private val labelAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "label")

  private val popUpAdapter: JsonAdapter<FullTariff.EligibleSubscriptions.PopUp?> =
      moshi.adapter<FullTariff.EligibleSubscriptions.PopUp?>(FullTariff.EligibleSubscriptions.PopUp::class.java,
      emptySet(), "popUp")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FullTariff.EligibleSubscriptions").append(')') }

  override fun fromJson(reader: JsonReader): FullTariff.EligibleSubscriptions {
    var priceLevelType: SubscriptionPriceLevel.PriceLevelType? = null
    var label: String? = null
    var popUp: FullTariff.EligibleSubscriptions.PopUp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit null for priceLevelType throws here with the JSON path, before the rest of
        // the object is read.
        0 -> priceLevelType = this.priceLevelTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priceLevelType", "priceLevelType", reader)
        1 -> label = this.labelAdapter.fromJson(reader)
        // A null or absent popUp stays null, and so does label, so an object holding only
        // priceLevelType is complete and yields a null label and popUp.
        2 -> popUp = this.popUpAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FullTariff.EligibleSubscriptions(
        priceLevelType = priceLevelType ?: throw Util.missingProperty("priceLevelType",
            "priceLevelType", reader),
        label = label,
        popUp = popUp
    )
  }

  /**
   * label and popUp are passed on even when null; whether those keys then appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: FullTariff.EligibleSubscriptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priceLevelType")
    this.priceLevelTypeAdapter.toJson(writer, value.priceLevelType)
    writer.name("label")
    this.labelAdapter.toJson(writer, value.label)
    writer.name("popUp")
    this.popUpAdapter.toJson(writer, value.popUp)
    writer.endObject()
  }
}
