/*
 * Converts PaymentDataResponsePayload to and from a JSON object whose only required member,
 * paymentMethodData, is itself an object. That object is handled by the PaymentMethodData adapter
 * that Moshi supplies at construction. Other members in the input are skipped, so only
 * paymentMethodData survives reading and then writing the same payload.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentDataResponsePayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<PaymentDataResponsePayload>() {
  val options: JsonReader.Options = JsonReader.Options.of("paymentMethodData")

  val paymentMethodDataAdapter: JsonAdapter<PaymentMethodData> =
          moshi.adapter(PaymentMethodData::class.java,
      emptySet(), "paymentMethodData")

  /**
   * 48 equals the output length: 21 for "GeneratedJsonAdapter(", 26 for PaymentDataResponsePayload
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PaymentDataResponsePayload")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentDataResponsePayload {
    var paymentMethodData: PaymentMethodData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Reading is fully delegated, so any error inside the nested object comes from that
          // adapter, while a literal null here is rejected by unexpectedNull.
          paymentMethodData = paymentMethodDataAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("paymentMethodData", "paymentMethodData",
                          reader)
        }
      }
    }
    reader.endObject()
    return PaymentDataResponsePayload(
        paymentMethodData = paymentMethodData ?: throw Util.missingProperty("paymentMethodData", "paymentMethodData",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentDataResponsePayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethodData")
    paymentMethodDataAdapter.toJson(writer, value.paymentMethodData)
    writer.endObject()
  }
}
