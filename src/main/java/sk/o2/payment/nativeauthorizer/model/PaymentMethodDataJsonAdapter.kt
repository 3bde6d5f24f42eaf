/*
 * Converts PaymentMethodData to and from a JSON object with two string members, type and
 * description, plus nested card info and nested tokenization data. Three adapters are resolved
 * from Moshi in the constructor: one String adapter shared by both strings, and one each for
 * CardInfo and PaymentMethodTokenizationData. fromJson collects the members in any order into
 * nullable locals and skips unknown names. It builds the result only when all four are present and
 * non-null. toJson writes the same four names in the order of the options list.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentMethodDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodData>() {
  val options: JsonReader.Options = JsonReader.Options.of("type",
      "description", "info", "tokenizationData")

  /**
   * The lookup name "type" does not limit how the adapter is used: description is read and written
   * with this same instance.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  val cardInfoAdapter: JsonAdapter<CardInfo> = moshi.adapter(CardInfo::class.java, emptySet(), "info")

  val tokenizationDataAdapter: JsonAdapter<PaymentMethodTokenizationData> =
          moshi.adapter(PaymentMethodTokenizationData::class.java,
      emptySet(), "tokenizationData")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaymentMethodData")
      append(')')
  }

  /**
   * Example: an object with type, description and info but no tokenizationData passes the loop
   * cleanly, then missingProperty throws for tokenizationData when the constructor arguments are
   * checked.
   */
  override fun fromJson(reader: JsonReader): PaymentMethodData {
    var type: String? = null
    var description: String? = null
    var info: CardInfo? = null
    var tokenizationData: PaymentMethodTokenizationData? = null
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
        1 -> {
          description = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("description", "description",
                          reader)
        }
        2 -> {
          info = cardInfoAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("info", "info",
                          reader)
        }
        3 -> {
          tokenizationData = tokenizationDataAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("tokenizationData", "tokenizationData",
                          reader)
        }
      }
    }
    reader.endObject()
    // The arguments are checked top to bottom, so when several members are absent the error names
    // the first of type, description, info and tokenizationData.
    return PaymentMethodData(
        type = type ?: throw Util.missingProperty("type", "type",
            reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        info = info ?: throw Util.missingProperty("info", "info",
            reader),
        tokenizationData = tokenizationData ?: throw Util.missingProperty("tokenizationData", "tokenizationData",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentMethodData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("info")
    cardInfoAdapter.toJson(writer, value.info)
    writer.name("tokenizationData")
    tokenizationDataAdapter.toJson(writer, value.tokenizationData)
    writer.endObject()
  }
}
