/*
 * Reads and writes BundlingMember.Status.Pending.Delete as a JSON object with two required keys.
 * pendingFromTimestamp is a Long, and was is a DeleteOrigin read through whatever adapter Moshi
 * returns for that type. Unknown keys are skipped. toJson writes the timestamp first and then was.
 */
package sk.o2.mojeo2.bundling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BundlingMember_Status_Pending_DeleteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundlingMember.Status.Pending.Delete>() {
  /**
   * Index 0 is pendingFromTimestamp and 1 is was, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pendingFromTimestamp", "was")

  private val pendingFromTimestampAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "pendingFromTimestamp")

  private val wasAdapter: JsonAdapter<BundlingMember.Status.Pending.Delete.DeleteOrigin> =
      moshi.adapter(BundlingMember.Status.Pending.Delete.DeleteOrigin::class.java, emptySet(),
      "was")

  override fun fromJson(reader: JsonReader): BundlingMember.Status.Pending.Delete? {
    var pendingFromTimestamp: Long? = null
    var was: BundlingMember.Status.Pending.Delete.DeleteOrigin? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pendingFromTimestamp = pendingFromTimestampAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pendingFromTimestamp", "pendingFromTimestamp", reader)
        // A JSON null for was throws immediately, before the missing-property checks after the
        // loop.
        1 -> was = wasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("was", "was", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object missing both keys reports
    // pendingFromTimestamp, not was.
    return BundlingMember.Status.Pending.Delete(
        pendingFromTimestamp = pendingFromTimestamp ?: throw
            Util.missingProperty("pendingFromTimestamp", "pendingFromTimestamp", reader),
        was = was ?: throw Util.missingProperty("was", "was", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BundlingMember.Status.Pending.Delete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pendingFromTimestamp")
    pendingFromTimestampAdapter.toJson(writer, value.pendingFromTimestamp)
    writer.name("was")
    wasAdapter.toJson(writer, value.was)
    writer.endObject()
  }

  /**
   * 21 characters of prefix, 36 for BundlingMember.Status.Pending.Delete (14+1+6+1+7+1+6) and 1
   * for the bracket make 58.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BundlingMember.Status.Pending.Delete").append(')') } }
