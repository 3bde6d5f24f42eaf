/*
 * Converts FullTariff.EligibleSubscriptions.PopUp to and from a JSON object with three required
 * keys, title, message and faqUrl. fromJson gathers them into nullable locals and skips other
 * keys; after endObject it throws for the first missing key, checking in the order title, message,
 * faqUrl. toJson writes the keys back in that order. The title adapter is the only String
 * converter and also serves message, while faqUrl goes through the GooglePlayLink adapter that
 * Moshi provides.
 */
package sk.o2.mojeo2.tariff

import link.GooglePlayLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FullTariff_EligibleSubscriptions_PopUpJsonAdapter(moshi: Moshi) :
    JsonAdapter<FullTariff.EligibleSubscriptions.PopUp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "faqUrl")

  /**
   * The field is declared non-null, so a JSON null for title or message fails through the
   * unexpectedNull checks in fromJson rather than producing a value.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val faqUrlAdapter: JsonAdapter<GooglePlayLink> =
      moshi.adapter<GooglePlayLink>(GooglePlayLink::class.java, emptySet(), "faqUrl")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FullTariff.EligibleSubscriptions.PopUp").append(')') }

  override fun fromJson(reader: JsonReader): FullTariff.EligibleSubscriptions.PopUp {
    var title: String? = null
    var message: String? = null
    var faqUrl: GooglePlayLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = this.titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // message uses the title adapter, so it must be a JSON string; an empty string passes,
        // since only null is rejected.
        1 -> message = this.titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> faqUrl = this.faqUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faqUrl",
            "faqUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FullTariff.EligibleSubscriptions.PopUp(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        faqUrl = faqUrl ?: throw Util.missingProperty("faqUrl", "faqUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FullTariff.EligibleSubscriptions.PopUp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.titleAdapter.toJson(writer, value.title)
    writer.name("message")
    this.titleAdapter.toJson(writer, value.message)
    writer.name("faqUrl")
    this.faqUrlAdapter.toJson(writer, value.faqUrl)
    writer.endObject()
  }
}
