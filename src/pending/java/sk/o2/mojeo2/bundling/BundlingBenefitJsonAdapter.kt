/*
 * Reads and writes BundlingBenefit as a JSON object with six named fields through Moshi. Each
 * field has its own delegate adapter, resolved once from the Moshi passed in. fromJson matches
 * each key by index against the options table, collects values into nullable locals and builds the
 * benefit only after the object closes. toJson writes the six fields in one fixed order.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import core.ProductId
import links.GooglePlayLink

class BundlingBenefitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundlingBenefit>() {
  /**
   * Indices follow this order, 0 for name through 5 for productId, and must stay aligned with the
   * when branches in fromJson; reordering one without the other puts values into the wrong field.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "status", "price", "iconUrl", "isActivationDisabled",
      "productId")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val statusAdapter: JsonAdapter<BundlingBenefit.BenefitStatus> =
      moshi.adapter(BundlingBenefit.BenefitStatus::class.java, emptySet(), "status")

  private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val iconUrlAdapter: JsonAdapter<GooglePlayLink?> =
      moshi.adapter(GooglePlayLink::class.java, emptySet(), "iconUrl")

  private val activationDisabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isActivationDisabled")

  private val productIdAdapter: JsonAdapter<ProductId?> = moshi.adapter(ProductId::class.java,
      emptySet(), "productId")

  override fun fromJson(reader: JsonReader): BundlingBenefit {
    var name: String? = null
    var status: BundlingBenefit.BenefitStatus? = null
    var price: Double? = null
    var iconUrl: GooglePlayLink? = null
    // Kept as a nullable Boolean so that a key never seen can be told apart from an explicit false
    // once the loop ends.
    var isActivationDisabled: Boolean? = null
    var productId: ProductId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for name, status or isActivationDisabled throws at once, while
        // price, iconUrl and productId accept null.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        2 -> price = priceAdapter.fromJson(reader)
        3 -> iconUrl = iconUrlAdapter.fromJson(reader)
        4 -> isActivationDisabled = activationDisabledAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isActivationDisabled", "isActivationDisabled", reader)
        5 -> productId = productIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run only after endObject. For example, an object with name and status
    // but no isActivationDisabled fails on that field, and optional keys that never appear stay
    // null.
    return BundlingBenefit(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        price = price,
        iconUrl = iconUrl,
        isActivationDisabled = isActivationDisabled ?: throw Util.missingProperty("isActivationDisabled", "isActivationDisabled", reader),
        productId = productId
    )
  }

  override fun toJson(writer: JsonWriter, value: BundlingBenefit?) {
    // A null benefit is rejected with an exception instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("iconUrl")
    iconUrlAdapter.toJson(writer, value.iconUrl)
    writer.name("isActivationDisabled")
    activationDisabledAdapter.toJson(writer, value.isActivationDisabled)
    writer.name("productId")
    productIdAdapter.toJson(writer, value.productId)
    writer.endObject()
  }

  /**
   * The capacity matches the built text exactly: 21 characters of prefix, 15 for BundlingBenefit
   * and 1 for the bracket make 37.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BundlingBenefit").append(')') } }
