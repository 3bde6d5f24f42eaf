/*
 * Reads and writes a PromotionItemsResponse as a JSON object whose only known key, "promoItems",
 * holds an ApiPromotionItems value. No field is required, so an empty object or an explicit null
 * yields a response with null items. Unknown keys are skipped. Writing needs a non-null response.
 */
package sk.o2.mojeo2.promotion.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [PromotionItemsResponse].
 */
internal class PromotionItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionItemsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promoItems")

  /**
   * Typed as nullable, so whatever fromJson returns is stored without a null check.
   */
  private val promotionItemsAdapter: JsonAdapter<ApiPromotionItems?> =
      moshi.adapter<ApiPromotionItems?>(ApiPromotionItems::class.java, emptySet(),
      "promotionItems")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter").append('(').append("PromotionItemsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PromotionItemsResponse {
      var promotionItems: ApiPromotionItems? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A JSON null and a missing key both leave promotionItems null. A repeated key keeps
              // its last value.
              0 -> promotionItems = promotionItemsAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return PromotionItemsResponse(
          promotionItems = promotionItems
      )
  }

  public override fun toJson(writer: JsonWriter, value: PromotionItemsResponse?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      // The key is always named before the value is written. Whether a null value appears in the
      // output depends on the writer's null-serialization setting.
      writer.name("promoItems")
      promotionItemsAdapter.toJson(writer, value.promotionItems)
      writer.endObject()
  }
}
