/*
 * Maps a wrapper object, whose promoFile key holds an array of promotion file objects, to
 * ApiPromotionFiles and back. Each array element is handled by whatever adapter the Moshi instance
 * supplies for ApiPromotionFile, so this adapter deals only with the outer object and its single
 * key.
 */
package sk.o2.mojeo2.promotion.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class ApiPromotionFilesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPromotionFiles>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promoFile")

  private val filesAdapter: JsonAdapter<List<ApiPromotionFile>> =
      moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
      ApiPromotionFile::class.java), emptySet(), "files")

  public override fun fromJson(reader: JsonReader): ApiPromotionFiles {
    var files: List<ApiPromotionFile>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JSON key promoFile feeds the files property. An explicit null throws here, while a
        // missing key is caught after the loop; an empty array passes as an empty list.
        0 -> files = filesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("files",
            "promoFile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPromotionFiles(
        files = files ?: throw Util.missingProperty("files", "promoFile", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiPromotionFiles?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoFile")
    filesAdapter.toJson(writer, value.files)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact final length: 21 characters of prefix, 17 of the class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ApiPromotionFiles").append(')')
  }
}
