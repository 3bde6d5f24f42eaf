/*
 * Maps JSON objects to PrefsProduct.Options.Item and back, with four required fields: three
 * strings and the integer autoResetCount. fromJson records each matched key in a nullable local
 * and drops keys it does not know. After the object closes, it throws missingProperty for any
 * field never seen; a JSON null for a string field fails earlier with unexpectedNull. One string
 * adapter serves id, name and longName in both directions, and toJson writes the four fields in
 * options order.
 */
package sk.o2.servicedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrefsProduct_Options_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<PrefsProduct.Options.Item?>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "longName",
      "autoResetCount")

  /**
   * Declared nullable, yet every use in fromJson rejects a null result, so the item's strings are
   * never null after parsing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Reads the count through Moshi's int adapter; the local in fromJson is a boxed Int? only so
   * that absence can be detected after the loop.
   */
  private val autoResetCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "autoResetCount")

  /**
   * Capacity 47 is the exact length of the built string: 21 + 25 + 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PrefsProduct.Options.Item").append(')')
    }

  override fun fromJson(reader: JsonReader): PrefsProduct.Options.Item {
    var id: String? = null
    var name: String? = null
    var longName: String? = null
    var autoResetCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          longName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName",
              "longName", reader)
        }
        3 -> {
          autoResetCount = autoResetCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoResetCount", "autoResetCount", reader)
        }
      }
    }
    reader.endObject()
    // Example: an object with id "a", name "b" and longName "c" but no autoResetCount leaves that
    // local null, so construction fails with missingProperty naming autoResetCount and the
    // reader's path.
    return PrefsProduct.Options.Item(
        id = id ?: throw Util.missingProperty("id", "id", reader) ,
        name = name ?: throw Util.missingProperty("name", "name", reader) ,
        longName = longName ?: throw Util.missingProperty("longName", "longName", reader) ,
        autoResetCount = autoResetCount ?: throw Util.missingProperty("autoResetCount",
            "autoResetCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PrefsProduct.Options.Item?): Unit {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")


    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("longName")
    stringAdapter.toJson(writer, value.longName)
    writer.name("autoResetCount")
    autoResetCountAdapter.toJson(writer, value.autoResetCount)
    writer.endObject()
  }
}
