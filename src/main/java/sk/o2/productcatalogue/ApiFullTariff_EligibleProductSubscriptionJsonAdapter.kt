/*
 * Converts an eligible subscription product between JSON and
 * ApiFullTariff.EligibleProductSubscription. All three fields are required: product ID, list of
 * price levels and list priority. Each value read is stored in a local, and once the object
 * closes, any field still missing raises a missing-property error. A field present as JSON null
 * fails earlier, during reading. toJson writes the same three keys in the same order.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiFullTariff_EligibleProductSubscriptionJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiFullTariff.EligibleProductSubscription>() {
  /**
   * selectName gives 0 for productId, 1 for priceLevels and 2 for listPriority; the when branches
   * rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "priceLevels", "listPriority")
  private val productIdAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "productId")
  /**
   * Each list element is read by the adapter Moshi resolves for ApiFullTariff.PriceLevel.
   */
  private val priceLevelsAdapter: JsonAdapter<List<ApiFullTariff.PriceLevel>> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      ApiFullTariff.PriceLevel::class.java
    ), emptySet(), "priceLevels"
  )
  private val priorityAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "priority")

  /**
   * A repeated key overwrites the earlier value. For example,
   * {"productId":"p","priceLevels":[],"listPriority":1} yields a subscription with an empty
   * price-level list and priority 1.
   */
  public override fun fromJson(reader: JsonReader): ApiFullTariff.EligibleProductSubscription {
    var productId: String? = null
    var priceLevels: List<ApiFullTariff.PriceLevel>? = null
    var listPriority: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productId = productIdAdapter.fromJson(reader)
          if (productId == null) {
            throw Util.unexpectedNull("productId", "productId", reader)
          }
        }
        1 -> {
          priceLevels = priceLevelsAdapter.fromJson(reader)
          // Only a null list is rejected; an empty array passes.
          if (priceLevels == null) {
            throw Util.unexpectedNull("priceLevels", "priceLevels", reader)
          }
        }
        2 -> {
          listPriority = priorityAdapter.fromJson(reader)
          if (listPriority == null) {
            throw Util.unexpectedNull("priority", "listPriority", reader)
          }
        }
        -1 -> {
          // Unknown keys are discarded, name and value, so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These run after endObject because presence is only known once the whole object has been
    // read.
    if (productId == null) {
      throw Util.missingProperty("productId", "productId", reader)
    }
    if (priceLevels == null) {
      throw Util.missingProperty("priceLevels", "priceLevels", reader)
    }
    if (listPriority == null) {
      throw Util.missingProperty("priority", "listPriority", reader)
    }
    // The JSON key listPriority maps to the property priority.
    return ApiFullTariff.EligibleProductSubscription(
      productId = productId,
      priceLevels = priceLevels,
      priority = listPriority
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    value_: ApiFullTariff.EligibleProductSubscription?
  ) {
    // A null value is rejected; nullSafe() is the way to allow null output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value_.productId)
    writer.name("priceLevels")
    priceLevelsAdapter.toJson(writer, value_.priceLevels)
    writer.name("listPriority")
    priorityAdapter.toJson(writer, value_.priority)
    writer.endObject()
  }

  /**
   * 21 + 41 for "ApiFullTariff.EligibleProductSubscription" + 1 = 63, the exact length.
   */
  override fun toString(): String = buildString(63) {
    append("GeneratedJsonAdapter(").append("ApiFullTariff.EligibleProductSubscription").append(')')
  }
}
