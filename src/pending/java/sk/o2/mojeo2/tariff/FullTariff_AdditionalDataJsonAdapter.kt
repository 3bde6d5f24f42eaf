/*
 * Maps the JSON object for FullTariff.AdditionalData to and from its Kotlin form, with all six
 * fields optional. fromJson stores each recognised key in a nullable local and skips any other
 * key, so a key that never appears or carries null leaves null; it then passes all six locals to
 * the constructor. toJson writes all six keys in the order of the options table. The
 * backgroundColor adapter is the single nullable String converter and is reused for
 * sellingArgument and sellingArgumentHighlight.
 */
package sk.o2.mojeo2.tariff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FullTariff_AdditionalDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FullTariff.AdditionalData>() {
  /**
   * Positions in this list drive the when branches in fromJson: eyeCatcher is 0 and
   * presentationOrder is 5, so reordering the list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eyeCatcher", "backgroundColor",
      "eligibleSubscriptions", "sellingArgument", "sellingArgumentHighlight", "presentationOrder")

  private val eyeCatcherAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "eyeCatcher")

  private val backgroundColorAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "backgroundColor")

  private val eligibleSubscriptionsAdapter: JsonAdapter<FullTariff.EligibleSubscriptions?> =
      moshi.adapter<FullTariff.EligibleSubscriptions?>(FullTariff.EligibleSubscriptions::class.java,
      emptySet(), "eligibleSubscriptions")

  /**
   * Types.newParameterizedType supplies the element type that List alone would not carry, so Moshi
   * can choose the PresentationOrderItem adapter for each element.
   */
  private val presentationOrderAdapter:
      JsonAdapter<List<FullTariff.PresentationOrderItem>> =
      moshi.adapter<List<FullTariff.PresentationOrderItem>>(Types.newParameterizedType(List::class.java,
      FullTariff.PresentationOrderItem::class.java), emptySet(), "presentationOrder")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FullTariff.AdditionalData").append(')') }

  override fun fromJson(reader: JsonReader): FullTariff.AdditionalData {
    var eyeCatcher: Boolean? = null
    var backgroundColor: String? = null
    var eligibleSubscriptions: FullTariff.EligibleSubscriptions? = null
    var sellingArgument: String? = null
    var sellingArgumentHighlight: String? = null
    var presentationOrder: List<FullTariff.PresentationOrderItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> eyeCatcher = this.eyeCatcherAdapter.fromJson(reader)
        1 -> backgroundColor = this.backgroundColorAdapter.fromJson(reader)
        2 -> eligibleSubscriptions = this.eligibleSubscriptionsAdapter.fromJson(reader)
        3 -> sellingArgument = this.backgroundColorAdapter.fromJson(reader)
        4 -> sellingArgumentHighlight = this.backgroundColorAdapter.fromJson(reader)
        5 -> presentationOrder = this.presentationOrderAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is checked here: an empty object {} yields AdditionalData with all six fields null.
    return FullTariff.AdditionalData(
        eyeCatcher = eyeCatcher,
        backgroundColor = backgroundColor,
        eligibleSubscriptions = eligibleSubscriptions,
        sellingArgument = sellingArgument,
        sellingArgumentHighlight = sellingArgumentHighlight,
        presentationOrder = presentationOrder
    )
  }

  /**
   * Null fields still go through their adapters; whether they appear as null in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: FullTariff.AdditionalData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eyeCatcher")
    this.eyeCatcherAdapter.toJson(writer, value.eyeCatcher)
    writer.name("backgroundColor")
    this.backgroundColorAdapter.toJson(writer, value.backgroundColor)
    writer.name("eligibleSubscriptions")
    this.eligibleSubscriptionsAdapter.toJson(writer, value.eligibleSubscriptions)
    writer.name("sellingArgument")
    this.backgroundColorAdapter.toJson(writer, value.sellingArgument)
    writer.name("sellingArgumentHighlight")
    this.backgroundColorAdapter.toJson(writer, value.sellingArgumentHighlight)
    writer.name("presentationOrder")
    this.presentationOrderAdapter.toJson(writer, value.presentationOrder)
    writer.endObject()
  }
}
