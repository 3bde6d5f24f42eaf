/*
 * Reads and writes one promotion item: an object with a required id, status and nested promotion,
 * and an optional code, discountAmount and validity strings. fromJson walks the keys once, routing
 * each by its index in options to a local. It hands the nested promotion object to the Moshi
 * adapter for ApiPromotion, so a failure inside that object surfaces from this call. Required
 * values that are null throw during the loop, while required keys that never appear throw only
 * after endObject. toJson emits every property in the options order.
 */
package sk.o2.mojeo2.promotion.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ApiPromotionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPromotionItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "code",
      "discountAmount", "validFrom", "validTo", "promotion")

  /**
   * Non-null string adapter, reused for status as well as id.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Nullable string adapter, reused for code, validFrom and validTo; the dates stay as raw strings
   * and no parsing happens here.
   */
  private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val discountAmountAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "discountAmount")

  private val promotionAdapter: JsonAdapter<ApiPromotion> =
      moshi.adapter(ApiPromotion::class.java, emptySet(), "promotion")

  public override fun fromJson(reader: JsonReader): ApiPromotionItem {
    var id: String? = null
    var status: String? = null
    var code: String? = null
    var discountAmount: Double? = null
    var validFrom: String? = null
    var validTo: String? = null
    var promotion: ApiPromotion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> status = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        2 -> code = codeAdapter.fromJson(reader)
        3 -> discountAmount = discountAmountAdapter.fromJson(reader)
        4 -> validFrom = codeAdapter.fromJson(reader)
        5 -> validTo = codeAdapter.fromJson(reader)
        // Unlike code or the dates, promotion may not be null: {"promotion": null} throws before
        // the rest of the object is read.
        6 -> promotion = promotionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotion",
            "promotion", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"id":"a","status":"s","promotion":{...}} the four optional properties come out
    // null.
    return ApiPromotionItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        code = code,
        discountAmount = discountAmount,
        validFrom = validFrom,
        validTo = validTo,
        promotion = promotion ?: throw Util.missingProperty("promotion", "promotion", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiPromotionItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("status")
    idAdapter.toJson(writer, value.status)
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.name("discountAmount")
    discountAmountAdapter.toJson(writer, value.discountAmount)
    writer.name("validFrom")
    codeAdapter.toJson(writer, value.validFrom)
    writer.name("validTo")
    codeAdapter.toJson(writer, value.validTo)
    writer.name("promotion")
    promotionAdapter.toJson(writer, value.promotion)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ApiPromotionItem").append(')')
  }
}
