/*
 * Converts between ApiBundlingBenefit and its JSON object. Keys are read in any order into local
 * variables, and the object is built only after the closing brace. Unknown keys are skipped, name
 * and status are required, and the other four fields stay null when absent.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiBundlingBenefitJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBundlingBenefit>() {
  /**
   * selectName returns a key's position in this list, so the indices 0 to 5 in fromJson depend on
   * this order; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "status", "iconUrl", "activationDisabled",
      "productId", "price")

  /**
   * Serves both name and status, and iconUrlAdapter below serves iconUrl and productId, because
   * each pair shares one type.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val iconUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

  private val isActivationDisabledAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActivationDisabled")

  private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  public override fun fromJson(reader: JsonReader): ApiBundlingBenefit {
    var name: String? = null
    var status: String? = null
    var iconUrl: String? = null
    var isActivationDisabled: Boolean? = null
    var productId: String? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name or status throws unexpectedNull at once; a repeated key simply
        // overwrites the earlier value.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> status = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        2 -> iconUrl = iconUrlAdapter.fromJson(reader)
        3 -> isActivationDisabled = isActivationDisabledAdapter.fromJson(reader)
        4 -> productId = iconUrlAdapter.fromJson(reader)
        5 -> price = priceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so
          // {"name":"A","status":"B","extra":[1]} parses with extra ignored and the optional
          // fields null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after the whole object is read, so a missing name
    // throws missingProperty even when status is present.
    return ApiBundlingBenefit(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        iconUrl = iconUrl,
        isActivationDisabled = isActivationDisabled,
        productId = productId,
        price = price
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; wrapping with nullSafe() handles
   * that case.
   */
  public override fun toJson(writer: JsonWriter, value: ApiBundlingBenefit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("status")
    nameAdapter.toJson(writer, value.status)
    writer.name("iconUrl")
    iconUrlAdapter.toJson(writer, value.iconUrl)
    writer.name("activationDisabled")
    isActivationDisabledAdapter.toJson(writer, value.isActivationDisabled)
    writer.name("productId")
    iconUrlAdapter.toJson(writer, value.productId)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ApiBundlingBenefit)"
}
