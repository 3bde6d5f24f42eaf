/*
 * Converts between JSON objects and ApiAppSlot values. It matches six keys by their index in a
 * fixed options table and hands each value to an adapter taken from Moshi at construction. Keys
 * may arrive in any order. productId and type are required, and the other four may be absent or
 * null. Writing names all six keys in one fixed order.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAppSlotJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAppSlot>() {
  /**
   * selectName returns the index of the matched key in this list, so the order here must match the
   * branch numbers 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "allowedModification", "apps", "assignedAppId", "productId",
      "productName", "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "allowedModification")

  private val nullableApiAppsAdapter: JsonAdapter<ApiApps?> =
      moshi.adapter(ApiApps::class.java, emptySet(), "apps")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  /**
   * The capacity 32 equals the result length: 21 characters of prefix, 10 for the type name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiAppSlot").append(')') }

  override fun fromJson(reader: JsonReader): ApiAppSlot {
    reader.beginObject()
    // Every field starts null so that a key absent from the input can be detected when the object
    // is built. A repeated key overwrites the earlier value, so the last occurrence wins.
    var allowedModification: String?? = null
    var apps: ApiApps?? = null
    var assignedAppId: String?? = null
    var productId: String? = null
    var productName: String?? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          allowedModification = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          apps = nullableApiAppsAdapter.fromJson(reader)
        }
        2 -> {
          assignedAppId = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          productId = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here with the field named. An absent
          // key fails later through missingProperty.
          if (productId == null) {
              throw Util.unexpectedNull("productId", "productId", reader)
          }
        }
        4 -> {
          productName = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader)
          }
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its whole value must
          // be skipped, or the value would be read as the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAppSlot(
        allowedModification = allowedModification,
        apps = apps,
        assignedAppId = assignedAppId,
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        productName = productName,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ApiAppSlot?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowedModification")
    nullableStringAdapter.toJson(writer, `value`.allowedModification)
    writer.name("apps")
    nullableApiAppsAdapter.toJson(writer, `value`.apps)
    writer.name("assignedAppId")
    nullableStringAdapter.toJson(writer, `value`.assignedAppId)
    writer.name("productId")
    stringAdapter.toJson(writer, `value`.productId)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, `value`.productName)
    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)
    writer.endObject()
  }
}
