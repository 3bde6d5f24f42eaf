/*
 * Converts PrefsProduct.Term to and from a JSON object holding two required strings, id and text,
 * with one shared string adapter for both. Unknown keys are skipped. A JSON null for either field
 * throws unexpectedNull as it is read, and a field that never appears throws missingProperty once
 * the object ends.
 */
package sk.o2.servicedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrefsProduct_TermJsonAdapter(moshi: Moshi) : JsonAdapter<PrefsProduct.Term?>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "text")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Capacity 39 matches the output length: 21 for the prefix, 17 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PrefsProduct.Term").append(')')
    }

  override fun fromJson(reader: JsonReader): PrefsProduct.Term {
    var id: String? = null
    var text: String? = null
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
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
      }
    }
    reader.endObject()
    return PrefsProduct.Term(
        id = id ?: throw Util.missingProperty("id", "id", reader) ,
        text = text ?: throw Util.missingProperty("text", "text", reader) 
    )
  }

  override fun toJson(writer: JsonWriter, value: PrefsProduct.Term?): Unit {
    // A null term throws instead of being written as JSON null; wrapping with nullSafe() is needed
    // for nullable terms.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")


    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
