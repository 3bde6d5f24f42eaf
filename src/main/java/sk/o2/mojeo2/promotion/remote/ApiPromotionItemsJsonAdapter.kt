/*
 * Unwraps the top-level object whose promoItem key holds an array of promotion items into
 * ApiPromotionItems, and wraps it again on output. Each element goes through the Moshi adapter for
 * ApiPromotionItem, so one bad item fails the whole list.
 */
package sk.o2.mojeo2.promotion.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class ApiPromotionItemsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPromotionItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promoItem")

  private val promotionItemsAdapter: JsonAdapter<List<ApiPromotionItem>> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
      ApiPromotionItem::class.java), emptySet(), "promotionItems")

  public override fun fromJson(reader: JsonReader): ApiPromotionItems {
    var promotionItems: List<ApiPromotionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both an explicit null and, after the loop, an absent promoItem key are errors; an empty
        // array yields an empty list.
        0 -> promotionItems = promotionItemsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promotionItems", "promoItem", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPromotionItems(
        promotionItems = promotionItems ?:
            throw Util.missingProperty("promotionItems", "promoItem", reader)
    )
  }

  /**
   * Throws rather than writing null; to write a nullable value, wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: ApiPromotionItems?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoItem")
    promotionItemsAdapter.toJson(writer, value.promotionItems)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ApiPromotionItems").append(')')
  }
}
