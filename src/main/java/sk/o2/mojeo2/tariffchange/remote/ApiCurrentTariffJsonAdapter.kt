/*
 * Reads and writes ApiCurrentTariff JSON, turning tariffId and productName into id and title and
 * passing the nested texts object to a separate Texts adapter obtained from Moshi. One shared
 * string adapter serves both string fields. All three fields are required: fromJson rejects an
 * explicit null as soon as it reads the value, and it rejects an absent key only after the object
 * ends.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCurrentTariffJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCurrentTariff>() {
  val options: JsonReader.Options = JsonReader.Options.of("tariffId", "productName", "texts")

  /**
   * Shared by id and title, even though it is requested under the name id.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  val textsAdapter: JsonAdapter<ApiCurrentTariff.Texts> =
      moshi.adapter(ApiCurrentTariff.Texts::class.java, emptySet(), "texts")

  public override fun fromJson(reader: JsonReader): ApiCurrentTariff {
    var id: String? = null
    var title: String? = null
    var texts: ApiCurrentTariff.Texts? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "tariffId",
            reader)

        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "productName", reader)

        2 -> texts = textsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texts", "texts",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"tariffId":"A","productName":"B"} gets through the loop but throws here because
    // texts was never set, while {"tariffId":null} fails earlier, inside the loop.
    return ApiCurrentTariff(
        id = id ?: throw Util.missingProperty("id", "tariffId", reader),
        title = title ?: throw Util.missingProperty("title", "productName", reader),
        texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
    )
  }

  /**
   * Writes the keys in the fixed order tariffId, productName, texts, undoing the renaming that
   * fromJson performs.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiCurrentTariff?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tariffId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("productName")
    stringAdapter.toJson(writer, value_.title)
    writer.name("texts")
    textsAdapter.toJson(writer, value_.texts)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "ApiCurrentTariff)"
}
