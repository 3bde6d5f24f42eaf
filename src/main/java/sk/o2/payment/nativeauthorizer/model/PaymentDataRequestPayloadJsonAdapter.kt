/*
 * Converts PaymentDataRequestPayload to and from a JSON object of five members: the payment method
 * list, nested transactionInfo and merchantInfo objects, and two integer version numbers. The
 * adapter for each nested value is looked up from Moshi once, in the constructor, so fromJson and
 * toJson only call the stored instances. Reading fills nullable locals in whatever order the names
 * appear, then builds the payload. The first three members are required, and the version numbers
 * fall back to the payload's own values. Writing always emits all five names in the order of the
 * options list.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PaymentDataRequestPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<PaymentDataRequestPayload>() {
  /**
   * The position of each name is the index selectName returns, so the branches 0 to 4 in fromJson
   * must follow this order.
   */
  val options: JsonReader.Options = JsonReader.Options.of("allowedPaymentMethods",
      "transactionInfo", "merchantInfo", "apiVersion", "apiVersionMinor")

  /**
   * A parameterized List type keeps CardPaymentMethod visible to Moshi; List::class.java alone
   * would be erased.
   */
  val listAdapter: JsonAdapter<List<CardPaymentMethod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardPaymentMethod::class.java),
      emptySet(), "allowedPaymentMethods")

  val transactionInfoAdapter: JsonAdapter<TransactionInfo> =
          moshi.adapter(TransactionInfo::class.java,
      emptySet(), "transactionInfo")

  val merchantInfoAdapter: JsonAdapter<MerchantInfo> =
          moshi.adapter(MerchantInfo::class.java, emptySet(),
          "merchantInfo")

  val intAdapter: JsonAdapter<Int> =
          moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "apiVersion")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaymentDataRequestPayload")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentDataRequestPayload {
    var allowedPaymentMethods: List<CardPaymentMethod>? = null
    var transactionInfo: TransactionInfo? = null
    var merchantInfo: MerchantInfo? = null
    var apiVersion: Int? = null
    var apiVersionMinor: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that appears twice in the input is read twice and the later value wins; -1 covers
      // every name not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          allowedPaymentMethods = listAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("allowedPaymentMethods",
                          "allowedPaymentMethods", reader)
        }
        1 -> {
          transactionInfo = transactionInfoAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("transactionInfo", "transactionInfo",
                          reader)
        }
        2 -> {
          merchantInfo = merchantInfoAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("merchantInfo", "merchantInfo",
                          reader)
        }
        3 -> {
          apiVersion = intAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("apiVersion", "apiVersion",
                          reader)
        }
        4 -> {
          apiVersionMinor = intAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("apiVersionMinor",
                          "apiVersionMinor", reader)
        }
      }
    }
    reader.endObject()
      // The required members are checked in the order written, so an object missing both
      // transactionInfo and merchantInfo reports transactionInfo.
      var payload = PaymentDataRequestPayload(
        allowedPaymentMethods = allowedPaymentMethods ?: throw Util.missingProperty("allowedPaymentMethods",
            "allowedPaymentMethods", reader),
        transactionInfo = transactionInfo ?: throw Util.missingProperty("transactionInfo", "transactionInfo",
            reader),
        merchantInfo = merchantInfo ?: throw Util.missingProperty("merchantInfo", "merchantInfo",
            reader)
      )

      // The API version fields are not constructor parameters; keep their defaults unless present.
      payload = payload.copy(apiVersion = apiVersion ?: payload.apiVersion)
      // Example: an object with the three required members plus "apiVersion":2 gives apiVersion 2
      // and leaves apiVersionMinor as the payload already holds it.
      payload = payload.copy(apiVersionMinor = apiVersionMinor ?: payload.apiVersionMinor)
      return payload
    }

  /**
   * Nested values are written by the same adapters that read them, so the output for
   * transactionInfo and merchantInfo has whatever shape those adapters produce.
   */
  override fun toJson(writer: JsonWriter, value: PaymentDataRequestPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowedPaymentMethods")
    listAdapter.toJson(writer, value.allowedPaymentMethods)
    writer.name("transactionInfo")
    transactionInfoAdapter.toJson(writer, value.transactionInfo)
    writer.name("merchantInfo")
    merchantInfoAdapter.toJson(writer, value.merchantInfo)
    writer.name("apiVersion")
    intAdapter.toJson(writer, value.apiVersion)
    writer.name("apiVersionMinor")
    intAdapter.toJson(writer, value.apiVersionMinor)
    writer.endObject()
  }
}
