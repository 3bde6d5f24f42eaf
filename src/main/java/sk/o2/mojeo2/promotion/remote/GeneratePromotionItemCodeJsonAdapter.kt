/*
 * Converts a GeneratePromotionItemCode to and from a JSON object whose single known key,
 * "promoItem", is required. The nested item is handled by an ApiPromotionItem adapter that is
 * looked up from Moshi once, when the adapter is built. fromJson accepts keys in any order, skips
 * unknown ones, and throws on a null or absent "promoItem". toJson always writes that one key and
 * rejects a null value.
 */
package sk.o2.mojeo2.promotion.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [GeneratePromotionItemCode].
 */
internal class GeneratePromotionItemCodeJsonAdapter(moshi: Moshi) : JsonAdapter<GeneratePromotionItemCode>() {
  /**
   * selectName returns index 0 for "promoItem" and -1 for any other name, which routes it to the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promoItem")

  private val promotionItemAdapter: JsonAdapter<ApiPromotionItem> =
      moshi.adapter<ApiPromotionItem>(ApiPromotionItem::class.java, emptySet(), "promotionItem")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter").append('(').append("GeneratePromotionItemCode").append(')') }

  public override fun fromJson(reader: JsonReader): GeneratePromotionItemCode {
      var promotionItem: ApiPromotionItem? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // If the key is repeated, the last occurrence wins. An explicit JSON null throws
              // here instead of leaving the field unset.
              0 -> promotionItem = promotionItemAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("promotionItem", "promoItem", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // promotionItem can only be null here when the key never appeared, so missingProperty
      // reports both the Kotlin property name and the JSON key.
      return GeneratePromotionItemCode(
          promotionItem = promotionItem ?: throw Util.missingProperty("promotionItem", "promoItem",
              reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value: GeneratePromotionItemCode?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("promoItem")
      promotionItemAdapter.toJson(writer, value.promotionItem)
      writer.endObject()
  }
}
