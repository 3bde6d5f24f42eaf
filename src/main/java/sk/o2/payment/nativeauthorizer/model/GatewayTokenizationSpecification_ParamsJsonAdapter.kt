/*
 * Converts GatewayTokenizationSpecification.Params to and from a JSON object with two string
 * members, gateway and gatewayMerchantId. The constructor gets one String adapter from the given
 * Moshi instance, and both directions reuse it for each member. Reading matches names against a
 * prebuilt option list and rejects members that are null or absent. Writing always emits both
 * names in a fixed order.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GatewayTokenizationSpecification_ParamsJsonAdapter(moshi: Moshi) :
  JsonAdapter<GatewayTokenizationSpecification.Params>() {
  /**
   * The order of these names matters: selectName returns 0 for gateway and 1 for
   * gatewayMerchantId, and the branches in fromJson depend on those indices.
   */
  val options: JsonReader.Options = JsonReader.Options.of("gateway", "gatewayMerchantId")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gateway")

  /**
   * The capacity 61 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 39 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("GatewayTokenizationSpecification.Params")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GatewayTokenizationSpecification.Params {
    var gateway: String? = null
    var gatewayMerchantId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          gateway = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("gateway", "gateway",
                          reader)
        }
        1 -> {
          gatewayMerchantId = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("gatewayMerchantId", "gatewayMerchantId",
                          reader)
        }
      }
    }
    reader.endObject()
    // A missing member is found only here, after endObject; for {"gateway":"x"} the loop finishes
    // cleanly, then missingProperty throws for gatewayMerchantId.
    return GatewayTokenizationSpecification.Params(
        gateway = gateway ?: throw Util.missingProperty("gateway", "gateway",
            reader),
        gatewayMerchantId = gatewayMerchantId ?: throw Util.missingProperty("gatewayMerchantId",
            "gatewayMerchantId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GatewayTokenizationSpecification.Params?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gateway")
    stringAdapter.toJson(writer, value.gateway)
    writer.name("gatewayMerchantId")
    stringAdapter.toJson(writer, value.gatewayMerchantId)
    writer.endObject()
  }
}
