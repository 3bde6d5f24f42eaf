/*
 * Converts OneTimeCharge objects to and from JSON objects with the keys id, name and price.
 * fromJson reads the object once. It routes each key by its index in options to a shared string or
 * double adapter and skips unknown keys. toJson writes the three keys in a fixed order. All three
 * fields are required, so a null value or an absent key stops reading with an exception.
 */
package sk.o2.mojeo2.usage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * A [Moshi] adapter for [OneTimeCharge] values.
 */
internal class OneTimeChargeJsonAdapter(moshi: Moshi) : JsonAdapter<OneTimeCharge>() {
  /**
   * A capacity of 35 equals the exact output length: 21 characters of prefix, 13 for the type name
   * and one for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OneTimeCharge").append(')')
  }

  /**
   * selectName returns indices in this order, so 0 is id, 1 is name and 2 is price. Reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType , emptySet(),
      "price")

  public override fun fromJson(reader: JsonReader): OneTimeCharge {
    reader.beginObject()

    var id: String? = null
    var name: String? = null
    var price: Double? = null

    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        2 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
      }
    }
    reader.endObject()
    // The checks for absent keys run only after endObject. An absent key is therefore reported
    // through missingProperty, while an explicit null is reported through unexpectedNull.
    return OneTimeCharge(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  /**
   * Null is rejected outright; callers that need nullable output must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: OneTimeCharge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
