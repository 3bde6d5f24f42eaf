/*
 * Converts the optional presentation block of a tariff between JSON and
 * ApiFullTariff.AdditionalData. Every field is optional: fromJson never throws for a missing or
 * null key, and an empty object {} yields an AdditionalData with all eight fields null. Several
 * JSON keys differ from the Kotlin names, and toJson writes the JSON names back so the two
 * directions match.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiFullTariff_AdditionalDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFullTariff.AdditionalData>() {
  /**
   * The branch indexes in fromJson follow this order, from 0 for "eyeCatcher" to 7 for
   * "presentationOrder".
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "eyeCatcher", "bkgColorHex", "offeredSubscriptionPriceLevel", "eligibleProductsLabel",
    "eligibleProductsPopup", "sellingArgument", "sellingArgumentHighlight", "presentationOrder"
  )
  /**
   * The boxed Boolean class lets eyeCatcher stay null when the key is absent.
   */
  private val eyeCatcherAdapter: JsonAdapter<Boolean> =
    moshi.adapter(java.lang.Boolean::class.java, emptySet(), "eyeCatcher")
  /**
   * One adapter serves all five string fields: colour, price level, label, selling argument and
   * highlight.
   */
  private val stringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "backgroundColorHex")
  private val eligibleSubscriptionsPopupAdapter: JsonAdapter<ApiFullTariff.EligibleSubscriptionsPopup> =
    moshi.adapter(
      ApiFullTariff.EligibleSubscriptionsPopup::class.java, emptySet(),
      "eligibleSubscriptionsPopup"
    )
  /**
   * Parameterized as List<String>; the list is taken as read, with no check on its size or
   * contents.
   */
  private val presentationOrderAdapter: JsonAdapter<List<String>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, String::class.java),
    emptySet(), "presentationOrder"
  )

  /**
   * A repeated key overwrites the earlier value, so the last one wins.
   */
  public override fun fromJson(reader: JsonReader): ApiFullTariff.AdditionalData {
    var eyeCatcher: Boolean? = null
    var backgroundColorHex: String? = null
    var offeredSubscriptionPriceLevel: String? = null
    var eligibleProductsLabel: String? = null
    var eligibleProductsPopup: ApiFullTariff.EligibleSubscriptionsPopup? = null
    var sellingArgument: String? = null
    var sellingArgumentHighlight: String? = null
    var presentationOrder: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eyeCatcher = eyeCatcherAdapter.fromJson(reader)
        1 -> backgroundColorHex = stringAdapter.fromJson(reader)
        2 -> offeredSubscriptionPriceLevel = stringAdapter.fromJson(reader)
        3 -> eligibleProductsLabel = stringAdapter.fromJson(reader)
        4 -> eligibleProductsPopup = eligibleSubscriptionsPopupAdapter.fromJson(reader)
        5 -> sellingArgument = stringAdapter.fromJson(reader)
        6 -> sellingArgumentHighlight = stringAdapter.fromJson(reader)
        7 -> presentationOrder = presentationOrderAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped, name and value, so extra fields from the server do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The renames are bkgColorHex→backgroundColorHex,
    // offeredSubscriptionPriceLevel→eligibleSubscriptionsPriceLevel,
    // eligibleProductsLabel→eligibleSubscriptionsLabel and
    // eligibleProductsPopup→eligibleSubscriptionsPopup.
    return ApiFullTariff.AdditionalData(
      eyeCatcher = eyeCatcher,
      backgroundColorHex = backgroundColorHex,
      eligibleSubscriptionsPriceLevel = offeredSubscriptionPriceLevel,
      eligibleSubscriptionsLabel = eligibleProductsLabel,
      eligibleSubscriptionsPopup = eligibleProductsPopup,
      sellingArgument = sellingArgument,
      sellingArgumentHighlight = sellingArgumentHighlight,
      presentationOrder = presentationOrder
    )
  }

  /**
   * All eight keys are always written in options order; only the block itself must be non-null.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiFullTariff.AdditionalData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eyeCatcher")
    eyeCatcherAdapter.toJson(writer, value_.eyeCatcher)
    writer.name("bkgColorHex")
    stringAdapter.toJson(writer, value_.backgroundColorHex)
    writer.name("offeredSubscriptionPriceLevel")
    stringAdapter.toJson(writer, value_.eligibleSubscriptionsPriceLevel)
    writer.name("eligibleProductsLabel")
    stringAdapter.toJson(writer, value_.eligibleSubscriptionsLabel)
    writer.name("eligibleProductsPopup")
    eligibleSubscriptionsPopupAdapter.toJson(writer, value_.eligibleSubscriptionsPopup)
    writer.name("sellingArgument")
    stringAdapter.toJson(writer, value_.sellingArgument)
    writer.name("sellingArgumentHighlight")
    stringAdapter.toJson(writer, value_.sellingArgumentHighlight)
    writer.name("presentationOrder")
    presentationOrderAdapter.toJson(writer, value_.presentationOrder)
    writer.endObject()
  }

  /**
   * 21 for "GeneratedJsonAdapter(" + 28 for "ApiFullTariff.AdditionalData" + 1 for ')' = 50, the
   * exact length.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("ApiFullTariff.AdditionalData").append(')')
  }
}
