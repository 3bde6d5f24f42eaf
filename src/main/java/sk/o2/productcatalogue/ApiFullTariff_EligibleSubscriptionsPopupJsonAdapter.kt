/*
 * Converts the popup text for eligible subscriptions between JSON and
 * ApiFullTariff.EligibleSubscriptionsPopup. It reads three required string keys and writes the
 * same three back. A JSON null fails as soon as it is read, and an absent key fails after the
 * object closes; unknown keys are skipped.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiFullTariff_EligibleSubscriptionsPopupJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiFullTariff.EligibleSubscriptionsPopup>() {
  /**
   * JSON names differ from the properties: name→title, description→message, link→faqUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "link")
  /**
   * The one string adapter is reused for all three fields, despite its name.
   */
  private val titleAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The error calls pass the Kotlin property first and the JSON key second, so messages name both.
   * For a repeated key, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): ApiFullTariff.EligibleSubscriptionsPopup {
    var title: String? = null
    var message: String? = null
    var faqUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = titleAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "name", reader)
          }
        }
        1 -> {
          message = titleAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "description", reader)
          }
        }
        2 -> {
          faqUrl = titleAdapter.fromJson(reader)
          if (faqUrl == null) {
            throw Util.unexpectedNull("faqUrl", "link", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence can only be decided after the whole object is read, hence after the loop.
    if (title == null) {
      throw Util.missingProperty("title", "name", reader)
    }
    if (message == null) {
      throw Util.missingProperty("message", "description", reader)
    }
    if (faqUrl == null) {
      throw Util.missingProperty("faqUrl", "link", reader)
    }
    return ApiFullTariff.EligibleSubscriptionsPopup(title = title, message = message, faqUrl = faqUrl)
  }

  public override fun toJson(
    writer: JsonWriter,
    value_: ApiFullTariff.EligibleSubscriptionsPopup?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The same JSON names used for reading are written back, so output parses again through
    // fromJson.
    writer.beginObject()
    writer.name("name")
    titleAdapter.toJson(writer, value_.title)
    writer.name("description")
    titleAdapter.toJson(writer, value_.message)
    writer.name("link")
    titleAdapter.toJson(writer, value_.faqUrl)
    writer.endObject()
  }

  /**
   * 21 + 40 for "ApiFullTariff.EligibleSubscriptionsPopup" + 1 = 62, the exact length.
   */
  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(")
      .append("ApiFullTariff.EligibleSubscriptionsPopup").append(')')
  }
}
