/*
 * Reads and writes BusinessMessage.Action as a JSON object with the keys type, title and value.
 * The JSON key value is stored in the url property. The type goes through the Moshi adapter for
 * BusinessMessage.Action.Type, while title and value share one String adapter. All three keys must
 * be present and non-null, and unknown keys are skipped.
 */
package sk.o2.businessmessages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessMessage_ActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BusinessMessage.Action>() {
  /**
   * Positions 0, 1 and 2 are the when branches in fromJson, so reordering these names means
   * reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "value")

  private val typeAdapter: JsonAdapter<BusinessMessage.Action.Type> =
      moshi.adapter(BusinessMessage.Action.Type::class.java, emptySet(), "type")

  /**
   * This one adapter is shared by title and value, and both are read and written as non-null
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("BusinessMessage.Action").append(')')
  }

  override fun fromJson(reader: JsonReader): BusinessMessage.Action {
    var type: BusinessMessage.Action.Type? = null
    var title: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // The local is named value_ and the error name is value__, but both refer to the JSON key
        // value, whose content ends up in url.
        2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BusinessMessage.Action(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * The object is written as type, title and value, with url's content under the key value, so
   * fromJson reads it back into the same properties.
   */
  override fun toJson(writer: JsonWriter, value_: BusinessMessage.Action?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
