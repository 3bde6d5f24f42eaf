/*
 * Converts an eligible service product between JSON and ApiFullTariff.EligibleProductService. The
 * product ID and list priority are both required. fromJson throws for an explicit null while
 * reading and for an absent key after the object closes, and it skips unknown keys. toJson writes
 * the same two keys back.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiFullTariff_EligibleProductServiceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFullTariff.EligibleProductService>() {
  /**
   * The order fixes the branch indexes: 0 is productId, 1 is listPriority.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "listPriority")
  private val productIdAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "productId")
  /**
   * Integer.TYPE is primitive int, so the priority must be a JSON number.
   */
  private val priorityAdapter: JsonAdapter<Int> =
    moshi.adapter(Integer.TYPE, emptySet(), "priority")

  /**
   * For a repeated key the last value wins; {"productId":"x","listPriority":2} gives productId "x"
   * and priority 2.
   */
  public override fun fromJson(reader: JsonReader): ApiFullTariff.EligibleProductService {
    var productId: String? = null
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
          listPriority = priorityAdapter.fromJson(reader)
          if (listPriority == null) {
            throw Util.unexpectedNull("priority", "listPriority", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after endObject, because a key may appear anywhere in the object.
    if (productId == null) {
      throw Util.missingProperty("productId", "productId", reader)
    }
    if (listPriority == null) {
      throw Util.missingProperty("priority", "listPriority", reader)
    }
    // The JSON key listPriority becomes the property priority.
    return ApiFullTariff.EligibleProductService(productId = productId, priority = listPriority)
  }

  public override fun toJson(writer: JsonWriter, value_: ApiFullTariff.EligibleProductService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value_.productId)
    writer.name("listPriority")
    priorityAdapter.toJson(writer, value_.priority)
    writer.endObject()
  }

  /**
   * 21 + 36 for "ApiFullTariff.EligibleProductService" + 1 = 58, the exact length.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("ApiFullTariff.EligibleProductService").append(')')
  }
}
