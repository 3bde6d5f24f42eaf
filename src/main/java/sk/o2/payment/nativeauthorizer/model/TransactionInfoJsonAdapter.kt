/*
 * Converts TransactionInfo to and from a JSON object of four string members: totalPrice,
 * totalPriceStatus, countryCode and currencyCode. One String adapter from Moshi serves all four,
 * so every member, the price included, is read and written as a JSON string. fromJson gathers the
 * members in any order, skips unknown names and keeps the last of any repeated ones, then requires
 * all four to be present and non-null. toJson emits them in the order of the options list.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransactionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionInfo>() {
  /**
   * The index 0 to 3 returned by selectName picks the branch in fromJson, so adding a name here
   * needs a matching branch.
   */
  val options: JsonReader.Options = JsonReader.Options.of("totalPrice", "totalPriceStatus",
      "countryCode", "currencyCode")

  /**
   * The name "totalPrice" only labels the lookup; this one instance is reused for the other three
   * members.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "totalPrice")

  /**
   * 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for TransactionInfo and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TransactionInfo")
      append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionInfo {
    var totalPrice: String? = null
    var totalPriceStatus: String? = null
    var countryCode: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          totalPrice = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("totalPrice", "totalPrice",
                          reader)
        }
        1 -> {
          totalPriceStatus = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("totalPriceStatus", "totalPriceStatus",
                          reader)
        }
        2 -> {
          countryCode = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("countryCode", "countryCode",
                          reader)
        }
        3 -> {
          currencyCode = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("currencyCode", "currencyCode",
                          reader)
        }
      }
    }
    reader.endObject()
    // Missing members are reported in argument order, so an input without both totalPrice and
    // currencyCode reports totalPrice.
    return TransactionInfo(
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice",
            reader),
        totalPriceStatus = totalPriceStatus ?: throw Util.missingProperty("totalPriceStatus", "totalPriceStatus",
            reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TransactionInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalPrice")
    stringAdapter.toJson(writer, value.totalPrice)
    writer.name("totalPriceStatus")
    stringAdapter.toJson(writer, value.totalPriceStatus)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }
}
