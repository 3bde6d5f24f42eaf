/*
 * Converts DigitalSettings to and from a JSON object with the keys boxState, billingState and
 * paymentState. fromJson reads each known key into a nullable local and skips unknown keys. It
 * builds the object only after endObject, so all three keys are required and none may be null.
 * toJson always writes the three keys in the same order and throws if given a null value.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DigitalSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalSettings>() {
  /**
   * The order of these names fixes the selectName results 0, 1 and 2 that are matched below.
   */
  private val options = JsonReader.Options.of("boxState", "billingState", "paymentState")

  private val boxStateAdapter = moshi.adapter<DigitalSettings.BoxState>(DigitalSettings.BoxState::class.java, emptySet(), "boxState")
  /**
   * One Boolean adapter serves both flags.
   */
  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "billingState")

  override fun fromJson(reader: JsonReader): DigitalSettings {
    reader.beginObject()

    var boxState: DigitalSettings.BoxState? = null
    var billingState: Boolean? = null
    var paymentState: Boolean? = null

    while (reader.hasNext()) {
      // A key that appears twice keeps its last value. An explicit JSON null throws unexpectedNull
      // instead of counting as absent.
      when (reader.selectName(options)) {
        0 -> boxState = boxStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxState", "boxState", reader)
        1 -> billingState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingState", "billingState", reader)
        2 -> paymentState = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentState", "paymentState", reader)
        // Unknown property: skip its name and value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // A key absent from the object leaves its local null, which throws missingProperty. For
    // example, {"boxState":"APPROVED","billingState":true} fails on paymentState.
    return DigitalSettings(
      boxState = boxState ?: throw Util.missingProperty("boxState", "boxState", reader),
      billingState = billingState ?: throw Util.missingProperty("billingState", "billingState", reader),
      paymentState = paymentState ?: throw Util.missingProperty("paymentState", "paymentState", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: DigitalSettings?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("boxState")
    boxStateAdapter.toJson(writer, value.boxState)

    writer.name("billingState")
    booleanAdapter.toJson(writer, value.billingState)

    writer.name("paymentState")
    booleanAdapter.toJson(writer, value.paymentState)

    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("DigitalSettings").append(')')
  }
}
