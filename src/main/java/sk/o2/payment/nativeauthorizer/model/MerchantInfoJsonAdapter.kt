/*
 * Reads and writes MerchantInfo as a JSON object holding the single string member merchantName,
 * using one String adapter obtained from Moshi at construction. Unknown members are skipped, a
 * repeated merchantName keeps the last value, and a null or absent one throws.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchantInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantInfo>() {
  val options: JsonReader.Options = JsonReader.Options.of("merchantName")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "merchantName")

  /**
   * 34 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 12 for MerchantInfo and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MerchantInfo")
      append(')')
  }

  override fun fromJson(reader: JsonReader): MerchantInfo {
    var merchantName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails at once through unexpectedNull, while an absent name is
          // caught only after endObject, by missingProperty.
          merchantName = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("merchantName", "merchantName",
                          reader)
        }
      }
    }
    reader.endObject()
    return MerchantInfo(
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchantName",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantName")
    stringAdapter.toJson(writer, value.merchantName)
    writer.endObject()
  }
}
