/*
 * Reads and writes EshopActivation as a JSON object holding one string field, eshopUrl, and hands
 * the string itself to a Moshi String adapter. fromJson walks the object's names and matches them
 * against the prebuilt options. It builds the instance only after endObject, and toJson writes the
 * same single field back.
 */
package sk.o2.mojeo2.tariffchange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EshopActivationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EshopActivation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eshopUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eshopUrl")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EshopActivation").append(')')
  }

  override fun fromJson(reader: JsonReader): EshopActivation {
    var eshopUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, while a repeated eshopUrl key simply overwrites the
        // earlier value.
        0 -> eshopUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eshopUrl",
            "eshopUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key reaches here as null and throws, so {} fails, while {"eshopUrl":"x","other":1}
    // yields eshopUrl "x".
    return EshopActivation(
        eshopUrl = eshopUrl ?: throw Util.missingProperty("eshopUrl", "eshopUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EshopActivation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eshopUrl")
    stringAdapter.toJson(writer, value.eshopUrl)
    writer.endObject()
  }
}
