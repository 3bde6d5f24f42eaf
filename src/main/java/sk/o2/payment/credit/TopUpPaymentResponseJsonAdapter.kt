/*
 * Reads and writes TopUpPaymentResponse, whose only field, paymentUrlData, appears in JSON under
 * the key urlParams as an ApiPaymentInfo object. The key is required and must not be null; any
 * other key is skipped. Writing uses the same urlParams key, matching the mapping used when
 * reading.
 */
package sk.o2.payment.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import sk.o2.payment.model.ApiPaymentInfo

/**
 * A [Moshi] adapter for [TopUpPaymentResponse] values.
 */
internal class TopUpPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopUpPaymentResponse>() {
  /**
   * 42 equals the exact label length.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TopUpPaymentResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("urlParams")

  /**
   * The paymentUrlData label only names the field in Moshi's lookup error.
   */
  private val paymentInfoAdapter: JsonAdapter<ApiPaymentInfo> =
      moshi.adapter(ApiPaymentInfo::class.java, emptySet(), "paymentUrlData")

  public override fun fromJson(reader: JsonReader): TopUpPaymentResponse {
    reader.beginObject()

    var paymentUrlData: ApiPaymentInfo? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // Example: {"urlParams":null} throws here, while {} gets through the loop and throws
        // missingProperty after endObject.
        0 -> paymentUrlData = paymentInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentUrlData",
            "urlParams", reader)
      }
    }
    reader.endObject()
    return TopUpPaymentResponse(
        paymentUrlData = paymentUrlData ?: throw Util.missingProperty("paymentUrlData", "urlParams",
            reader)
    )
  }

  /**
   * Null input is rejected; use nullSafe() for nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: TopUpPaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urlParams")
    paymentInfoAdapter.toJson(writer, value_.paymentUrlData)
    writer.endObject()
  }
}
