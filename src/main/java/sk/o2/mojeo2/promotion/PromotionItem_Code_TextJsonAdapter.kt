/*
 * Serialises PromotionItem.Code.Text as {"value": …} and parses it back. The value is read with a
 * String delegate obtained once from Moshi. Keys other than "value" are skipped, and a null or
 * absent "value" throws. The object is constructed only after endObject, so the entire JSON object
 * has been consumed before the result is returned.
 */
package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class PromotionItem_Code_TextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionItem.Code.Text>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "value",
  )

  override fun fromJson(reader: JsonReader): PromotionItem.Code.Text {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
         when (reader.selectName(options)) {
              // A non-string "value", such as a number, is handled by the String delegate, not by
              // this branch.
              0 -> value_ = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("value__", "value", reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
         }
    }
    reader.endObject()
    // When "value" is absent, value_ is still null here, so missingProperty throws.
    return PromotionItem.Code.Text(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PromotionItem.Code.Text?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * 45 = 21 characters for "GeneratedJsonAdapter(" + 23 for "PromotionItem.Code.Text" + 1 for ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PromotionItem.Code.Text").append(')') }
}
