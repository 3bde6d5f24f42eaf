/*
 * Reads and writes PrefsProduct.Options JSON objects with two fields, description and items, both
 * required and non-null. fromJson collects each known key into a local and skips any others. Only
 * after endObject does it check that both fields were seen, then it calls the constructor. items
 * is read through a list adapter that Moshi resolves for PrefsProduct.Options.Item, and toJson
 * writes the two fields back in the same order.
 */
package sk.o2.servicedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrefsProduct_OptionsJsonAdapter(moshi: Moshi) : JsonAdapter<PrefsProduct.Options?>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "description",
      "items")

  private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val itemsAdapter: JsonAdapter<List<PrefsProduct.Options.Item>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PrefsProduct.Options.Item::class.java), emptySet(), "items")

  /**
   * Capacity 42 equals the result's length: 21 for the prefix, 20 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PrefsProduct.Options").append(')')
    }

  override fun fromJson(reader: JsonReader): PrefsProduct.Options {
    var description: String? = null
    var items: List<PrefsProduct.Options.Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = descriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        }
        1 -> {
          // Both JSON null and absence are errors for items: null fails here with unexpectedNull,
          // and absence fails after the loop with missingProperty.
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
        }
      }
    }
    reader.endObject()
    return PrefsProduct.Options(
        description = description ?: throw Util.missingProperty("description", "description", reader) ,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PrefsProduct.Options?): Unit {
    // A null Options value throws instead of being written as JSON null; wrap the adapter with
    // nullSafe() where null must be allowed.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")


    writer.beginObject()
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
