/*
 * Converts ApiApp to and from a JSON object with ten keys whose names match the ApiApp properties
 * one to one. activeTo and instanceId are optional and may be null. The other eight must be
 * present as non-null strings, or the read ends in an exception. fromJson collects values into
 * nullable locals while scanning keys in any order, then builds ApiApp once the object is closed.
 * toJson writes all ten keys back in the order that options lists them.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAppJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiApp>() {
  /**
   * Each name's index is its when branch in fromJson, from 0 for activeTo through 9 for
   * productGroup. Adding a key means appending it here and adding a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeTo", "allowedModification",
      "category", "description", "iconURL", "instanceId", "productId", "productName", "status",
      "productGroup")

  /**
   * Only activeTo uses this adapter, and it lets a JSON null through as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activeTo")

  /**
   * Shared by the eight required string fields. Each branch turns a null result from this adapter
   * into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "allowedModification")

  /**
   * Uses the boxed Long via javaObjectType, so a JSON null for instanceId reads as null instead of
   * failing as a primitive long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "instanceId")

  /**
   * 28 is the exact length of the result: 21 prefix characters, 6 for ApiApp and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("ApiApp").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiApp {
    var activeTo: String? = null
    var allowedModification: String? = null
    var category: String? = null
    var description: String? = null
    var iconURL: String? = null
    var instanceId: Long? = null
    var productId: String? = null
    var productName: String? = null
    var status: String? = null
    var productGroup: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one, because each branch simply
    // reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so activeTo stays null when the key is absent or its value
        // is null.
        0 -> activeTo = nullableStringAdapter.fromJson(reader)
        1 -> allowedModification = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("allowedModification", "allowedModification", reader)
        2 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> iconURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconURL",
            "iconURL", reader)
        // instanceId likewise stays null when the key is absent or its value is JSON null.
        5 -> instanceId = nullableLongAdapter.fromJson(reader)
        6 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        7 -> productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productName",
            "productName", reader)
        8 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        9 -> productGroup = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productGroup", "productGroup", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order. Example: an object missing both category and
    // status reports category.
    return ApiApp(
        activeTo = activeTo,
        allowedModification = allowedModification ?: throw Util.missingProperty("allowedModification", "allowedModification", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        iconURL = iconURL ?: throw Util.missingProperty("iconURL", "iconURL", reader),
        instanceId = instanceId,
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        productName = productName ?: throw Util.missingProperty("productName", "productName", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        productGroup = productGroup ?: throw Util.missingProperty("productGroup", "productGroup", reader)
    )
  }

  /**
   * All ten names are written every time, in options order, and every required field is non-null,
   * so the output can be parsed again by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: ApiApp?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeTo")
    nullableStringAdapter.toJson(writer, value_.activeTo)
    writer.name("allowedModification")
    stringAdapter.toJson(writer, value_.allowedModification)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("iconURL")
    stringAdapter.toJson(writer, value_.iconURL)
    writer.name("instanceId")
    nullableLongAdapter.toJson(writer, value_.instanceId)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("productName")
    stringAdapter.toJson(writer, value_.productName)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("productGroup")
    stringAdapter.toJson(writer, value_.productGroup)
    writer.endObject()
  }
}
