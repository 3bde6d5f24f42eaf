/*
 * Converts between a JSON object describing one promotion file and ApiPromotionFile, in both
 * directions, through Moshi's streaming reader and writer. fromJson puts each recognised key into
 * a local and skips unknown keys. It builds the object only after the closing brace has been
 * consumed, and fails if type or filePath is absent or null. aspectRatio and guiPriority stay null
 * when absent. toJson writes the four keys back under the same JSON names.
 */
package sk.o2.mojeo2.promotion.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiPromotionFileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPromotionFile>() {
  /**
   * Each key's position in this list is the number selectName returns, so the when branches in
   * fromJson depend on this order; reordering keys here without renumbering those branches sends
   * values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "filePath",
      "aspectRatio", "guiPriority")

  /**
   * Shared by both type and filePath, since both are non-null strings.
   */
  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val aspectRatioAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "aspectRatio")

  private val guiPriorityAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

  public override fun fromJson(reader: JsonReader): ApiPromotionFile {
    var type: String? = null
    var filePath: String? = null
    var aspectRatio: Float? = null
    var guiPriority: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> filePath = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
            "filePath", reader)
        2 -> aspectRatio = aspectRatioAdapter.fromJson(reader)
        3 -> guiPriority = guiPriorityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key occurs twice the later value wins, because each branch simply overwrites its local.
    return ApiPromotionFile(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        filePath = filePath ?: throw Util.missingProperty("path", "filePath", reader),
        aspectRatio = aspectRatio,
        guiPriority = guiPriority
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiPromotionFile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("filePath")
    typeAdapter.toJson(writer, value.filePath)
    writer.name("aspectRatio")
    aspectRatioAdapter.toJson(writer, value.aspectRatio)
    writer.name("guiPriority")
    guiPriorityAdapter.toJson(writer, value.guiPriority)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ApiPromotionFile").append(')')
  }
}
