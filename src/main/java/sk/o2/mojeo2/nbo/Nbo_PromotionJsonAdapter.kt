/*
 * Converts Nbo.Promotion to and from a JSON object holding "id" and "type". The type member is a
 * PromotionItem.Type, decoded through Moshi's adapter for that type rather than as a raw string.
 * Reading tolerates any member order and extra members, but it rejects null values and requires
 * both members. Writing emits id then type and rejects a null Promotion, so nullable use needs
 * nullSafe().
 */
package sk.o2.mojeo2.nbo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.nbo.Nbo.Promotion
import sk.o2.mojeo2.promotion.PromotionItem.Type as PromotionType

@Suppress("ClassName")
public class Nbo_PromotionJsonAdapter(moshi: Moshi) : JsonAdapter<Promotion>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "type",
  )
  private val idAdapter: JsonAdapter<PromotionId> = moshi.adapter(
    PromotionId::class.java,
    emptySet(),
    "id",
  )
  private val typeAdapter: JsonAdapter<PromotionType> = moshi.adapter(
    PromotionType::class.java,
    emptySet(),
    "type",
  )

  override fun fromJson(reader: JsonReader): Promotion {
    var id: PromotionId? = null
    var type: PromotionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"type":…,"extra":1,"id":…}, selectName yields 1, then -1, then 0. A repeated member
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = typeAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Promotion(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Promotion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity 35 only sizes the StringBuilder at the start. The result is a fixed label naming
   * Nbo.Promotion.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("Nbo.Promotion").append(')')
  }
}
