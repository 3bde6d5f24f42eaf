/*
 * Converts Bundling.Group to and from JSON with three required keys, id, type and isFull, and
 * skips any unknown keys. The adapters for Id and Group.Type come from the Moshi instance passed
 * in, which must be able to supply them when this adapter is built. Unlike in ApiBundlingGroup, no
 * field here is optional.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ids.Id

public class Bundling_GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Bundling.Group>() {
  /**
   * selectName indices 0 to 2 map to id, type and isFull, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "isFull")

  private val idAdapter: JsonAdapter<Id> = moshi.adapter(Id::class.java, emptySet(), "id")

  private val typeAdapter: JsonAdapter<Bundling.Group.Type> =
      moshi.adapter(Bundling.Group.Type::class.java, emptySet(), "type")

  private val isFullAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFull")

  public override fun fromJson(reader: JsonReader): Bundling.Group {
    var id: Id? = null
    var type: Bundling.Group.Type? = null
    var isFull: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // Each of the three fields fails fast on a JSON null through unexpectedNull.
        2 -> isFull = isFullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFull", "isFull", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any absent key throws missingProperty once the object is closed; for example, an object with
    // id and type but no isFull fails on isFull.
    return Bundling.Group(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isFull = isFull ?: throw Util.missingProperty("isFull", "isFull", reader)
    )
  }

  /**
   * Writes the same three keys that fromJson reads, so the output parses back.
   */
  public override fun toJson(writer: JsonWriter, value: Bundling.Group?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("isFull")
    isFullAdapter.toJson(writer, value.isFull)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Bundling.Group)"
}
