/*
 * Reads and writes BundlingMember.Status.Pending.Activation as a JSON object with the single Long
 * key pendingFromTimestamp. Other keys are skipped. The timestamp must be present and non-null, or
 * fromJson throws. toJson refuses a null value and writes only the timestamp.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BundlingMember_Status_Pending_ActivationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundlingMember.Status.Pending.Activation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pendingFromTimestamp")

  private val pendingFromTimestampAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "pendingFromTimestamp")

  /**
   * The return type is nullable, but every path either returns a new Activation or throws, so
   * callers never get null from this method.
   */
  override fun fromJson(reader: JsonReader): BundlingMember.Status.Pending.Activation? {
    var pendingFromTimestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pendingFromTimestamp = pendingFromTimestampAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pendingFromTimestamp", "pendingFromTimestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"pendingFromTimestamp":5} gives Activation(5), while an object without that
    // key throws here after endObject.
    return BundlingMember.Status.Pending.Activation(
        pendingFromTimestamp = pendingFromTimestamp ?: throw
            Util.missingProperty("pendingFromTimestamp", "pendingFromTimestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BundlingMember.Status.Pending.Activation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pendingFromTimestamp")
    pendingFromTimestampAdapter.toJson(writer, value.pendingFromTimestamp)
    writer.endObject()
  }

  /**
   * 21 characters of prefix, 40 for BundlingMember.Status.Pending.Activation (14+1+6+1+7+1+10) and
   * 1 for the bracket make 62.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("BundlingMember.Status.Pending.Activation").append(')')
      } }
