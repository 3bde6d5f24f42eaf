/*
 * Reads and writes SummaryEvdeRa.Item as a JSON object with "id" and "type" members. The id goes
 * through whatever Moshi adapter is registered for EvdeRaId, and type is a plain string. When
 * reading, both members are required and must be non-null, and unknown members are skipped. When
 * writing, id always comes before type.
 */
package sk.o2.mojeo2.evdera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.mojeo2.evdera.EvdeRaId as ItemId
import sk.o2.mojeo2.evdera.SummaryEvdeRa.Item

public class SummaryEvdeRa_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "type",
  )
  private val idAdapter: JsonAdapter<ItemId> = moshi.adapter(
    ItemId::class.java,
    emptySet(),
    "id",
  )
  private val typeAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "type",
  )

  override fun fromJson(reader: JsonReader): Item {
    var id: ItemId? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch indexes match the order in options: 0 is "id", 1 is "type", and -1 is any other
      // name. For -1, both the name and its value are consumed so the loop stays aligned on the
      // next member.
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
    // The missing-member checks run only after endObject, and they run in argument order, so a
    // missing id is reported before a missing type.
    return Item(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Item?) {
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

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("SummaryEvdeRa.Item").append(')')
  }
}
