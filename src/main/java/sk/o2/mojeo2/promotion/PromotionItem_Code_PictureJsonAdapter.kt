/*
 * Reads and writes PromotionItem.Code.Picture as a JSON object with the keys "value" and "url".
 * The "url" key fills the imageUrl property. Each key is decoded by its own delegate, String or
 * Url, fetched from Moshi once. Both keys are required: a null value throws while it is being
 * read, and an absent key throws after the object is closed. toJson always writes "value" before
 * "url".
 */
package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import sk.o2.url.Url

internal class PromotionItem_Code_PictureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionItem.Code.Picture>() {
  /**
   * "value" is index 0 and "url" is index 1 in the selectName results used by fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "value",
  )

  /**
   * The Url delegate is requested from Moshi, so the textual form of "url" depends on whichever
   * Url adapter that Moshi instance provides.
   */
  private val urlAdapter: JsonAdapter<Url> = moshi.adapter<Url>(
      Url::class.java,
      emptySet(),
      "url",
  )

  override fun fromJson(reader: JsonReader): PromotionItem.Code.Picture {
    var value_: String? = null
    var url: Url? = null
    reader.beginObject()
    while (reader.hasNext()) {
         when (reader.selectName(options)) {
              0 -> value_ = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("value__", "value", reader)

              // A repeated "url" key keeps only its last value.
              1 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
         }
    }
    reader.endObject()
    // The checks run in the order of the arguments, so input missing both keys reports "value"
    // first.
    return PromotionItem.Code.Picture(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        imageUrl = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PromotionItem.Code.Picture?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("url")
    urlAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  /**
   * 48 = 21 characters for "GeneratedJsonAdapter(" + 26 for the type name + 1 for ')'.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PromotionItem.Code.Picture").append(')') }
}
