/*
 * Maps a HwDiscountPercentage redirect action to the JSON keys "text", "link" and "isAuthorized",
 * and maps it back, using the properties buttonText, url and authenticationRequired. fromJson
 * walks the object key by key, routes each known key to the String, Url or boolean delegate, and
 * skips any other key. It constructs the result after endObject, so every key is required. toJson
 * writes the keys back in a fixed order, which means a round trip drops any extra keys the input
 * had. The delegates are resolved from the Moshi instance once and reused for every call.
 */
package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import sk.o2.url.Url

internal class PromotionItem_Action_Redirect_HwDiscountPercentageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionItem.Action.Redirect.HwDiscountPercentage>() {
  /**
   * The index of each name in this table is the selectName result that the when in fromJson
   * switches on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("text", "link", "isAuthorized")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "text",
  )

  private val linkAdapter: JsonAdapter<Url> = moshi.adapter<Url>(
      Url::class.java,
      emptySet(),
      "link",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
      Boolean::class.javaPrimitiveType!!,
      emptySet(),
      "isAuthorized",
  )

  override fun fromJson(reader: JsonReader): PromotionItem.Action.Redirect.HwDiscountPercentage {
    var text: String? = null
    var link: Url? = null
    var isAuthorized: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
         // Unlisted keys reach the -1 branch. Both their name and value must be skipped to keep
         // the reader positioned at the next key.
         when (reader.selectName(options)) {
              0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)

              1 -> link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)

              // A JSON null for "isAuthorized" is rejected here, so the boolean can never be left
              // unset by an explicit null.
              2 -> isAuthorized = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAuthorized",
                      "isAuthorized", reader)

              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
         }
    }
    reader.endObject()
    // Each elvis throw reports the JSON name together with the reader's path. The first absent key
    // in the order text, link, isAuthorized is the one reported.
    return PromotionItem.Action.Redirect.HwDiscountPercentage(
        buttonText = text ?: throw Util.missingProperty("text", "text", reader),
        url = link ?: throw Util.missingProperty("link", "link", reader),
        authenticationRequired = isAuthorized ?: throw Util.missingProperty("isAuthorized", "isAuthorized", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PromotionItem.Action.Redirect.HwDiscountPercentage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.buttonText)
    writer.name("link")
    linkAdapter.toJson(writer, value.url)
    writer.name("isAuthorized")
    booleanAdapter.toJson(writer, value.authenticationRequired)
    writer.endObject()
  }

  /**
   * 72 = 21 characters for "GeneratedJsonAdapter(" + 50 for the type name + 1 for ')'.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("PromotionItem.Action.Redirect.HwDiscountPercentage").append(')')
      }
}
