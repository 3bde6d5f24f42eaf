/*
 * Converts PaymentMethodTokenizationData to and from a JSON object with a required string type and
 * an optional string token. Both members use String adapters from Moshi, but token goes through an
 * adapter typed to allow null, so null passes through in both directions instead of throwing.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentMethodTokenizationDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<PaymentMethodTokenizationData>() {
  val options: JsonReader.Options = JsonReader.Options.of("type", "token")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Declaring the type as String? lets fromJson assign a JSON null and lets toJson pass a null
   * token with no non-null check.
   */
  val tokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PaymentMethodTokenizationData")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentMethodTokenizationData {
    var type: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("type", "type",
                          reader)
        }
        // Unlike type, token has no null check, so an explicit null and an absent token both end
        // as null.
        1 -> token = tokenAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only a missing type can make construction fail here.
    return PaymentMethodTokenizationData(
        type = type ?: throw Util.missingProperty("type", "type",
            reader),
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentMethodTokenizationData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("token")
    tokenAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
