/*
 * Maps the nested texts object of the current tariff, with keys text_0 through text_3 and
 * text_dataDoubler, to and from ApiCurrentTariff.Texts. Every field is optional, so unlike the
 * parent adapters there are no missing-property or unexpected-null checks: absent keys and JSON
 * nulls both end as null, and unknown keys are skipped.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCurrentTariff_TextsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCurrentTariff.Texts>() {
  val options: JsonReader.Options = JsonReader.Options.of("text_0", "text_1", "text_2", "text_3",
      "text_dataDoubler")

  /**
   * Typed String? because any text may be null; this one instance handles all five fields.
   */
  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text0")

  public override fun fromJson(reader: JsonReader): ApiCurrentTariff.Texts {
    var text0: String? = null
    var text1: String? = null
    var text2: String? = null
    var text3: String? = null
    var textDataDoubler: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order: 0 to 3 are text_0 to text_3, and 4 is text_dataDoubler.
      when (reader.selectName(options)) {
        0 -> text0 = stringAdapter.fromJson(reader)

        1 -> text1 = stringAdapter.fromJson(reader)

        2 -> text2 = stringAdapter.fromJson(reader)

        3 -> text3 = stringAdapter.fromJson(reader)

        4 -> textDataDoubler = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"text_1":"x","foo":2} gives text1 = "x" and leaves the other four fields null.
    return ApiCurrentTariff.Texts(
        text0 = text0,
        text1 = text1,
        text2 = text2,
        text3 = text3,
        textDataDoubler = textDataDoubler,
    )
  }

  /**
   * All five keys are written even when their values are null; whether those nulls reach the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiCurrentTariff.Texts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text_0")
    stringAdapter.toJson(writer, value_.text0)
    writer.name("text_1")
    stringAdapter.toJson(writer, value_.text1)
    writer.name("text_2")
    stringAdapter.toJson(writer, value_.text2)
    writer.name("text_3")
    stringAdapter.toJson(writer, value_.text3)
    writer.name("text_dataDoubler")
    stringAdapter.toJson(writer, value_.textDataDoubler)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "ApiCurrentTariff.Texts)"
}
