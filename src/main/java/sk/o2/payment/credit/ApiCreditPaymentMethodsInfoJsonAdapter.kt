/*
 * Maps ApiCreditPaymentMethodsInfo to and from JSON whose keys differ from the Kotlin property
 * names. rechargeId holds idempotencyId and rechargeHash holds idempotencyHash, while
 * paymentMethods keeps its name. fromJson requires both recharge keys and throws if either is
 * absent or null. paymentMethods is optional and stays null when it is absent or null. toJson
 * writes the JSON key names back, so a round trip keeps the same JSON shape.
 */
package sk.o2.payment.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import sk.o2.payment.model.ApiPaymentMethods

/**
 * A [Moshi] adapter for [ApiCreditPaymentMethodsInfo] values.
 */
internal class ApiCreditPaymentMethodsInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCreditPaymentMethodsInfo>() {
  /**
   * 49 is the exact label length: 21 for the prefix, 27 for the type name and one for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiCreditPaymentMethodsInfo").append(')')
  }

  /**
   * Holds the JSON key names, not the property names. Index 0 is rechargeId, 1 is rechargeHash and
   * 2 is paymentMethods.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rechargeId", "rechargeHash",
      "paymentMethods")

  /**
   * The idempotencyId label only names the field in Moshi's lookup error; reading uses the
   * rechargeId key.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType , emptySet(),
      "idempotencyId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idempotencyHash")

  private val paymentMethodsAdapter: JsonAdapter<ApiPaymentMethods> =
      moshi.adapter(ApiPaymentMethods::class.java, emptySet(), "paymentMethods")

  public override fun fromJson(reader: JsonReader): ApiCreditPaymentMethodsInfo {
    reader.beginObject()

    var idempotencyId: Long? = null
    var idempotencyHash: String? = null
    var paymentMethods: ApiPaymentMethods? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // Errors name both the property and the JSON key, for example idempotencyId and
        // rechargeId, so logs point at the field as it appears in the JSON.
        0 -> idempotencyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idempotencyId",
            "rechargeId", reader)

        1 -> idempotencyHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idempotencyHash",
            "rechargeHash", reader)

        // There is no null check: an explicit null or an absent key leaves paymentMethods null.
        2 -> paymentMethods = paymentMethodsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiCreditPaymentMethodsInfo(
        idempotencyId = idempotencyId ?: throw Util.missingProperty("idempotencyId", "rechargeId",
            reader),
        idempotencyHash = idempotencyHash ?: throw Util.missingProperty("idempotencyHash", "rechargeHash",
            reader),
        paymentMethods = paymentMethods
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCreditPaymentMethodsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes under the JSON name rechargeId, matching the mapping used when reading.
    writer.name("rechargeId")
    longAdapter.toJson(writer, value_.idempotencyId)
    writer.name("rechargeHash")
    stringAdapter.toJson(writer, value_.idempotencyHash)
    writer.name("paymentMethods")
    paymentMethodsAdapter.toJson(writer, value_.paymentMethods)
    writer.endObject()
  }
}
