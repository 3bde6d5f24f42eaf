/*
 * Converts InAppReviewConfig to and from a JSON object holding three millisecond durations, all of
 * them required. Every field goes through one primitive Long adapter. selectName returns each
 * key's position in the options table, so the when branches 0, 1 and 2 must follow that table's
 * order. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package sk.o2.inappreview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InAppReviewConfigJsonAdapter(moshi: Moshi) : JsonAdapter<InAppReviewConfig>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("timeForReviewAfterActivationMillis", "timeForReviewAfterLoginMillis",
      "inAppReviewIntervalMillis")

  /**
   * All three fields share this adapter. The name passed in only labels error messages, so naming
   * the first field does not limit its use.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timeForReviewAfterActivationMillis")

  public override fun fromJson(reader: JsonReader): InAppReviewConfig {
    var timeForReviewAfterActivationMillis: Long? = null
    var timeForReviewAfterLoginMillis: Long? = null
    var inAppReviewIntervalMillis: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws a JsonDataException right away instead of
        // being treated as absent.
        0 -> timeForReviewAfterActivationMillis = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("timeForReviewAfterActivationMillis",
            "timeForReviewAfterActivationMillis", reader)
        1 -> timeForReviewAfterLoginMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeForReviewAfterLoginMillis",
            "timeForReviewAfterLoginMillis", reader)
        2 -> inAppReviewIntervalMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inAppReviewIntervalMillis",
            "inAppReviewIntervalMillis", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any variable still null here means its key never appeared, and the build fails on the first
    // missing key in declaration order. For example, an object holding only
    // inAppReviewIntervalMillis reports timeForReviewAfterActivationMillis.
    return InAppReviewConfig(
        timeForReviewAfterActivationMillis = timeForReviewAfterActivationMillis ?: throw
            Util.missingProperty("timeForReviewAfterActivationMillis", "timeForReviewAfterActivationMillis",
            reader),
        timeForReviewAfterLoginMillis = timeForReviewAfterLoginMillis ?: throw
            Util.missingProperty("timeForReviewAfterLoginMillis", "timeForReviewAfterLoginMillis", reader),
        inAppReviewIntervalMillis = inAppReviewIntervalMillis ?: throw
            Util.missingProperty("inAppReviewIntervalMillis", "inAppReviewIntervalMillis", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: InAppReviewConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeForReviewAfterActivationMillis")
    longAdapter.toJson(writer, value.timeForReviewAfterActivationMillis)
    writer.name("timeForReviewAfterLoginMillis")
    longAdapter.toJson(writer, value.timeForReviewAfterLoginMillis)
    writer.name("inAppReviewIntervalMillis")
    longAdapter.toJson(writer, value.inAppReviewIntervalMillis)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InAppReviewConfig").append(')') }
}
