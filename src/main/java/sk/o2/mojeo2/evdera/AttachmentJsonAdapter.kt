/*
 * Converts an Attachment to and from a JSON object with a single "mimeType" string member, handing
 * the string itself to Moshi's String adapter. Reading accepts any member order, skips unknown
 * members, and fails if mimeType is null or absent. Writing refuses a null Attachment.
 */
package sk.o2.mojeo2.evdera

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
    "mimeType",
  )
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "mimeType",
  )

  override fun fromJson(reader: JsonReader): Attachment {
    var mimeType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options (0 for "mimeType") or -1 for any other
      // name. For example, {"mimeType":"a","size":3} takes branch 0 and then -1. If mimeType
      // appears twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> mimeType = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("mimeType", "mimeType", reader)
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Attachment(
      mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mimeType", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Attachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mimeType")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Attachment").append(')')
  }
}
