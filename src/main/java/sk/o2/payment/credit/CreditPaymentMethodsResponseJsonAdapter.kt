/*
 * Unwraps a response whose single required key, topUpPaymentOptions, holds an
 * ApiCreditPaymentMethodsInfo object. On the Kotlin side this object is the paymentMethods
 * property. Reading throws if the key is absent or null, and other keys are skipped. toJson writes
 * the object back under the same JSON key.
 */
package sk.o2.payment.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * A [Moshi] adapter for [CreditPaymentMethodsResponse] values.
 */
internal class CreditPaymentMethodsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreditPaymentMethodsResponse>() {
  /**
   * 50 is the exact length of the label.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CreditPaymentMethodsResponse").append(')')
  }

  /**
   * Only one key is recognised, so selectName returns 0 for it and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topUpPaymentOptions")

  private val paymentMethodsInfoAdapter: JsonAdapter<ApiCreditPaymentMethodsInfo> =
      moshi.adapter(ApiCreditPaymentMethodsInfo::class.java, emptySet(),
      "paymentMethods")

  public override fun fromJson(reader: JsonReader): CreditPaymentMethodsResponse {
    reader.beginObject()

    var paymentMethods: ApiCreditPaymentMethodsInfo? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // Errors from the nested adapter pass through unchanged. An explicit null here throws an
        // error that gives both the property name and the JSON key.
        0 -> paymentMethods = paymentMethodsInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethods", "topUpPaymentOptions", reader)
      }
    }
    reader.endObject()
    return CreditPaymentMethodsResponse(
        paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods",
            "topUpPaymentOptions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreditPaymentMethodsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topUpPaymentOptions")
    paymentMethodsInfoAdapter.toJson(writer, value_.paymentMethods)
    writer.endObject()
  }
}
